/*
 * Adds lists of centers and center courses, plus two setSelectedCourse overloads for different
 * course types.
 */
package listeners;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;
import java.util.List;

public interface OfflineCenterCallback extends ActivityContext {
    void setCenterCourses(List<OfflineCenterCourseModel> list);
    void setCenters(List<OfflineCenterModel> list);
    void setSelectedCourse(CourseModel course);
    /**
     * An uncast null argument matches both overloads, so such a call will not compile.
     */
    void setSelectedCourse(OfflineCenterCourseModel course);
}
