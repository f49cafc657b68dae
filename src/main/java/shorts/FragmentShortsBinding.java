/*
 * Binds the fragment_shorts layout. It holds a root of any View type, a text input and a
 * ViewPager2 found by id, and the included empty_layout wrapped in its own EmptyLayoutBinding.
 * Both inflate overloads end in bind, and the one-argument form inflates with no parent.
 */
package shorts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/fragment_shorts.xml. */
public final class FragmentShortsBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.EditText phoneInput;
    public androidx.viewpager2.widget.ViewPager2 viewPager;
    public viewbinding.EmptyLayoutBinding emptyLayout;

    private FragmentShortsBinding(View rootView) {
        root = (android.view.View) rootView;
        phoneInput = rootView.findViewById(R.id.phone_input);
        viewPager = rootView.findViewById(R.id.view_pager);
        // The view under the empty_layout id is handed to EmptyLayoutBinding.bind, giving a nested
        // binding for that included layout's own children.
        emptyLayout = viewbinding.EmptyLayoutBinding.bind(rootView.findViewById(R.id.empty_layout));
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static FragmentShortsBinding bind(View view) {
        return new FragmentShortsBinding(view);
    }

    public static FragmentShortsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout parameters here; the view is attached afterwards when
        // asked, which then needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_shorts, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentShortsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
