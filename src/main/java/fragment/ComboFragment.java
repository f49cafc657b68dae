/*
 * Builds the combos page: a pull-to-refresh list with a no-data view beside it. onCreateView wires
 * the list to a ContentAdapter2 in mode 1 and asks the activity-scoped ComboViewModel for combos,
 * passing this fragment as the listener. Both the first load and each pull-to-refresh go through
 * fetchCombos. setComboList puts a result into the adapter and switches which of the two views
 * shows.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.adapter.ContentAdapter2;
import com.tornevo.core.viewmodel.ComboViewModel;

import com.tornevo.core.model.ComboModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.BaseFragment;
import listener.ComboListener;

/**
 * The combos page: the combos of the server (ComboViewModel) as ContentAdapter2's combo cards, whose tap
 * offers the combo's payment on the course or home screen; the no-data text when there are none.
 */
public class ComboFragment extends BaseFragment implements ComboListener {
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public View noDataLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View page = inflater.inflate(R.layout.combo_page, container, false);
        recyclerView = page.findViewById(R.id.comboList);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter exists before any data arrives, so setComboList can always fetch it back
        // from the list.
        recyclerView.setAdapter(new ContentAdapter2(1, requireActivity()));
        swipeRefreshLayout = page.findViewById(R.id.comboRefresh);
        noDataLayout = page.findViewById(R.id.comboNoData);
        // The view model is scoped to the activity, so other fragments of the same activity share
        // its instance.
        ComboViewModel comboViewModel = new ViewModelProvider(requireActivity()).get(ComboViewModel.class);
        swipeRefreshLayout.setOnRefreshListener(() -> comboViewModel.fetchCombos(this));
        comboViewModel.fetchCombos(this);
        return page;
    }

    /**
     * This must run after onCreateView, because it uses the list, spinner and no-data view that
     * onCreateView sets. It stops the refresh spinner first, so a pull that returns nothing still
     * ends.
     */
    public void setComboList(List<ComboModel> combos) {
        swipeRefreshLayout.setRefreshing(false);
        ContentAdapter2 adapter = (ContentAdapter2) recyclerView.getAdapter();
        // A null result becomes an empty list. A list of zero or null combos hides the list and
        // shows the no-data view.
        adapter.items = combos == null ? new ArrayList<>() : combos;
        adapter.notifyDataSetChanged();
        boolean empty = combos == null || combos.isEmpty();
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        noDataLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
