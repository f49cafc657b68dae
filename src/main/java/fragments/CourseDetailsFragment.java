package fragments;

import app.ui.CourseDetailFragment;

/** The teacher screens' course detail page: the detail of the course selected in the teacher's course list. */
public class CourseDetailsFragment extends CourseDetailFragment {
    public boolean isTeacherDetails;


    public CourseDetailsFragment() {
    }

    public CourseDetailsFragment(int i) {
    }
}
