/*
 * Fragment that lists study materials in a pull-to-refresh list. onCreateView binds three required
 * child views into a NestedListBinding, and onViewCreated needs that binding in place before it
 * sets the refresh listener and asks the view model for materials. The view model reports back
 * through the MaterialListener callbacks: onMaterialsLoaded shows the list and noData shows the
 * header. Both callbacks clear the refresh spinner.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import listeners.MaterialListener;
import com.tornevo.core.adapter.MultiTypeStudyAdapter;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import include.HeaderBinding;
import include.IncludedViewBinding;
import databinding.NestedListBinding;
import views.ViewFinder;

import java.util.List;

/**
 * Shows study materials of type "11" (e-books, type "1", when the screen was opened with isEBook)
 * with pull-to-refresh. The header acts as the empty-state view.
 */
public final class StudyMaterialFragment extends BaseFragment implements MaterialListener {
    
    /**
     * Set only when all three child views are found; the callbacks use it, so they must not run
     * before onCreateView returns.
     */
    public NestedListBinding binding;
    /**
     * Scoped to this fragment through ViewModelProvider(this).
     */
    public StudyMaterialViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the root must be a SwipeRefreshLayout, because it is cast to
        // one below.
        View view = inflater.inflate(2131558986, null, false);
        // Each required child view is looked up in turn; the first missing one is reported
        int missingId = 2131363346;
        View headerView = ViewFinder.findChildViewById(2131363346, view);
        if (headerView != null) {
            HeaderBinding header = HeaderBinding.bind(headerView);
            missingId = 2131363360;
            View includedView = ViewFinder.findChildViewById(2131363360, view);
            if (includedView != null) {
                // The included view only has to be present; its binding is not kept.
                IncludedViewBinding.bind(includedView);
                missingId = 2131363745;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131363745, view);
                if (recyclerView != null) {
                    SwipeRefreshLayout root = (SwipeRefreshLayout) view;
                    NestedListBinding listBinding = new NestedListBinding();
                    listBinding.header = header;
                    listBinding.recyclerView = recyclerView;
                    listBinding.refreshLayout = root;
                    binding = listBinding;
                    return root;
                }
            }
        }
        // The exception names the resource of the last lookup that was tried, which is the first
        // view that could not be found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        // A swipe runs RefreshCallback; the spinner it starts stops in onMaterialsLoaded or
        // noData.
        binding.refreshLayout.setOnRefreshListener(new RefreshCallback(this, 16));

        // This fragment is passed as the listener, so the result comes back through
        // onMaterialsLoaded or noData.
        viewModel.getStudyMaterialsByType(materialType(), this);
    }

    /** The type of material listed: e-books ("1") when the screen was opened with isEBook, else study material ("11"). */
    final String materialType() {
        return requireActivity().getIntent().getBooleanExtra("isEBook", false) ? "1" : "11";
    }
    
    @Override
    public final void onMaterialsLoaded(List list) {
        // The spinner is cleared first so it stops even when the load came from a swipe.
        binding.refreshLayout.setRefreshing(false);
        ((RelativeLayout) binding.header.root).setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        // Each load builds a new adapter, which replaces the earlier list completely instead of
        // adding to it.
        final MultiTypeStudyAdapter adapter = new MultiTypeStudyAdapter(getActivity(), list, false, null);
        getActivity();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void noData() {
        // Shows the header as the empty state and hides the list.
        binding.refreshLayout.setRefreshing(false);
        ((RelativeLayout) binding.header.root).setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }
}
