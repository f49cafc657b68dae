/*
 * Compares items of a list of plain strings, matching both identity and contents by String.equals.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

public final class StringDiffCallback extends DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((String) oldItem).equals((String) newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Because identity is the text itself, an edited string counts as one removal and one
        // insertion, never an in-place change.
        return ((String) oldItem).equals((String) newItem);
    }
}
