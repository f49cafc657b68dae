/*
 * Holder with card, title and thumbnail fields that the constructor leaves null; whoever creates
 * it must assign them before they are read.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CourseCardHolder extends RecyclerView.ViewHolder {
    public CardView cardView;
    public TextView titleView;
    public ImageView thumbnailView;

    public CourseCardHolder(View itemView) {
        super(itemView);
    }
}
