/*
 * Adds a TeacherPaidCourseModel list callback and a no-connection layout call.
 */
package listeners;

import com.tornevo.core.model.TeacherPaidCourseModel;
import java.util.List;

public interface TeacherCourseListListener extends ActivityContext {
    void setLayoutForNoConnection();
    void setTeacherCourses(List<TeacherPaidCourseModel> list);
}
