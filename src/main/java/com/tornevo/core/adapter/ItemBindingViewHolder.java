/*
 * Wraps a row view in an AdapterItemBinding, bound once at construction so every later bind reuses
 * the same view references.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.AdapterItemBinding;

/** A folder row of the course list. */
public final class ItemBindingViewHolder extends RecyclerView.ViewHolder {
    public final AdapterItemBinding binding;

    public ItemBindingViewHolder(View view) {
        super(view);
        this.binding = AdapterItemBinding.bind(view);
    }
}
