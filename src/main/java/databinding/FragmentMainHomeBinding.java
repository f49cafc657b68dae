/*
 * Binds the main home fragment: two TextView items and a nested radio-group binding for the card
 * included as main_home_fallback_card. All are looked up once and stored in final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of res/layout/fragment_main_home.xml. */
public final class FragmentMainHomeBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public final android.widget.TextView firstItem;
    public final android.widget.TextView secondItem;
    /**
     * Wraps the included card's root only; it exposes no child views beyond the RadioGroup itself.
     */
    public final IncludedLayoutBinding fallbackCard;

    private FragmentMainHomeBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        firstItem = rootView.findViewById(R.id.main_home_first_item);
        secondItem = rootView.findViewById(R.id.main_home_second_item);
        // The nested bind casts the found view to RadioGroup, so that include must use a
        // RadioGroup root or the constructor throws ClassCastException.
        fallbackCard = IncludedLayoutBinding.bind(rootView.findViewById(R.id.main_home_fallback_card));
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static FragmentMainHomeBinding bind(View view) {
        return new FragmentMainHomeBinding(view);
    }

    public static FragmentMainHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_main_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
