/*
 * Field-only holder: the constructor leaves card, logo and name null, and TopicAdapter2 fills them
 * right after creating it, before any bind.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class TopicViewHolder2 extends RecyclerView.ViewHolder {
    public CardView cardView;
    public ImageView logoView;
    public TextView nameText;

    public TopicViewHolder2(View itemView) {
        super(itemView);
    }
}
