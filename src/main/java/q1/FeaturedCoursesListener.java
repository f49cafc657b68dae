package q1;

import com.tornevo.core.model.CourseModel;
import java.util.List;
import listeners.ActivityContext;

public interface FeaturedCoursesListener extends ActivityContext {
    void setFeaturedCourses(List<CourseModel> list);
}
