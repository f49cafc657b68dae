package com.tornevo.core.activity;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.model.BrokerBodyModel;

import java.util.List;

/**
 * The broker picked in the broker dialog's spinner: its name goes into the broker request.
 * kind is the dialog it serves (0: the purchase through a broker).
 */
public final class BrokerSelectionListener implements AdapterView.OnItemSelectedListener {
    private final int kind;
    private final BrokerBodyModel model;
    private final List<String> brokers;

    public BrokerSelectionListener(int kind, BrokerBodyModel model, List<String> brokers) {
        this.kind = kind;
        this.model = model;
        this.brokers = brokers;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        model.setBrokerName(brokers.get(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
