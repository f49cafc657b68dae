/*
 * Adds to ActivityContext one callback that delivers a list of featured CourseModel items.
 */
package listeners;

import com.tornevo.core.model.CourseModel;
import java.util.List;

public interface FeaturedCoursesListener extends ActivityContext {
    void setFeaturedCourses(List<CourseModel> list);
}
