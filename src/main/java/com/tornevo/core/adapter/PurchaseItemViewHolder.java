package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemBinding;

/** A purchased item's row; the creator assigns its binding. */
public final class PurchaseItemViewHolder extends RecyclerView.ViewHolder {
    public ItemBinding binding;

    public PurchaseItemViewHolder(View view) {
        super(view);
    }
}
