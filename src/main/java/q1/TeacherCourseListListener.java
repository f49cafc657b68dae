package q1;

import com.tornevo.core.model.TeacherPaidCourseModel;
import java.util.List;
import listeners.ActivityContext;

public interface TeacherCourseListListener extends ActivityContext {
    void setLayoutForNoConnection();
    void setTeacherCourses(List<TeacherPaidCourseModel> list);
}
