package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.adapter.ContentAdapter2;
import com.tornevo.core.viewmodel.ComboViewModel;

import com.tornevo.core.model.ComboModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.BaseFragment;
import app.ui.FragmentViews;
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
        LinearLayout page = FragmentViews.page(this, "Combos");
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(new ContentAdapter2(1, requireActivity()));
        swipeRefreshLayout = new SwipeRefreshLayout(requireContext());
        swipeRefreshLayout.addView(recyclerView);
        noDataLayout = FragmentViews.text(requireContext(), "No data");
        noDataLayout.setVisibility(View.GONE);
        page.addView(noDataLayout);
        page.addView(swipeRefreshLayout);
        ComboViewModel comboViewModel = new ViewModelProvider(requireActivity()).get(ComboViewModel.class);
        swipeRefreshLayout.setOnRefreshListener(() -> comboViewModel.fetchCombos(this));
        comboViewModel.fetchCombos(this);
        return page;
    }

    public void setComboList(List<ComboModel> combos) {
        swipeRefreshLayout.setRefreshing(false);
        ContentAdapter2 adapter = (ContentAdapter2) recyclerView.getAdapter();
        adapter.items = combos == null ? new ArrayList<>() : combos;
        adapter.notifyDataSetChanged();
        boolean empty = combos == null || combos.isEmpty();
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        noDataLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
