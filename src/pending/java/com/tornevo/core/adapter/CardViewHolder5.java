package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import cardbinding.CardBinding;

/**
 * Holds the card binding and its owning MultiTypeAdapter. The item view is the binding's root
 * card.
 */
public final class CardViewHolder5 extends RecyclerView.ViewHolder {
    public final CardBinding binding;
    public final MultiTypeAdapter adapter;

    public CardViewHolder5(MultiTypeAdapter multiTypeAdapter, CardBinding view) {
        super((MaterialCardView) view.root);
        this.adapter = multiTypeAdapter;
        this.binding = view;
    }
}
