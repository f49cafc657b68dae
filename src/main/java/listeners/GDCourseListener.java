/*
 * Adds a course-list callback, a call that dismisses loading, and a no-connection layout call.
 */
package listeners;

import com.tornevo.core.model.GoogleDriveCourseModel;
import java.util.List;

public interface GDCourseListener extends ActivityContext {
    void dismissLoading();
    void setLayoutForNoConnection();
    void setGDCourses(List<GoogleDriveCourseModel> list);
}
