package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ListItemBinding;

/**
 * Binds once per holder, so recycled rows reuse the same view references.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;

    public BindingViewHolder(View itemView) {
        super(itemView);
        this.binding = ListItemBinding.bind(itemView);
    }
}
