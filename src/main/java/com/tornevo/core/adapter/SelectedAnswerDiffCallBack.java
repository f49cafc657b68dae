package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/** Diff callback of IndexedObjectFactory: rows are the same when their models are equal. */
public final class SelectedAnswerDiffCallBack extends DiffUtil.ItemCallback {
    public SelectedAnswerDiffCallBack() {
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
