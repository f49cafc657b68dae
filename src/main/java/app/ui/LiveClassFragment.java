/*
 * Lists live classes page by page from NavigationLiveClassViewModel, with swipe-to-refresh and a
 * next-page load when the list is scrolled to its end. The fragment passes itself as the
 * LiveClassListListener, and results come back through setClasses, setLayoutForNoConnection and
 * loadingData. Page counters live in the view model, while isLoading in the fragment blocks a
 * second next-page request until setClasses runs. An optional constructor title is shown above the
 * list and hidden when empty.
 */
package app.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.LiveClassAdapter2;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;

import java.util.List;

import listeners.LiveClassListListener;
import logging.AppLogger;

public class LiveClassFragment extends BaseFragment implements LiveClassListListener {

    public LinearLayout loadingLayout;
    public RecyclerView recyclerView;
    public LinearLayout noConnectionLayout;
    public RelativeLayout emptyLayout;
    public TextView titleText;
    public final String title;
    public NavigationLiveClassViewModel viewModel;
    public LiveClassAdapter2 adapter;
    public SwipeRefreshLayout refreshLayout;
    public LiveClassFragment currentFragment;
    /**
     * Stays true while a next-page request is pending, so scrolling cannot start a second one. It
     * is cleared in setClasses.
     */
    public boolean isLoading = false;
    public ProgressDialog progressDialog;

    /**
     * The title is kept only in a field, not in the arguments Bundle.
     */
    public LiveClassFragment(String title) {
        this.title = title;
    }
    /**
     * The framework needs a public no-argument constructor to recreate a fragment. An instance
     * made this way has an empty title, so the title view is hidden.
     */
    public LiveClassFragment(){
        title = "";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.live_class_fragment, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.currentFragment = LiveClassFragment.this;

        LinearLayout searchLayout = view.findViewById(R.id.search_layout);
        recyclerView = view.findViewById(R.id.sub_banner_recycler_view);
        noConnectionLayout = view.findViewById(R.id.no_connection_layout);
        loadingLayout = view.findViewById(R.id.loadingLayout);
        titleText = view.findViewById(R.id.titleText);
        emptyLayout = view.findViewById(2131363357);
        refreshLayout = view.findViewById(2131363041);

        getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Scoped to this fragment, so its page counters outlive a view rebuild on configuration
        // change.
        viewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);

        if (AppUtils.isNullOrEmpty(title)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        }

        // The initial load asks for page 0.
        viewModel.fetchNavigationLiveClasses((LiveClassListListener) currentFragment, 0);

        // Refresh restarts paging: both counters go back to 0 and the adapter reference is dropped
        // before page 0 is requested again.
        refreshLayout.setOnRefreshListener(() -> {
            viewModel.setCurrentPage(0);
            viewModel.setTotalPage(0);
            adapter = null;
            viewModel.fetchNavigationLiveClasses((LiveClassListListener) currentFragment, 0);
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only checked when no request is pending and the view model reports more pages
                // than the current one.
                if (!isLoading && viewModel.getCurrentPage() < viewModel.getTotalPage()) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();

                    // Fires when the last item is on screen. For example, first visible 15 plus 5
                    // visible children against 20 items gives 20 >= 20, so page current+1 is
                    // requested. The >= 0 test skips the case where nothing is laid out and
                    // findFirstVisibleItemPosition returns -1.
                    if ((firstVisibleItemPosition + visibleItemCount >= totalItemCount) && firstVisibleItemPosition >= 0) {
                        isLoading = true;
                        // Load the next page
                        viewModel.fetchNavigationLiveClasses((LiveClassListListener) currentFragment, viewModel.getCurrentPage() + 1);
                    }
                }
            }
        });
    }

    @Override
    public final void setLayoutForNoConnection() {
        refreshLayout.setRefreshing(false);
        noConnectionLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public final void setClasses(List liveClasses) {
        // isLoading is cleared before the activity check, so a result that arrives after the
        // fragment is detached still unblocks paging.
        isLoading = false;
        if(getActivity()==null) return;
        loadingLayout.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        // Whether classes are shown is decided by the view model's isLiveClassPresent, not by the
        // size of the list passed in.
        if (viewModel.isLiveClassPresent()) {
            noConnectionLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);

            // A new adapter over the given list is built on each call, so this list is exactly
            // what the screen shows.
            adapter = new LiveClassAdapter2(liveClasses,getActivity());
            int size = liveClasses.size();

            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            noConnectionLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void loadingData(boolean isLoading) {
        AppLogger.log();
        if (isLoading) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getActivity().getResources().getString(2132017921));
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            if (progressDialog != null) progressDialog.dismiss();
        }
    }
}
