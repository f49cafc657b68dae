/*
 * Holds typed references to the views of the instructor courses screen. The constructor finds each
 * view by id under one root, so all fields are filled once and stay fixed. inflate creates that
 * root, and bind wraps a root a caller already has. The fields cover a search box with search and
 * clear buttons, a profile header with name, about and read-more texts, and content and no-result
 * frames around a course list.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of res/layout/instructor_courses.xml. */
public final class InstructorCoursesBinding implements ViewBinding {
    /**
     * All fields are final, so they are set once in the constructor and cannot be reassigned.
     */
    public final android.widget.LinearLayout root;
    public final android.widget.EditText searchEditText;
    public final android.widget.FrameLayout contentLayout;
    public final android.widget.FrameLayout noResultLayout;
    public final android.widget.ImageView profileImage;
    public final android.widget.TextView nameText, aboutText, readMoreText;
    /**
     * Typed only as View, so callers can attach click listeners to any widget type the layout uses
     * for these buttons.
     */
    public final android.view.View searchButton, clearButton;
    public final androidx.recyclerview.widget.RecyclerView coursesList;

    /**
     * Each lookup searches rootView and its descendants. If the layout has no view with an id,
     * that field is null.
     */
    private InstructorCoursesBinding(View rootView) {
        // The cast throws ClassCastException unless the layout's top element is a LinearLayout.
        root = (android.widget.LinearLayout) rootView;
        searchEditText = rootView.findViewById(R.id.instructor_search_text);
        contentLayout = rootView.findViewById(R.id.instructor_content_layout);
        noResultLayout = rootView.findViewById(R.id.instructor_no_result_layout);
        profileImage = rootView.findViewById(R.id.instructor_profile_image);
        nameText = rootView.findViewById(R.id.instructor_name);
        aboutText = rootView.findViewById(R.id.instructor_about);
        readMoreText = rootView.findViewById(R.id.instructor_read_more);
        searchButton = rootView.findViewById(R.id.instructor_search_button);
        clearButton = rootView.findViewById(R.id.instructor_clear_button);
        coursesList = rootView.findViewById(R.id.instructor_courses_list);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static InstructorCoursesBinding bind(View view) {
        return new InstructorCoursesBinding(view);
    }

    public static InstructorCoursesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root gets layout params from parent, then adds it only
        // when attachToParent is true. A null parent with true fails at addView.
        View view = inflater.inflate(R.layout.instructor_courses, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
