package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.StockTrackerAdapter;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.viewmodel.StockViewModel;

import java.util.ArrayList;
import java.util.List;

import listeners.StockListener;

/**
 * The Stock Tracker screen: the server's stock companies (StockViewModel) in StockTrackerAdapter's
 * grid, the tracked ones ticked; a company's icon tracks or untracks it, a tap makes it the current
 * stock and closes the screen; Back closes it.
 */
public class StockTrackerActivity extends CustomAppCompatActivity implements StockListener {
    private StockViewModel stockViewModel;
    private final List<StockTrackerDataModel> tracked = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_tracker);
        findViewById(R.id.screenBack).setOnClickListener(new ActivityClickListener2(this, 22));
        ((RecyclerView) findViewById(R.id.stockTrackerList)).setLayoutManager(new GridLayoutManager(this, 2));
        stockViewModel = new ViewModelProvider(this).get(StockViewModel.class);
        stockViewModel.getStockCompanies("", this);
    }

    /** The screen's one clickable view is Back, which closes it. */
    public static void onViewClicked(StockTrackerActivity activity, View view) {
        activity.finish();
    }

    @Override
    public void setStockCompanies(List<StockTrackerDataModel> list) {
        tracked.clear();
        if (stockViewModel.getFavourites() != null) tracked.addAll(stockViewModel.getFavourites());
        StockTrackerAdapter adapter = new StockTrackerAdapter(this, tracked, true);
        ((RecyclerView) findViewById(R.id.stockTrackerList)).setAdapter(adapter);
        adapter.differ.submitList(list);
    }

    @Override
    public void onClick(StockTrackerDataModel model) {
        stockViewModel.setCurrentStock(model);
        finish();
    }

    @Override
    public void bookMark(boolean add, StockTrackerDataModel model, boolean showChecks) {
        if (add) {
            stockViewModel.addToFavourites(model);
            tracked.add(model);
        } else {
            stockViewModel.removeFromFavourites(model);
            tracked.remove(model);
        }
    }
}
