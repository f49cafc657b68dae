/*
 * Row holder with public card, title and icon fields. The constructor does not look them up, so
 * each stays null until it is assigned.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder3 extends RecyclerView.ViewHolder {
    public CardView card;
    public TextView title;
    public ImageView icon;

    public CardViewHolder3(View view) {
        super(view);
    }
}
