/*
 * Holds the card, title and image views of one list row. Each view is looked up once by resource
 * ID in the constructor, so binding code can reuse them without searching again.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardImageViewHolder extends RecyclerView.ViewHolder {

    public final CardView card;
    public final TextView title;
    public final ImageView image;

    public CardImageViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null when the ID is not in the inflated layout, and the field then
        // stays null.
        this.card = (CardView) itemView.findViewById(2131364439);
        this.title = (TextView) itemView.findViewById(2131364378);
        this.image = (ImageView) itemView.findViewById(2131363084);
    }
}
