/*
 * Wraps a card row and creates its CardBinding once in the constructor, so the adapter reaches the
 * row's views through binding.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import card.CardBinding;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public ItemViewHolder2(View view) {
        super(view);
        this.binding = CardBinding.bind(view);
    }
}
