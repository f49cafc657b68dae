/*
 * Tells AsyncListDiffer how to compare StockTrackerDataModel items: the same item when the ids
 * match, the same contents when equals holds.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import com.tornevo.core.model.StockTrackerDataModel;

import kotlin.jvm.internal.Intrinsics;

public final class StockTrackerDiffCallback extends ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Both casts throw ClassCastException for items of any other type.
        return ((StockTrackerDataModel) oldItem).equals((StockTrackerDataModel) newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        StockTrackerDataModel oldModel = (StockTrackerDataModel) oldItem;
        StockTrackerDataModel newModel = (StockTrackerDataModel) newItem;
        // Intrinsics.areEqual is null-safe, so two items whose ids are both null count as the same
        // item.
        return Intrinsics.areEqual(oldModel.getId(), newModel.getId());
    }
}
