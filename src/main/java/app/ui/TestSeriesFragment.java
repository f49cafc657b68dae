/*
 * Fragment that lists the test series of a course. onViewCreated reads the course id, purchase
 * state and folder flag from the fragment arguments, sets up the adapter, and asks
 * TestSeriesViewModel to fetch the series. The view model's results arrive through showList or
 * showEmptyState, which switch between the list and the empty-state layout. setTestSeriesSubject
 * picks the next screen by subject count: a subject chooser for two or more subjects, otherwise
 * the test title screen.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import databinding.IncludedToolbarBinding;
import callbacks.TestSeriesListener;
import listener.TestSeriesSubjectListener;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.adapter.MultiViewTypeAdapter;
import com.tornevo.core.adapter.TestSeriesAdapterListener;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import logging.AppLogger;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements three listener interfaces, so the view model and the adapter both call back into this
 * fragment.
 */
public final class TestSeriesFragment extends BaseFragment implements TestSeriesListener, TestSeriesAdapterListener, TestSeriesSubjectListener {
    
    public IncludedToolbarBinding binding;
    public TestSeriesViewModel viewModel;
    public MultiViewTypeAdapter adapter;
    /**
     * Taken from the "courseid" argument, or "-1" when the arguments cannot be read.
     */
    public String courseId;
    /**
     * Forwarded unchanged to NewTestTitleActivity; it stays null if reading the arguments fails.
     */
    public String isPurchased;
    /**
     * Defaults to false when the argument is absent; it is passed on to the fetch call.
     */
    public boolean isFolderCourse;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root of this layout must be a RelativeLayout, because it is cast to one below.
        View view = inflater.inflate(2131558698, null, false);
        // Each required child view is looked up in turn; the first missing one is reported
        int missingId = 2131363360;
        LinearLayout emptyState = (LinearLayout) ViewFinder.findChildViewById(2131363360, view);
        if (emptyState != null) {
            missingId = 2131364149;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(2131364149, view);
            if (refreshLayout != null) {
                missingId = 2131364289;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131364289, view);
                if (recyclerView != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    binding = new IncludedToolbarBinding(root, emptyState, refreshLayout, recyclerView, 4);
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // requireArguments throws IllegalStateException when the fragment has no arguments; the
        // catch then falls back to course "-1", and fields that were already read keep their
        // values.
        try {
            courseId = requireArguments().getString("courseid");
            requireArguments().getString("testid");
            isPurchased = requireArguments().getString("isPurchased");
            isFolderCourse = requireArguments().getBoolean("isFolderCourse", false);
        } catch (Exception e) {
            AppLogger.log();
            courseId = "-1";
        }

        final ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(TestSeriesViewModel.class);

        // The fragment is passed twice, once for each listener role the adapter needs.
        adapter = new MultiViewTypeAdapter(this, this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        // The fetch starts only after the adapter and layout manager are attached, so returned
        // rows have a list to go into.
        viewModel.fetchTestSeriesByCourseID(this, courseId, isFolderCourse);

        // A swipe runs RefreshListener; showList and showEmptyState both stop the spinner.
        binding.refreshLayout.setOnRefreshListener(new RefreshListener(this, 8));
    }

    @Override
    public final void setTestSeriesSubject(List<TestSeriesSubjectDataModel> list) {
        // Two or more subjects open the subject chooser; for example, 3 subjects open
        // TestSeriesSubjectActivity, while 1 subject opens NewTestTitleActivity with that
        // subject's id.
        if (!AppUtils.isNullOrEmpty(list) && list.size() >= 2) {
            Intent intent = new Intent(getActivity(), TestSeriesSubjectActivity.class);
            intent.putExtra("type", "course");
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), NewTestTitleActivity.class);
            intent.putExtra("isPurchased", isPurchased);
            // With a null or empty list, the title screen opens without a subjectId extra.
            if (!AppUtils.isNullOrEmpty(list)) {
                intent.putExtra("subjectId", list.get(0).getSubjectid());
            }
            // testid is put as an int -1, while the other extras are strings.
            intent.putExtra("testid", -1);
            intent.putExtra("type", "course");
            startActivity(intent);
        }
    }

    /**
     * Replaces the adapter's rows with the new list and shows the list in place of the empty
     * state.
     */
    public final void showList(List list) {
        ((LinearLayout) binding.emptyState).setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.refreshLayout.setRefreshing(false);
        ((ArrayList) adapter.labelText).clear();
        adapter.notifyDataSetChanged();
        ((ArrayList) adapter.labelText).addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Hides the list and shows the empty-state layout, stopping any refresh spinner.
     */
    public final void showEmptyState() {
        binding.refreshLayout.setRefreshing(false);
        binding.recyclerView.setVisibility(View.GONE);
        ((LinearLayout) binding.emptyState).setVisibility(View.VISIBLE);
    }
}
