/*
 * Adds three list callbacks for exams, live classes and study classes, each with its own element
 * type, plus a noData call with no arguments.
 */
package listeners;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import java.util.List;

public interface FreeCoursesListener extends ActivityContext {
    void noData();
    void setFreeCourses(List<YoutubeClassExamListModel> list);
    void setLiveClasses(List<FreeClassModel> list);
    void setStudyClasses(List<YoutubeClassStudyModel> list);
}
