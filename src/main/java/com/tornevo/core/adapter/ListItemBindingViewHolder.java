/*
 * Wraps a study item row and binds its view once when the holder is built, so the adapter reaches
 * child views through binding.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.HomeContentAdapterLayoutBinding;

/** A study item row of HomeContentAdapter. */
public final class ListItemBindingViewHolder extends RecyclerView.ViewHolder {
    public final HomeContentAdapterLayoutBinding binding;

    public ListItemBindingViewHolder(View itemView) {
        super(itemView);
        // A recycled holder keeps this same binding, since it is never reassigned.
        this.binding = HomeContentAdapterLayoutBinding.bind(itemView);
    }
}
