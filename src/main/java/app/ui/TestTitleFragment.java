package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestPaperModel;
import java.util.HashMap;
import java.util.Map;

public class TestTitleFragment extends BaseFragment {
    /** The fragment that handles this list's clicks; itself unless set otherwise. */
    public TestTitleFragment testTitleFragmentListener = this;
    public boolean openDirectly;
    public int testMode;
    public TestPaperModel selectedTestPaper;
    public final Map<String, Boolean> attempts = new HashMap<>();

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
