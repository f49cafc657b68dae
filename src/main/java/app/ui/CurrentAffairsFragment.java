/*
 * Shows a list of current-affairs items fetched over the network, with swipe-to-refresh, and opens
 * a chosen item in a PDF viewer or a web view. onViewCreated wires up the views and starts
 * loadCurrentAffairs, which the refresh gesture also calls. That method puts the screen into a
 * waiting state or a no-internet state before any data arrives. The request result goes to an
 * ApiResponseCallback built with this fragment, and showErrorMessage switches the screen to its
 * error state.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.adapter.CaSelectionListener;
import com.tornevo.core.adapter.ContentListAdapter;
import com.tornevo.core.model.CaModel;

import java.util.ArrayList;

import network.ApiClient;

public class CurrentAffairsFragment extends BaseFragment implements CaSelectionListener {

    public RecyclerView recyclerView;
    public TextView emptyText;
    public TextView errorText;
    /**
     * Replaced with a fresh empty list at the start of each online load, so the reference never
     * points at an earlier load's list.
     */
    public ArrayList items;
    public ContentListAdapter adapter;
    public SwipeRefreshLayout refreshLayout;

    public Resources resources;
    public CurrentAffairsFragment currentFragment;
    public FragmentActivity activity;

    /**
     * A static helper that takes the fragment explicitly, so a caller holding only a reference can
     * show the connection-problem message, hiding both the empty text and the list.
     */
    public static void showErrorMessage(CurrentAffairsFragment fragment) {
        fragment.errorText.setText(fragment.resources.getString(R.string.connectionproblem));
        fragment.errorText.setVisibility(View.VISIBLE);
        fragment.emptyText.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_current_affairs, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // activity and resources are cached here and then read by isNetworkAvailable, onCaSelected
        // and loadCurrentAffairs, so none of those may run before this point.
        this.activity = getActivity();
        this.currentFragment = this;
        this.resources = activity.getResources();

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        emptyText = view.findViewById(R.id.emptyText);
        errorText = view.findViewById(R.id.errorText);

        getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout = view.findViewById(R.id.refreshLayout);

        // The first load runs as soon as the views exist, and the refresh listener below repeats
        // the same call.
        loadCurrentAffairs();

        refreshLayout.setOnRefreshListener(() -> loadCurrentAffairs());
    }

    @Override
    public final void onCaSelected(CaModel item) {
        Intent intent;
        // The test is case-sensitive and looks only at the suffix: "notes.pdf" goes to
        // PdfViewerActivity, while "notes.PDF" or a link with a query after ".pdf" opens in
        // WebViewActivity.
        if (item.getPdfLink().endsWith(".pdf")) {
            intent = new Intent(this.activity, PdfViewerActivity.class);
            intent.putExtra("url", item.getPdfLink());
            intent.putExtra("title", item.getTitle());
            intent.putExtra("save_flag", "1");
        } else {
            intent = new Intent(this.activity, WebViewActivity.class);
            intent.putExtra("url", item.getPdfLink());
            intent.putExtra("goBack", true);
        }
        startActivity(intent);
    }

    /**
     * Returns true when the system reports any active network, which means a network is up but not
     * that a request will succeed.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    public final void loadCurrentAffairs() {

        if (isNetworkAvailable()) {
            // Online path: the refresh spinner and a please-wait message in errorText are shown,
            // and the list is hidden until the callback handles the response.
            refreshLayout.setRefreshing(true);
            errorText.setText(resources.getString(R.string.please_wait));
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            errorText.setVisibility(View.VISIBLE);

            items = new ArrayList<>();
            getContext();
            ApiClient.getInstance().getApi()
                    .getCurrentAffairs("-1")
                    .enqueue(new ApiResponseCallback(this, 1));

        } else {
            // Offline path: stops the spinner that a swipe may have started and shows the
            // no-internet message in place of the list.
            refreshLayout.setRefreshing(false);
            emptyText.setText(resources.getString(R.string.nointernet));
            errorText.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
