/*
 * Holds a card row's views in three public fields that the constructor leaves null, so whoever
 * creates the holder must assign them before binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder2 extends RecyclerView.ViewHolder {
    public CardView cardView;
    public TextView titleView;
    public ImageView iconView;

    public CardViewHolder2(View view) {
        super(view);
    }
}
