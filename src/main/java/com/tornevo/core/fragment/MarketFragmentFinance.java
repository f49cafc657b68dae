/*
 * Shows market index rows in a list that is the whole layout; it asks SensexDataViewModel for data
 * as soon as the view is inflated and fills the list from its one result callback.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.ItemListAdapter;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.viewmodel.SensexDataViewModel;


import app.ui.BaseFragment;
import listeners.SensexDataListener;

/** The market page: the market server's Sensex/Nifty rows (SensexDataViewModel) through ItemListAdapter. */
public class MarketFragmentFinance extends BaseFragment implements SensexDataListener {
    private RecyclerView sensexList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must itself be a RecyclerView or this cast throws; the field is set
        // before the request so a result that arrives at once still finds it.
        sensexList = (RecyclerView) inflater.inflate(R.layout.fragment_market_finance, container, false);
        new ViewModelProvider(this).get(SensexDataViewModel.class).getSenNiftyData(this);
        return sensexList;
    }

    @Override
    public void setSensexNiftyData(SensexNiftyResponseModel model) {
        sensexList.setLayoutManager(new MarketSensexLayoutManager(this));
        ItemListAdapter adapter = new ItemListAdapter(requireActivity());
        sensexList.setAdapter(adapter);
        adapter.addData(model);
    }
}
