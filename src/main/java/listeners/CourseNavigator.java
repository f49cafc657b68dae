/*
 * Adds six callbacks: two deliver CourseModel lists, one selects a course, one starts a free
 * purchase, and two adjust the layout.
 */
package listeners;

import com.tornevo.core.model.CourseModel;
import java.util.List;

public interface CourseNavigator extends ActivityContext {
    void hideDialog();
    void setCourseSubs(List<CourseModel> list);
    void setCourses(List<CourseModel> courses);
    void setLayoutForNoConnection();
    void initiateFreePurchase(CourseModel courseModel, String purchaseId, String purchaseType);
    void setSelectedCourse(CourseModel courseModel);
}
