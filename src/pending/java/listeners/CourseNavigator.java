package listeners;

import com.tornevo.core.model.CourseModel;
import java.util.List;

public interface CourseNavigator {
    void dismissPleaseWaitDialog();
    void hideDialog();
    void setCourseSubs(List<CourseModel> list);
    void setCourses(List<CourseModel> courses);
    void setLayoutForNoConnection();
    void showPleaseWaitDialog();
}
