package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import itembinding.GridItemBinding;

/** Holder of a grid tile, bound once from its view. */
public final class GridHolder extends RecyclerView.ViewHolder {
    public final GridItemBinding binding;

    public GridHolder(View view) {
        super(view);
        this.binding = GridItemBinding.bind(view);
    }
}
