package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.NavDrawerModel;

import kotlin.jvm.internal.Intrinsics;

public final class NavDrawerDiffCallback extends DiffUtil.ItemCallback {
    public NavDrawerDiffCallback() {
    }

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return ((NavDrawerModel) oldItem).equals((NavDrawerModel) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(((NavDrawerModel) oldItem).getType(), ((NavDrawerModel) newItem).getType());
    }
}
