package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of res/layout/instructor_courses.xml. */
public final class InstructorCoursesBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public final android.widget.EditText searchEditText;
    public final android.widget.FrameLayout contentLayout;
    public final android.widget.FrameLayout noResultLayout;

    private InstructorCoursesBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        searchEditText = rootView.findViewById(R.id.instructor_search_text);
        contentLayout = rootView.findViewById(R.id.instructor_content_layout);
        noResultLayout = rootView.findViewById(R.id.instructor_no_result_layout);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static InstructorCoursesBinding bind(View view) {
        return new InstructorCoursesBinding(view);
    }

    public static InstructorCoursesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.instructor_courses, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
