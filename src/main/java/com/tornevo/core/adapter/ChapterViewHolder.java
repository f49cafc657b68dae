/*
 * Keeps a chapter row's binding, whose root is the item view, together with the adapter that
 * created it. Code that binds the row can reach both.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import chapter.ChapterItemBinding;

/** A chapter's row of ChapterListAdapter. */
public final class ChapterViewHolder extends RecyclerView.ViewHolder {
    public final ChapterListAdapter adapter;
    public final ChapterItemBinding binding;

    public ChapterViewHolder(ChapterListAdapter adapter, ChapterItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
