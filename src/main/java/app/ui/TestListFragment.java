package app.ui;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveAttemptModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import listeners.TestController;

/** A tab listing a subject's tests: keeps the lists, the chosen test and its mode for the view model. */
public class TestListFragment extends BaseFragment implements TestController {
    public TestSeriesViewModel testSeriesViewModel;
    public android.content.Context context;
    public boolean loading;
    public boolean noConnection;
    public int testMode;
    public TestTitleModel selectedTestTitle;
    public TestSubjectiveModel selectedSubjective;
    public String liveTestTitle;
    public Object viewData;
    public List<TestTitleModel> testTitles = new ArrayList<>();
    public List<TestPdfModel> testPdfs = new ArrayList<>();
    public List<TestSubjectiveModel> testSubjectives = new ArrayList<>();
    public final List<TestSubjectiveAttemptModel> subjectiveAttempts = new ArrayList<>();

    @Override
    public void loadingData(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void setLayoutForNoConnection() {
        this.noConnection = true;
    }

    @Override
    public void setTestMode(int mode) {
        this.testMode = mode;
    }

    @Override
    public void getTestAttemptsCount(TestTitleModel testTitleModel, boolean isReattempt) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, isReattempt);
    }

    @Override
    public TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel) {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel);
    }

    @Override
    public TestSubjectiveAttemptModel getTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel) {
        for (TestSubjectiveAttemptModel attempt : subjectiveAttempts) {
            if (testSubjectiveModel.getId().equals(attempt.getId())) return attempt;
        }
        return null;
    }

    @Override
    public boolean isTestPaperPresent(TestTitleModel testTitleModel) {
        return getTestPaperPresent(testTitleModel) != null;
    }

    @Override
    public boolean isTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel) {
        return getTestSubjectivePresent(testSubjectiveModel) != null;
    }

    @Override
    public void moveToTestSubjective(TestSubjectiveModel testSubjectiveModel) {
        this.selectedSubjective = testSubjectiveModel;
    }

    @Override
    public void selectTestTitle(TestTitleModel testTitleModel) {
        this.selectedTestTitle = testTitleModel;
    }

    @Override
    public void setTestTitle(List<TestTitleModel> testTitleModelList, List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveList) {
        this.testTitles = testTitleModelList;
        this.testPdfs = testPdfModelList;
        this.testSubjectives = testSubjectiveList;
    }

    @Override
    public void setTestTitleForLive(String data) {
        this.liveTestTitle = data;
    }

    @Override
    public void setView(QuizTestSeriesDataModel model) {
        this.viewData = model;
    }

    @Override
    public void setView(TestSeriesModel model) {
        this.viewData = model;
    }

    @Override
    public void testAttemptCountFailure(TestTitleModel testTitleModel) {
        this.selectedTestTitle = null;
    }

    @Override
    public void testAttemptCountSuccess(TestTitleModel testTitleModel, boolean isReattempt) {
        setTestMode(isReattempt ? 2 : 1);
        selectTestTitle(testTitleModel);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        return FragmentViews.page(this, "Test List");
    }
}
