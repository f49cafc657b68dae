package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.ViewInvoiceActivity;
import com.tornevo.core.adapter.PurchasedItemsAdapter;
import com.tornevo.core.model.MyPurchaseModel;

import java.util.ArrayList;
import java.util.List;

import interfaces.InvoiceListener;
import bindings.MyPurchasesBinding;

/**
 * The learner's purchases, a row each through PurchasedItemsAdapter (its invoice, certificate,
 * download and validity actions), or the no-purchases text. The page (ExamCategoryFragment) loads
 * the learner's purchases into it.
 */
public class MyPurchaseFragment extends BaseFragment implements InvoiceListener {
    public final List<MyPurchaseModel> purchases = new ArrayList<>();

    /** Opens the invoice at this url on the invoice screen. */
    public void showInvoice(String url) {
        startActivity(new Intent(requireContext(), ViewInvoiceActivity.class).putExtra("url", url));
    }


    /** Shows these purchases in the list, or the no-purchases text when there are none. */
    public void showPurchases(List<MyPurchaseModel> found) {
        purchases.clear();
        purchases.addAll(found);
        if (getView() == null) return;
        ((RecyclerView) getView().findViewById(R.id.purchasesList)).getAdapter().notifyDataSetChanged();
        getView().findViewById(R.id.purchasesEmpty).setVisibility(purchases.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public MyPurchaseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MyPurchasesBinding binding = MyPurchasesBinding.inflate(inflater, container, false);
        RecyclerView list = binding.root.findViewById(R.id.purchasesList);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        PurchasedItemsAdapter adapter = new PurchasedItemsAdapter(this);
        adapter.items = purchases;
        list.setAdapter(adapter);
        binding.root.findViewById(R.id.purchasesEmpty).setVisibility(purchases.isEmpty() ? View.VISIBLE : View.GONE);
        return binding.root;
    }
}
