package com.tornevo.core.adapter;

import androidx.cardview.widget.CardView;

import databinding.CardItemBinding;

public final class CardViewHolder8 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final CardItemBinding binding;
    public final CardAdapter adapter;

    /**
     * The adapter is kept alongside the binding; binding.root must be a CardView, or the cast
     * throws.
     */
    public CardViewHolder8(CardAdapter cardAdapter, CardItemBinding binding) {
        super((CardView) binding.root);
        this.adapter = cardAdapter;
        this.binding = binding;
    }
}
