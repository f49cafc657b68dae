/*
 * Binds the fragment_course2 layout, exposing its LinearLayout root and the ViewPager found by id.
 * No adapter is set on the pager here, so callers set one after binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/fragment_course2.xml. */
public final class FragmentCourse2Binding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public androidx.viewpager.widget.ViewPager viewPager;

    private FragmentCourse2Binding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        viewPager = rootView.findViewById(R.id.view_pager);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static FragmentCourse2Binding bind(View view) {
        return new FragmentCourse2Binding(view);
    }

    /**
     * Builds a new view tree on each call; calling bind on an existing view instead reuses that
     * tree without inflating.
     */
    public static FragmentCourse2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_course2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
