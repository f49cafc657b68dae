package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.CircleCardBinding;

/**
 * The constructor never sets binding; TopScorerAdapter assigns it right after creating the holder.
 */
public final class CardViewHolder4 extends RecyclerView.ViewHolder {
    public CircleCardBinding binding;

    public CardViewHolder4(View view) {
        super(view);
    }
}
