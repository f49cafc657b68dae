package q1;

import com.tornevo.core.model.TeacherPaidCourseModel;
import listeners.ActivityContext;

public interface TeacherCourseListener extends ActivityContext {
    void hideOTPDialog();
    void openOTPDialog();
    void setTeacherCourse(TeacherPaidCourseModel model);
}
