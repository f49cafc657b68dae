/*
 * Adds a fetching boolean, a QuizTitleModel setter, and three TestTitleModel calls that each pair
 * the model with a boolean: select, set, and a max-attempt dialog.
 */
package listeners;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;

public interface LoadingListener extends ActivityContext {
    void fetchingData(boolean fetchingData);
    void selectTestTitle(TestTitleModel testTitleModel, boolean allowSkip);
    void setQuizTitleModel(QuizTitleModel quizTitleModel);
    void setTestTitleModel(TestTitleModel testTitleModel, boolean flag);
    void showMaxTestAttemptDialog(TestTitleModel testTitleModel, boolean flag);
}
