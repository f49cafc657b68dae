/*
 * Holds one row's card, title and image views; the constructor assigns none of them, so each stays
 * null until other code sets it.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardImageViewHolder2 extends RecyclerView.ViewHolder {
    public CardView card;
    public TextView title;
    public ImageView image;
    public CardImageViewHolder2(View itemView) {
        super(itemView);
    }
}
