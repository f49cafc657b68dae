package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.adapter.TestTitleHandler;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The test titles of the selected test series, fifteen at a time: reaching the end of the list shows
 * the loader and RecyclerPageLoader appends the next fifteen. A tapped title opens its attempt (its
 * result once done).
 */
public class PagedListFragment extends TestListFragment {
    /** The fragment that handles this list's clicks; itself unless set otherwise. */
    public PagedListFragment testTitleFragmentListener = this;
    public boolean isLoading;
    public TestTitleHandler recyclerAdapter;
    public List recyclerList = new ArrayList();
    public TestTitleModel startedAttempt;

    /** A title whose password was given: it starts as a tapped title does. */
    public void startAttempt(TestTitleModel model) {
        this.startedAttempt = model;
        selectTestTitle(model);
    }

    /** The page's items as a new list for the adapter. */
    public static List toItemList(List items) {
        return new ArrayList(items);
    }


    public PagedListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = requireContext();
        testSeriesViewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        recyclerAdapter = new TestTitleHandler(requireActivity(), this, testSeriesViewModel.getSelectedTestSeries(), null, getArguments() == null ? null : getArguments().getString("isPurchased"));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(recyclerAdapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (!isLoading && !view.canScrollVertically(1) && recyclerAdapter.items.size() < recyclerList.size()) {
                    isLoading = true;
                    recyclerAdapter.showLoader();
                    view.post(new RecyclerPageLoader(PagedListFragment.this, 0));
                }
            }
        });
        testSeriesViewModel.fetchTestTitle(this, testSeriesViewModel.getSelectedTestSeries(), true, -1);
        return list;
    }

    /** Keeps all the titles and shows the first fifteen. */
    @Override
    public void setTestTitle(List<TestTitleModel> testTitleModelList, List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveList) {
        super.setTestTitle(testTitleModelList, testPdfModelList, testSubjectiveList);
        recyclerList = testTitleModelList == null ? new ArrayList() : testTitleModelList;
        recyclerAdapter.items.clear();
        recyclerAdapter.addItems(toItemList(recyclerList.subList(0, Math.min(15, recyclerList.size()))));
        new RecyclerPageLoader(this, 1).run();
    }

    @Override
    public void selectTestTitle(TestTitleModel testTitleModel) {
        super.selectTestTitle(testTitleModel);
        testSeriesViewModel.setTestMode(testMode);
        testSeriesViewModel.setSelectedTestTitle(testTitleModel);
        startActivity(new Intent(context, testMode == 3 ? TestResultActivity.class : TestActivity.class));
    }
}
