package com.tornevo.core.adapter;

import android.widget.RelativeLayout;

import bindings.RelativeItemBinding;

public final class RelativeLayoutViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final RelativeItemBinding binding;

    /**
     * binding.root must be a RelativeLayout, or the cast throws ClassCastException.
     */
    public RelativeLayoutViewHolder(RelativeItemBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
