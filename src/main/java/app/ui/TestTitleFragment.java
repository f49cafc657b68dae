package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.ChapterData;
import java.util.List;
import listeners.TestTitleListener;
import listeners.AttemptListener;
import q1.TestTitleFragmentListener;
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

    /** Loads the test title with this id and opens it; reattempt asks for a new attempt. */
    public void getTestTitle(String testId, boolean reattempt) {
        testSeriesViewModel.fetchTestTitleByTitleId(this, testId, reattempt);
    }

    public void setTestMode(int mode) {
        this.testMode = mode;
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

    /** Shows the selected paper and mode on the page. */
    public void openTest() {
        if (getView() instanceof ViewGroup && selectedTestPaper != null) ((ViewGroup) getView()).addView(FragmentViews.text(requireContext(), selectedTestPaper.getTitle() + " (" + testMode + ")"));
    }


    public TestTitleFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Test Title");
    }
}
