package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import cardbinding.CardBinding;

/**
 * Holds the card binding and its owning FreeClassAdapter. The item view is the binding's root
 * card.
 */
public final class CardViewHolder5 extends RecyclerView.ViewHolder {
    public final CardBinding binding;
    public final FreeClassAdapter adapter;

    public CardViewHolder5(FreeClassAdapter multiTypeAdapter, CardBinding view) {
        super((MaterialCardView) view.root);
        this.adapter = multiTypeAdapter;
        this.binding = view;
    }
}
