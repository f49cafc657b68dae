/*
 * Holds the shared state of the test-title tabs and answers TestController calls from the
 * activity-scoped TestSeriesViewModel. onCreateView (course tab) or seriesTitles (series tabs,
 * used by subclasses) builds a RecyclerView with a TestTitleHandler and asks the view model to
 * fetch titles; they are stored and shown when setTestTitle is called. A tapped title goes to
 * selectTestTitle. In mode 3 a subclass may first offer the result through offerResult and
 * showResultDialog; otherwise the mode and title are put on the view model and TestActivity is
 * started. A count reported through testAttemptCountSuccess sets the mode and selects the title.
 */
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

/**
 * A course's tests tab ("courseid"): the course's test titles as TestTitleHandler rows; a tapped
 * test opens on the test screen (its result once done). Keeps the lists, the chosen test and its mode.
 */
public class TestListFragment extends BaseFragment implements TestController {
    /**
     * Activity-scoped, so the tabs of one activity share it; it is set in onCreateView or
     * seriesTitles, and the delegating methods below need it set first.
     */
    public TestSeriesViewModel testSeriesViewModel;
    public android.content.Context context;
    public boolean loading;
    public boolean noConnection;
    /**
     * Set to 1 for a first attempt and 2 for a reattempt (see testAttemptCountSuccess); 3 makes
     * selectTestTitle offer a finished test's result first.
     */
    public int testMode;
    public TestTitleModel selectedTestTitle;
    public TestSubjectiveModel selectedSubjective;
    public String liveTestTitle;
    public Object viewData;
    public List<TestTitleModel> testTitles = new ArrayList<>();
    /** The rows of this tab's own view (the subclasses show their own). */
    public com.tornevo.core.adapter.TestTitleHandler titleAdapter;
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
        // Linear search by id: the first match wins, and null means none.
        // testSubjectiveModel.getId() must be non-null, since equals is called on it.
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

    /** The finished test whose result is on its way through the fragment's result action. */
    public TestTitleModel resultOpening;

    /** Offers the result of a finished test through the fragment's own result action; false opens it at once. */
    public boolean offerResult(TestTitleModel testTitleModel) {
        // The base tab has no result action, so selectTestTitle goes straight to the test screen.
        return false;
    }

    /** The selected test series' titles (of the arguments' "subjectId" when they name one) as TestTitleHandler rows. */
    public android.view.View seriesTitles() {
        context = requireContext();
        testSeriesViewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        // Missing arguments are read as an empty bundle, so both keys come back null.
        android.os.Bundle args = getArguments() == null ? new android.os.Bundle() : getArguments();
        TestSeriesModel series = testSeriesViewModel.getSelectedTestSeries();
        titleAdapter = new com.tornevo.core.adapter.TestTitleHandler(requireActivity(), this, series, null, args.getString("isPurchased"));
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(context);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
        list.setAdapter(titleAdapter);
        String subjectId = args.getString("subjectId");
        // A null or empty subjectId is sent as -1, and "12" becomes 12; a non-numeric value throws
        // NumberFormatException.
        testSeriesViewModel.fetchTestTitle(this, series, true, subjectId == null || subjectId.isEmpty() ? -1 : Integer.parseInt(subjectId));
        return list;
    }

    /** A dialog on a finished test whose button runs the given result action (it dismisses the dialog). */
    public void showResultDialog(TestTitleModel testTitleModel, java.util.function.Function<android.app.Dialog, android.view.View.OnClickListener> action) {
        android.app.Dialog dialog = new android.app.Dialog(requireContext());
        android.widget.LinearLayout content = new android.widget.LinearLayout(requireContext());
        content.setOrientation(android.widget.LinearLayout.VERTICAL);
        content.setPadding(32, 32, 32, 32);
        android.widget.TextView text = new android.widget.TextView(requireContext());
        text.setText(testTitleModel.getTitle() + ": " + getString(com.tornevo.core.R.string.completed));
        android.widget.Button result = new android.widget.Button(requireContext());
        result.setId(com.tornevo.core.R.id.viewResult);
        result.setText("View Result");
        // The action gets the dialog so it can dismiss it, and dismissing clears resultOpening.
        result.setOnClickListener(action.apply(dialog));
        content.addView(text);
        content.addView(result);
        dialog.setContentView(content);
        // Marks the test as being opened while the dialog is up, so a selectTestTitle for the same
        // test coming from the action goes through instead of offering the result again.
        resultOpening = testTitleModel;
        dialog.setOnDismissListener(d -> resultOpening = null);
        dialog.show();
    }

    @Override
    public void selectTestTitle(TestTitleModel testTitleModel) {
        // The identity check stops a loop. Subclasses set resultOpening around their
        // ClickDispatcher call, so if that action calls back here with the same test, the test
        // screen opens rather than the result being offered again.
        if (testMode == 3 && resultOpening != testTitleModel && offerResult(testTitleModel)) return;
        this.selectedTestTitle = testTitleModel;
        // Without the adapter (no view yet) the selection is only recorded. The mode and title go
        // on the shared view model before TestActivity starts.
        if (titleAdapter != null) {
            testSeriesViewModel.setTestMode(testMode);
            testSeriesViewModel.setSelectedTestTitle(testTitleModel);
            startActivity(new android.content.Intent(requireContext(), com.tornevo.core.activity.TestActivity.class));
        }
    }

    @Override
    public void setTestTitle(List<TestTitleModel> testTitleModelList, List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveList) {
        // The lists are kept as given, not copied; the adapter may still be null if the view has
        // not been created.
        this.testTitles = testTitleModelList;
        this.testPdfs = testPdfModelList;
        this.testSubjectives = testSubjectiveList;
        if (titleAdapter != null) titleAdapter.addItems(testTitleModelList);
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
        // Mode 2 or 1 is never 3, so the following selectTestTitle skips the result offer and
        // opens the test.
        setTestMode(isReattempt ? 2 : 1);
        selectTestTitle(testTitleModel);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        context = requireContext();
        testSeriesViewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        // requireArguments throws if the fragment has no arguments; unlike seriesTitles, this tab
        // passes no series to the handler.
        titleAdapter = new com.tornevo.core.adapter.TestTitleHandler(requireActivity(), this, null, null, requireArguments().getString("isPurchased"));
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(context);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
        list.setAdapter(titleAdapter);
        // "courseid" must be a number; a null or non-numeric value makes parseInt throw.
        testSeriesViewModel.fetchTestTitleNew(this, Integer.parseInt(requireArguments().getString("courseid")));
        return list;
    }
}
