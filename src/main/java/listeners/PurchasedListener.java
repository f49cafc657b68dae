/*
 * Adds two list callbacks: purchased CourseModel items and a StudyPassDataModel teacher list.
 */
package listeners;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import java.util.List;

public interface PurchasedListener extends ActivityContext {
    void setPurchasedCourses(List<CourseModel> list);
    void setPurchasedTeachersList(List<StudyPassDataModel> list);
}
