/*
 * Binds the courses menu fragment, pairing two folder title TextViews with a nested
 * IncludedLayoutBinding over the radio group included as courses_included_layout. All fields are
 * final and set once in the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of res/layout/fragment_courses_menu.xml. */
public final class FragmentCoursesMenuBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public final IncludedLayoutBinding includedLayout;
    public final android.widget.TextView firstFolderTitle;
    public final android.widget.TextView secondFolderTitle;

    private FragmentCoursesMenuBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        // If courses_included_layout is missing, the lookup yields null and the nested binding
        // holds a null root rather than throwing. A view of another type there throws
        // ClassCastException inside IncludedLayoutBinding.
        includedLayout = IncludedLayoutBinding.bind(rootView.findViewById(R.id.courses_included_layout));
        firstFolderTitle = rootView.findViewById(R.id.first_folder_title);
        secondFolderTitle = rootView.findViewById(R.id.second_folder_title);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static FragmentCoursesMenuBinding bind(View view) {
        return new FragmentCoursesMenuBinding(view);
    }

    public static FragmentCoursesMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_courses_menu, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
