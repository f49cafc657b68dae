package com.tornevo.core.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

import bindings.SingleTileBinding;

/** A single-tile row of TileAdapter: the card root (also the card), its image and its title. */
public final class SingleTileViewHolder extends RecyclerView.ViewHolder {
    public final SingleTileBinding binding;

    public SingleTileViewHolder(View itemView) {
        super(itemView);
        CardView card = (CardView) itemView;
        this.binding = new SingleTileBinding(card, itemView.findViewById(R.id.image), card, itemView.findViewById(R.id.title));
    }
}
