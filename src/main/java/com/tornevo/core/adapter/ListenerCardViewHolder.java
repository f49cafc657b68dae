package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.CircleCardBinding;

/** Holds a test series card binding and the FreeClassAdapter that owns it. */
public final class ListenerCardViewHolder extends RecyclerView.ViewHolder {
    public final FreeClassAdapter listener;
    public final CircleCardBinding binding;

    public ListenerCardViewHolder(FreeClassAdapter listener, CircleCardBinding binding) {
        super(binding.root);
        this.listener = listener;
        this.binding = binding;
    }
}
