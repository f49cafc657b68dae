/*
 * Adds a loading boolean, a concept String, and four list callbacks: recorded and free content
 * share AllRecordModel, while topics and course subjects use their own types.
 */
package listeners;

import java.util.List;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;

public interface RecordedListener extends ActivityContext {
    void loading(boolean arg0);
    void setAllConcept(String data);
    void setAllRecorded(List<AllRecordModel> list);
    void setAllTopics(List<AllTopicModel> list);
    void setCourseSubjects(List<MyCourseStudyModel> list);
    void setFreeContent(List<AllRecordModel> list);
}
