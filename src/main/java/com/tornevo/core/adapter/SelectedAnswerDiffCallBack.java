package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

/** Diff callback of IndexedObjectFactory for the submit sheet's section summaries: the same section by name, the same contents when equal (TestSubmitDetailsDiffCallback). */
public final class SelectedAnswerDiffCallBack extends DiffUtil.ItemCallback {
    private final TestSubmitDetailsDiffCallback rows = new TestSubmitDetailsDiffCallback();

    public SelectedAnswerDiffCallBack() {
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return rows.areContentsTheSame(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return rows.areItemsTheSame(oldItem, newItem);
    }
}
