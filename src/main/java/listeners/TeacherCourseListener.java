/*
 * Adds calls to open and hide an OTP dialog, plus one TeacherPaidCourseModel setter.
 */
package listeners;

import com.tornevo.core.model.TeacherPaidCourseModel;

public interface TeacherCourseListener extends ActivityContext {
    void hideOTPDialog();
    void openOTPDialog();
    void setTeacherCourse(TeacherPaidCourseModel model);
}
