package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

/** Diff callback of IndexedObjectFactory for the submit sheet's section rows: the same section by name, the same contents when equal (TestSubmitDiffCallback). */
public final class SectionDiffCallbacks extends DiffUtil.ItemCallback {
    private final TestSubmitDiffCallback rows = new TestSubmitDiffCallback();

    public SectionDiffCallbacks() {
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
