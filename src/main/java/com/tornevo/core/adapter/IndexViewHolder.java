package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.IndexItemBinding;

/** Holder of an index row, bound once from its view. */
public final class IndexViewHolder extends RecyclerView.ViewHolder {
    public final IndexItemBinding binding;

    public IndexViewHolder(View view) {
        super(view);
        this.binding = IndexItemBinding.bind(view);
    }
}
