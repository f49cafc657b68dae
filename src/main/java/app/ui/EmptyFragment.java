package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.adapter.TestSeriesAdapter2;
import com.tornevo.core.utils.CallbackTextWatcher;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import databinding.ActivityCategoryBinding;

/**
 * The server's test series with a search field (CallbackTextWatcher reloads them for a query of
 * three letters or more, and for an emptied field); a tapped series opens its test titles.
 */
public class EmptyFragment extends SeriesFragment {
    public String searchQuery = "";
    public ActivityCategoryBinding searchBinding;
    public TestSeriesAdapter2 testSeriesAdapter;
    public TestSeriesViewModel presenter;


    public EmptyFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        searchBinding = ActivityCategoryBinding.inflate(inflater, container, false);
        presenter = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        testSeriesViewModel = presenter;
        testSeriesAdapter = new TestSeriesAdapter2(this, this, this, this);
        searchBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        searchBinding.recyclerView.setAdapter(testSeriesAdapter);
        searchBinding.clearIcon.setVisibility(View.GONE);
        searchBinding.clearIcon.setOnClickListener(view -> searchBinding.searchText.setText(""));
        searchBinding.searchText.addTextChangedListener(new CallbackTextWatcher(this, 2));
        presenter.fetchAllTestSeries(this, 0, searchQuery);
        return searchBinding.root;
    }

    /** The test series found for the search query join the list. */
    @Override
    public void setTestSeries(List subjectList) {
        if (testSeriesAdapter != null && subjectList != null) {
            testSeriesAdapter.items.addAll(subjectList);
            testSeriesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setLayoutForNoConnection() {
    }
}
