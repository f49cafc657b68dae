/*
 * DiffUtil callback for TestSubmitDetailsModel lists. Items match when their section names are
 * equal, and matched items count as unchanged only when equals holds. For example, two entries
 * with the same section name but different details are treated as one item to rebind, not as a
 * removal plus an insertion.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.TestSubmitDetailsModel;

import kotlin.jvm.internal.Intrinsics;

public final class TestSubmitDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        TestSubmitDetailsModel oldItem = (TestSubmitDetailsModel) obj;
        TestSubmitDetailsModel newItem = (TestSubmitDetailsModel) obj2;
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        TestSubmitDetailsModel oldItem = (TestSubmitDetailsModel) obj;
        TestSubmitDetailsModel newItem = (TestSubmitDetailsModel) obj2;
        return Intrinsics.areEqual(oldItem.getSectionName(), newItem.getSectionName());
    }
}
