package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.TestOmrInstructionsActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.TestOmrResultActivity;
import com.tornevo.core.model.TestPdfAttemptModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

public class TestOmrFragment extends BaseFragment {
    public String isPurchased;
    public String subjectId;
    public boolean isSingleTab;
    public TestOmrViewModel testOmrViewModel;
    public TestPdfModel openedTestPdf;
    /** The OMR tests opened from this screen, each with whether it was finished. */
    public final List<TestPdfAttemptModel> testAttempts = new ArrayList<>();

    public void openTestPdf(TestPdfModel model) {
        this.openedTestPdf = model;
    }


    public TestOmrFragment() {
    }

    public boolean isTestAvailable(TestPdfModel model) {
        return getTestAttempt(model) != null;
    }

    public TestPdfAttemptModel getTestAttempt(TestPdfModel model) {
        for (TestPdfAttemptModel attempt : testAttempts) {
            if (attempt.getTitle().equals(model.getTitle())) return attempt;
        }
        return null;
    }

    /** Resumes a test opened before: selects it and opens its OMR sheet. */
    public void startTest(TestPdfModel model) {
        selectTest(model);
        startActivity(new Intent(requireContext(), TestOmrMainActivity.class));
    }

    /** Opens a test for a new attempt through its instructions and records the attempt. */
    public void openTest(TestPdfModel model, boolean isFromStart) {
        if (getTestAttempt(model) == null) testAttempts.add(new TestPdfAttemptModel(model.getTitle(), false));
        selectTest(model);
        startActivity(new Intent(requireContext(), TestOmrInstructionsActivity.class));
    }

    public void showResult(TestPdfModel model) {
        selectTest(model);
        startActivity(new Intent(requireContext(), TestOmrResultActivity.class));
    }

    private void selectTest(TestPdfModel model) {
        openTestPdf(model);
        new ViewModelProvider(this).get(TestSeriesViewModel.class).setSelectedTestPdfModel(model);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Test Omr");
    }
}
