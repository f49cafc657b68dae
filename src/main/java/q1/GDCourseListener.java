package q1;

import com.tornevo.core.model.GoogleDriveCourseModel;
import java.util.List;
import listeners.ActivityContext;

public interface GDCourseListener extends ActivityContext {
    void dismissLoading();
    void setLayoutForNoConnection();
    void setGDCourses(List<GoogleDriveCourseModel> list);
}
