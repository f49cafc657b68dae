/*
 * Searches the store page by page. The search button saves the trimmed text in query, empties the
 * adapter and asks for offset 0; each result set is appended to the adapter's productList, so
 * later pages extend the list. isLoading is set true by performSearch and then updated by
 * loadingData; clear resets the field, query and list.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.StoreAdapter;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.viewmodel.StoreViewModel;

import java.util.ArrayList;
import java.util.List;

import databinding.StoreSearchBinding;
import listeners.ActionHandler;

/**
 * The store search: the search button (StoreSearchClickListener 0) asks the server for the products
 * whose title holds the typed words, the next page as the list scrolls to its end
 * (PaginatingScrollListener); clear (1) empties the field and the list. An empty query asks nothing.
 */
public class StoreSearchActivity extends CustomAppCompatActivity implements ActionHandler {
    public StoreSearchBinding binding;
    public boolean isLoading;
    public StoreAdapter storeAdapter;
    public StoreViewModel storeViewModel;
    /**
     * Kept apart from the text field so performSearch keeps using the searched query even if the
     * field has since been edited.
     */
    public String query = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StoreSearchBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.root);
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        RecyclerView list = (RecyclerView) binding.recyclerView;
        list.setLayoutManager(new LinearLayoutManager(this));
        storeAdapter = new StoreAdapter(this, new ArrayList<>(), this, false);
        list.setAdapter(storeAdapter);
        list.addOnScrollListener(new PaginatingScrollListener(this, 3));
        binding.searchIcon.setOnClickListener(new StoreSearchClickListener(this, 0));
        binding.clearSearch.setOnClickListener(new StoreSearchClickListener(this, 1));
    }

    /** Asks for the results of the query from offset on. */
    public void performSearch(int offset) {
        isLoading = true;
        storeViewModel.searchProducts(this, query, offset);
    }

    public static void handleClick0(StoreSearchActivity activity, View view) {
        activity.query = activity.binding.searchText.getText().toString().trim();
        // A blank entry returns here with query already set to "", while the previous results stay
        // on screen.
        if (activity.query.isEmpty()) return;
        // Old results are removed before offset 0 is requested, because setProducts only appends.
        activity.storeAdapter.productList.clear();
        activity.storeAdapter.notifyDataSetChanged();
        activity.performSearch(0);
    }

    public static void handleClick1(StoreSearchActivity activity, View view) {
        activity.binding.searchText.setText("");
        activity.query = "";
        activity.storeAdapter.productList.clear();
        activity.storeAdapter.notifyDataSetChanged();
    }

    @Override
    public void setProducts(List<ProductDataItem> list) {
        // Pages are shown in the order their results arrive.
        storeAdapter.productList.addAll(list);
        storeAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadingData(boolean loading) {
        isLoading = loading;
    }

    @Override
    public void kill() {
        finish();
    }

    @Override
    public void pinCodeStatus(boolean status, String message) {
    }
}
