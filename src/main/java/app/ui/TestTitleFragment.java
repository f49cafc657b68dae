package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.adapter.TestTitleHandler;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.ChapterData;
import java.util.List;
import listeners.TestTitleListener;
import listeners.AttemptListener;
import listeners.TestTitleFragmentListener;
import java.util.HashMap;
import java.util.Map;

public class TestTitleFragment extends TestListFragment implements TestTitleListener, TestTitleFragmentListener, AttemptListener {
    /** The fragment that handles this list's clicks; itself unless set otherwise. */
    public TestTitleFragment testTitleFragmentListener = this;
    public boolean openDirectly;
    public int testMode;
    public TestPaperModel selectedTestPaper;
    public final Map<String, Boolean> attempts = new HashMap<>();
    public List<ChapterData> chapterData;
    public TestTitleModel startedTest;
    /** Set while a test title that the user tapped is loading. */
    public boolean progressVisible;
    public TestTitleHandler adapter;

    /** Loads the test title with this id and opens it; reattempt asks for a new attempt. */
    public void getTestTitle(String testId, boolean reattempt) {
        testSeriesViewModel.fetchTestTitleByTitleId(this, testId, reattempt);
    }

    public void setTestMode(int mode) {
        this.testMode = mode;
        testSeriesViewModel.setTestMode(mode);
    }

    /** The chosen test title is kept for the test screens, which then open. */
    @Override
    public void selectTestTitle(TestTitleModel testTitleModel) {
        super.selectTestTitle(testTitleModel);
        testSeriesViewModel.setSelectedTestTitle(testTitleModel);
        openTest();
    }

    @Override
    public void setTestTitle(List<TestTitleModel> testTitleModelList, List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveList) {
        super.setTestTitle(testTitleModelList, testPdfModelList, testSubjectiveList);
        adapter.addItems(testTitleModelList);
    }

    public void selectTestPaper(TestPaperModel model) {
        this.selectedTestPaper = model;
    }

    /** Whether the paper has an attempt on record. */
    public boolean hasAttempt(TestPaperModel model) {
        return attempts.containsKey(model.getId());
    }

    /** The saved attempt of the paper, or null. */
    public TestPaperModel getAttempt(TestPaperModel model) {
        return testSeriesViewModel.getTestTitleAttemptPresent(model);
    }

    public void openTest(TestPaperModel model) {
        selectTestPaper(model);
        openTest();
    }

    public void startTest(TestTitleModel model) {
        this.startedTest = model;
    }

    @Override
    public void setChapterData(List<ChapterData> data) {
        this.chapterData = data;
    }

    public void onAttemptStatus(TestTitleModel model, boolean completed) {
        attempts.put(model.getId(), completed);
    }

    public void onAttemptCountSuccess(TestPaperModel model, boolean reattempt) {
        selectTestPaper(model);
        setTestMode(reattempt ? 2 : 1);
    }

    public void onAttemptCountFailure(TestPaperModel model) {
        selectedTestPaper = null;
    }

    /** Opens the selected test title: its section picker where the title asks for one (test mode 1), else the test screen (its result in test mode 3). */
    public void openTest() {
        if (selectedTestTitle != null && "1".equals(selectedTestTitle.getShowSectionSelector()) && testSeriesViewModel.getTestMode() == 1) {
            startActivity(new Intent(requireContext(), com.tornevo.core.activity.TestSectionActivity.class));
            return;
        }
        startActivity(new Intent(requireContext(), TestActivity.class));
    }


    public TestTitleFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        testSeriesViewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        TestSeriesModel testSeries = testSeriesViewModel.getSelectedTestSeries();
        adapter = new TestTitleHandler(requireActivity(), this, testSeries, null, getArguments() == null ? null : getArguments().getString("isPurchased"));
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // NewTestTitleActivity names a subject: only its titles are listed.
        String subjectId = getArguments() == null ? null : getArguments().getString("subjectId");
        // QuizTestTitleActivity names a quiz series' subject: that subject's quiz titles are listed.
        if (getArguments() != null && "quiz".equals(getArguments().getString("type"))) {
            testSeriesViewModel.fetchQuizTestTitles(this, testSeriesViewModel.getSelectedQuizTestSeries().getId(), subjectId);
            return list;
        }
        testSeriesViewModel.fetchTestTitle(this, testSeries, true, subjectId == null || subjectId.isEmpty() ? -1 : Integer.parseInt(subjectId));
        return list;
    }
}
