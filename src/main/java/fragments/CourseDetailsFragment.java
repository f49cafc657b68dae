package fragments;

import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;

import app.ui.CourseDetailFragment;

/** The teacher screens' course detail page: the detail of the course selected in the teacher's course list. */
public class CourseDetailsFragment extends CourseDetailFragment {
    public boolean isTeacherDetails;


    public CourseDetailsFragment() {
    }

    public CourseDetailsFragment(int i) {
    }

    /** The teacher's course list keeps its pick as SELECTED_TEACHER_COURSE (CourseViewModel.setSelectedTeacherCourse). */
    @Override
    protected CourseModel selectedCourse() {
        if (!isTeacherDetails) return super.selectedCourse();
        CourseModel course = new Gson().fromJson(AppUtils.getPreferences(requireContext()).getString("SELECTED_TEACHER_COURSE", ""), CourseModel.class);
        return course == null ? new CourseModel() : course;
    }
}
