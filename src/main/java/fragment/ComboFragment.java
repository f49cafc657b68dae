package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.ComboModel;

import java.util.List;

import app.ui.BaseFragment;
import app.ui.FragmentViews;
import listener.ComboListener;

/** The combos page: the list of combos, or the no-data text when there are none. */
public class ComboFragment extends BaseFragment implements ComboListener {
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public View noDataLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = FragmentViews.page(this, "Combos");
        recyclerView = FragmentViews.list(requireContext(), null, (ComboModel combo) -> combo.getTitle());
        swipeRefreshLayout = new SwipeRefreshLayout(requireContext());
        swipeRefreshLayout.addView(recyclerView);
        noDataLayout = FragmentViews.text(requireContext(), "No data");
        noDataLayout.setVisibility(View.GONE);
        page.addView(noDataLayout);
        page.addView(swipeRefreshLayout);
        return page;
    }

    @SuppressWarnings("unchecked")
    public void setComboList(List<ComboModel> combos) {
        swipeRefreshLayout.setRefreshing(false);
        FragmentViews.TextAdapter<ComboModel> adapter = (FragmentViews.TextAdapter<ComboModel>) recyclerView.getAdapter();
        adapter.items.clear();
        if (combos != null) adapter.items.addAll(combos);
        adapter.notifyDataSetChanged();
        boolean empty = combos == null || combos.isEmpty();
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        noDataLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
