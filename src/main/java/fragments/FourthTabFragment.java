/*
 * A test list page for subjective tests. onCreateView reads "isPurchased" and "subjectId" from the
 * required arguments, builds a TestSeriesAdapter for the selected test series, and asks
 * TestSeriesViewModel for the test titles. setTestTitle then appends the subjective tests to the
 * adapter, and choosing one stores it in the view model before opening TestSubjectiveActivity.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.adapter.TestSeriesAdapter;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import app.ui.TestListFragment;

/**
 * A subject's fourth tab ("isPurchased", "subjectId" in its arguments): the selected test series'
 * subjective tests through TestSeriesAdapter; a tapped one (when free or bought) opens the
 * subjective test screen.
 */
public class FourthTabFragment extends TestListFragment {
    public TestSeriesAdapter adapter;

    public FourthTabFragment() {
    }

    @Override
    public void setTestTitle(List<TestTitleModel> testTitleModelList, List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveList) {
        // The parent's handling runs first. The adapter must already exist, so this callback has
        // to come after onCreateView.
        super.setTestTitle(testTitleModelList, testPdfModelList, testSubjectiveList);
        adapter.addItems(testSubjectiveList);
    }

    @Override
    public void moveToTestSubjective(TestSubjectiveModel testSubjectiveModel) {
        super.moveToTestSubjective(testSubjectiveModel);
        // The selection is stored before the activity starts, because the intent carries no
        // extras.
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel);
        startActivity(new Intent(requireContext(), TestSubjectiveActivity.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context and testSeriesViewModel are inherited fields that the parent's methods also use,
        // so they are set before anything else.
        context = requireContext();
        testSeriesViewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        // requireArguments throws when the fragment has no arguments.
        Bundle args = requireArguments();
        TestSeriesModel series = testSeriesViewModel.getSelectedTestSeries();
        adapter = new TestSeriesAdapter(requireActivity(), this, series, args.getString("isPurchased"));
        // The list is built in code and returned as the whole view, with no layout inflated.
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        String subjectId = args.getString("subjectId");
        // A null or empty subjectId becomes -1. Otherwise the text is parsed, so "12" gives 12 and
        // any non-numeric text throws NumberFormatException.
        testSeriesViewModel.fetchTestTitle(this, series, true, subjectId == null || subjectId.isEmpty() ? -1 : Integer.parseInt(subjectId));
        return list;
    }
}
