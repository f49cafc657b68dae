/*
 * Row holder that binds ListItemBinding to the item view once, in the constructor, and exposes it
 * for the adapter to fill.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ListItemBinding;

public final class BindingViewHolder6 extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;

    public BindingViewHolder6(final @NonNull View itemView) {
        super(itemView);
        binding = ListItemBinding.bind(itemView);
    }
}
