/*
 * Plain holder for a media row: it only passes the view to RecyclerView, and its container,
 * thumbnail, button and two text fields stay null until the creating code assigns them.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MediaRowViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public ImageView thumbnail;
    public Button actionButton;
    public TextView titleView;
    public TextView subtitleView;

    public MediaRowViewHolder(View itemView) {
        super(itemView);
    }
}
