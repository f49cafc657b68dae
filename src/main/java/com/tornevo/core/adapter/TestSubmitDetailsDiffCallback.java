/*
 * Compares test submission rows: the section name identifies a row, and the model's equals decides
 * whether it must be rebound.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.TestSubmitDetailsModel;

import kotlin.jvm.internal.Intrinsics;

public final class TestSubmitDetailsDiffCallback extends DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((TestSubmitDetailsModel) oldItem).equals((TestSubmitDetailsModel) newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        TestSubmitDetailsModel testSubmitDetailsModel = (TestSubmitDetailsModel) oldItem;
        TestSubmitDetailsModel testSubmitDetailsModel2 = (TestSubmitDetailsModel) newItem;
        // Intrinsics.areEqual is null-safe, so two rows with null section names match; a row with
        // the same name but other fields changed is reported as a change, not as a removal and
        // insertion.
        return Intrinsics.areEqual(testSubmitDetailsModel.getSectionName(), testSubmitDetailsModel2.getSectionName());
    }
}
