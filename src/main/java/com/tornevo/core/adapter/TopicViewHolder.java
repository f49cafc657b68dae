/*
 * Plain holder whose card, title and logo fields start null and are filled by
 * TopicAdapter.onCreateViewHolder after construction.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class TopicViewHolder extends RecyclerView.ViewHolder {
    public CardView card;
    public TextView title;
    public ImageView logo;

    public TopicViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
