/*
 * Adds a boolean posting result, a change callback that takes one doubt model rather than a list,
 * and three lists for exams, subjects and topics, each typed separately.
 */
package listeners;

import com.tornevo.core.model.FirebaseLiveDoubtModel;
import java.util.List;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtSubjectDataModel;
import com.tornevo.core.model.DoubtTopicDataModel;

public interface LiveDoubtListener extends ActivityContext {
    void liveDoubtPosted(boolean arg0);
    void onLiveDoubtChange(FirebaseLiveDoubtModel liveDoubt);
    void setLiveDoubtExams(List<DoubtExamDataModel> list);
    void setLiveDoubtSubjects(List<DoubtSubjectDataModel> list);
    void setLiveDoubtTopics(List<DoubtTopicDataModel> list);
}
