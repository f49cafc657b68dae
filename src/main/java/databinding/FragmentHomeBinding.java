/*
 * Binds the home fragment, pairing two course title TextViews with a nested binding over the radio
 * group included as included_section; every field is final and set once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of res/layout/fragment_home.xml. */
public final class FragmentHomeBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public final IncludedLayoutBinding includedSection;
    public final android.widget.TextView firstCoursesTitle;
    public final android.widget.TextView secondCoursesTitle;

    private FragmentHomeBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        // A missing included_section gives IncludedLayoutBinding a null root instead of an
        // exception, so a null includedSection.getRoot() is how that case shows up.
        includedSection = IncludedLayoutBinding.bind(rootView.findViewById(R.id.included_section));
        firstCoursesTitle = rootView.findViewById(R.id.first_courses_title);
        secondCoursesTitle = rootView.findViewById(R.id.second_courses_title);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static FragmentHomeBinding bind(View view) {
        return new FragmentHomeBinding(view);
    }

    /**
     * Returns the binding for a new tree on each call; attaching is optional and requires a
     * non-null parent.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
