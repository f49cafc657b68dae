package listeners;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.TestTitleModel;
import java.util.List;
import java.util.Map;

public interface LoadingListener {
    void fetchingData(boolean fetchingData);
    void selectTestTitle(TestTitleModel testTitleModel, boolean allowSkip);
    void setQuizTitleModel(QuizTitleModel quizTitleModel);
    void setRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> recordedCommentModelList);
    void setTestTitleModel(TestTitleModel testTitleModel, boolean flag);
    void showMaxTestAttemptDialog(TestTitleModel testTitleModel, boolean flag);
}
