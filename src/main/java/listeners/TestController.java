/*
 * Adds test-list calls over ActivityContext: separate lists of titles, PDFs and subjective tests,
 * mode and loading state, and presence queries for papers and subjective attempts.
 */
package listeners;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveAttemptModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import java.util.List;

public interface TestController extends ActivityContext {
    void loadingData(boolean arg0);
    void setLayoutForNoConnection();
    void setTestMode(int arg0);
    /**
     * Returns nothing; testAttemptCountSuccess takes the same TestTitleModel and isReattempt pair,
     * while testAttemptCountFailure takes just the model.
     */
    void getTestAttemptsCount(TestTitleModel testTitleModel, boolean isReattempt);
    /**
     * Pairs with isTestPaperPresent: that method answers yes or no, while this one returns the
     * TestPaperModel itself.
     */
    TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel);
    TestSubjectiveAttemptModel getTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel);
    boolean isTestPaperPresent(TestTitleModel testTitleModel);
    boolean isTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel);
    void moveToTestSubjective(TestSubjectiveModel testSubjectiveModel);
    void selectTestTitle(TestTitleModel testTitleModel);
    void setTestTitle(List<TestTitleModel> testTitleModelList, List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveList);
    void setTestTitleForLive(String data);
    /**
     * setView is overloaded, so an uncast null argument matches both versions and will not
     * compile.
     */
    void setView(QuizTestSeriesDataModel model);
    void setView(TestSeriesModel model);
    void testAttemptCountFailure(TestTitleModel testTitleModel);
    void testAttemptCountSuccess(TestTitleModel testTitleModel, boolean isReattempt);
}
