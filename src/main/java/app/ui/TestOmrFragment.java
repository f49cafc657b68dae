package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.app.Dialog;
import android.widget.Button;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestOmrInstructionsActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.TestOmrResultActivity;
import com.tornevo.core.R;
import com.tornevo.core.adapter.MultiClickListener;
import com.tornevo.core.adapter.TestOmrListener;
import com.tornevo.core.adapter.TestSeriesAdapter;
import com.tornevo.core.model.TestPdfAttemptModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import screens.TestOmrHost;

/**
 * A subject's PDF and OMR tests (SubjectPagerAdapter's second tab, "subjectId"): the selected test
 * series' test PDFs as TestSeriesAdapter rows; an OMR test opens through its instructions (resumes,
 * or shows its result once done), any other opens as a PDF.
 */
public class TestOmrFragment extends TestListFragment implements TestOmrListener, TestOmrHost {
    public String isPurchased;
    public String subjectId;
    public boolean isSingleTab;
    public TestOmrViewModel testOmrViewModel;
    public TestPdfModel openedTestPdf;
    public TestSeriesAdapter adapter;
    /** The OMR tests opened from this screen, each with whether it was finished. */
    public final List<TestPdfAttemptModel> testAttempts = new ArrayList<>();

    /** The test's result, which its dialog's View result opens (MultiClickListener mode 11). */
    public void openTestPdf(TestPdfModel model) {
        showResult(model);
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
        this.openedTestPdf = model;
        new ViewModelProvider(this).get(TestSeriesViewModel.class).setSelectedTestPdfModel(model);
    }

    /** A row's second button: a dialog whose View result opens the test's result where it is published. */
    @Override
    public void onTestPdfSelected(TestPdfModel model, boolean flag) {
        Dialog dialog = new Dialog(requireContext());
        Button result = new Button(requireContext());
        result.setText(R.string.view_result);
        result.setOnClickListener(new MultiClickListener(model, this, dialog, 11));
        dialog.setContentView(result);
        dialog.show();
    }

    @Override
    public void setTestTitle(List<TestTitleModel> testTitleModelList, List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveList) {
        super.setTestTitle(testTitleModelList, testPdfModelList, testSubjectiveList);
        adapter.addItems(testPdfModelList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A sheet sent on TestOmrMainActivity finishes its attempt here.
        TestPdfModel sent = testOmrViewModel.getSelectedTestPdfModel();
        if (sent != null && sent.isCompleted() && getTestAttempt(sent) != null) getTestAttempt(sent).setCompleted(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        testSeriesViewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        testOmrViewModel = new ViewModelProvider(requireActivity()).get(TestOmrViewModel.class);
        String subject = getArguments() == null ? subjectId : getArguments().getString("subjectId");
        adapter = new TestSeriesAdapter(requireActivity(), testSeriesViewModel.getSelectedTestSeries(),
                getArguments() == null ? isPurchased : getArguments().getString("isPurchased"), this);
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        testSeriesViewModel.fetchTestTitle(this, testSeriesViewModel.getSelectedTestSeries(), true,
                subject == null || subject.isEmpty() ? -1 : Integer.parseInt(subject));
        return list;
    }
}
