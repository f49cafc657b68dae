package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/** Holder of an exam category card; the adapter fills its views after inflation. */
public final class CardViewHolder6 extends RecyclerView.ViewHolder {
    public CardView cardView;
    public TextView titleView;
    public ImageView imageView;
    public ImageView iconView;

    public CardViewHolder6(View view) {
        super(view);
    }
}
