package com.tornevo.core.adapter;

import androidx.recyclerview.widget.d_2;

import com.tornevo.core.model.StockTrackerDataModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares stock tracker rows. a compares the whole models with equals; b compares only their ids.
 */
public final class StockTrackerDiffCallback extends d_2 {
    @Override // androidx.recyclerview.widget.d_2
    public final boolean a(Object oldItem, Object newItem) {
        return ((StockTrackerDataModel) oldItem).equals((StockTrackerDataModel) newItem);
    }

    @Override // androidx.recyclerview.widget.d_2
    public final boolean b(Object oldItem, Object newItem) {
        StockTrackerDataModel oldModel = (StockTrackerDataModel) oldItem;
        StockTrackerDataModel newModel = (StockTrackerDataModel) newItem;
        // areEqual is null-safe, so two rows with null ids count as the same item.
        return Intrinsics.areEqual(oldModel.getId(), newModel.getId());
    }
}
