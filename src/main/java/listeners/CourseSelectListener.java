/*
 * Single callback that hands the implementor the selected TeacherPaidCourseModel.
 */
package listeners;

import com.tornevo.core.model.TeacherPaidCourseModel;

public interface CourseSelectListener {
    void setSelectedCourse(TeacherPaidCourseModel model);
}
