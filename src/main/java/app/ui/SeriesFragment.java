/*
 * Shows the learner's purchased test series. onCreateView builds the list and calls load, which
 * asks the activity-scoped TestSeriesViewModel with this fragment as host. The answer arrives at
 * setTestSeries, which builds a TestSeriesAdapter2 with this fragment in all four listener roles.
 * Selecting a row stores the series in the view model, and moveToTestTitleFragment opens
 * NewTestTitleActivity.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.adapter.TestSeriesAdapter2;
import com.tornevo.core.adapter.TestSeriesCallback;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import listeners.DynamicLinkListener;
import listeners.PaymentListener;
import listeners.TestSeriesHost;

/** The learner's test series (getPurchasedTestSeries) as the test series rows; a tapped one opens its test titles. */
public class SeriesFragment extends BaseFragment implements TestSeriesHost, PaymentListener, TestSeriesCallback, DynamicLinkListener {
    public TestSeriesViewModel testSeriesViewModel;
    private RecyclerView list;
    private View empty;

    public SeriesFragment() {
    }

    public SeriesFragment(int i) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_page, container, false);
        list = view.findViewById(R.id.examPageList);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        empty = view.findViewById(R.id.examPageEmpty);
        testSeriesViewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        load();
        return view;
    }

    /** Loads the learner's test series. */
    public void load() {
        // Can be called again to reload; each result replaces the adapter.
        testSeriesViewModel.fetchMyTestSeries(this);
    }

    @Override
    public void setTestSeries(List subjectList) {
        // A result that arrives before onCreateView has set list is dropped.
        if (list == null) return;
        // Copies the items, so the adapter holds its own list.
        list.setAdapter(new TestSeriesAdapter2(new ArrayList(subjectList), this, this, this, this));
        empty.setVisibility(subjectList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLayoutForNoConnection() {
        // Without a connection only the empty view is shown, and the list keeps what it had.
        if (empty != null) empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel item) {
        // Stored in the activity-scoped view model, which other screens of the activity share.
        testSeriesViewModel.setSelectedTestSeries(item);
    }

    /** Opens the chosen series' test titles. */
    @Override
    public void moveToTestTitleFragment(String isPaid) {
        // isPaid is passed on as the "isPurchased" extra.
        startActivity(new Intent(requireContext(), NewTestTitleActivity.class).putExtra("isPurchased", isPaid));
    }

    /**
     * Has no effect on this screen.
     */
    @Override
    public void selectTestSeries(String id) {
    }

    /**
     * Has no effect on this screen.
     */
    @Override
    public void buyTestSeries(TestSeriesModel model) {
    }

    @Override
    public void generateDynamicLink(DynamicLinkModel dynamicLinkModel) {
        // This fragment, as DynamicLinkListener, receives the generated link.
        new ViewModelProvider(requireActivity()).get(DynamicLinksViewModel.class).generateDynamicLink(this, dynamicLinkModel);
    }

    @Override
    public void shareWithoutLink(String title) {
        // Shares just the title text when no link is used.
        AppUtils.shareText(requireContext(), title);
    }
}
