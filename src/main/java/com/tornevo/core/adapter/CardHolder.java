/*
 * Wraps an already-inflated card binding in a list row holder, using the binding's root, cast to a
 * card view, as the holder's item view.
 */
package com.tornevo.core.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import databinding.CardBinding;

public final class CardHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public CardHolder(CardBinding cardBinding) {
        super((CardView) cardBinding.root);
        this.binding = cardBinding;
    }
}
