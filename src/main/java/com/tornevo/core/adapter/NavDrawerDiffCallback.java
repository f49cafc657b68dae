/*
 * Lets DiffUtil compare navigation drawer entries: two entries are the same item when their types
 * match under a null-safe comparison, and have the same contents when NavDrawerModel.equals holds.
 * Contents are compared only for pairs already judged the same item.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.NavDrawerModel;

import kotlin.jvm.internal.Intrinsics;

public final class NavDrawerDiffCallback extends DiffUtil.ItemCallback {
    public NavDrawerDiffCallback() {
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((NavDrawerModel) oldItem).equals((NavDrawerModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(((NavDrawerModel) oldItem).getType(), ((NavDrawerModel) newItem).getType());
    }
}
