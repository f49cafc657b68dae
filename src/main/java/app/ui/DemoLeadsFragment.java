/*
 * Builds a bare RecyclerView as the fragment's whole view, then asks a fragment-scoped
 * StoreViewModel for products, with this fragment as the listener. When the products arrive,
 * setProducts wraps them in a StoreAdapter that holds a back reference to this fragment.
 * Dynamic-link requests are passed to the activity-scoped DynamicLinksViewModel, and sharing
 * without a link hands the title to AppUtils.shareText. The loading and pincode callbacks are
 * empty, and kill finishes the host activity.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.StoreAdapter;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.StoreViewModel;

import java.util.List;

import listeners.ActionHandler;
import listeners.DynamicLinkListener;

/**
 * The store's products on the pen drive courses screen, as the store rows: a product opens on its
 * page, and a tapped demo opens in the PDF viewer after the server is told of the lead.
 */
public class DemoLeadsFragment extends BaseFragment implements ActionHandler, DynamicLinkListener {
    /**
     * Scoped to the activity, so every fragment of the same activity that asks for
     * DashboardViewModel gets this same instance.
     */
    public DashboardViewModel demoLeadsPresenter;
    private RecyclerView list;

    public DemoLeadsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        demoLeadsPresenter = new ViewModelProvider(requireActivity()).get(DashboardViewModel.class);
        list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The list is assigned before this call so that setProducts can attach an adapter even if
        // the products come back at once.
        new ViewModelProvider(this).get(StoreViewModel.class).fetchProducts(this, 0, false);
        return list;
    }

    @Override
    public void setProducts(List<ProductDataItem> products) {
        StoreAdapter adapter = new StoreAdapter(requireActivity(), products, this, false);
        // The adapter gets its route back to this fragment through this field, which is set after
        // the adapter is constructed.
        adapter.demoLeadsFragment = this;
        // Each delivery replaces the adapter rather than adding to it, so the list shows only the
        // latest products.
        list.setAdapter(adapter);
    }

    @Override
    public void kill() {
        // Ends the whole host activity, not just this fragment.
        requireActivity().finish();
    }

    @Override
    public void loadingData(boolean loading) {
    }

    @Override
    public void pinCodeStatus(boolean status, String message) {
    }

    @Override
    public void generateDynamicLink(DynamicLinkModel dynamicLinkModel) {
        new ViewModelProvider(requireActivity()).get(DynamicLinksViewModel.class).generateDynamicLink(this, dynamicLinkModel);
    }

    @Override
    public void shareWithoutLink(String title) {
        AppUtils.shareText(requireContext(), title);
    }
}
