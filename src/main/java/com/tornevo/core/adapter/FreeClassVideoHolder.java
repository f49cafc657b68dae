package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import itemviews.ItemRowBinding;

/** A free class video row, built on its binding. */
public final class FreeClassVideoHolder extends RecyclerView.ViewHolder {
    public final ItemRowBinding binding;

    public FreeClassVideoHolder(ItemRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
