/*
 * RecyclerView holder with public, mutable slots for a button, a container, a thumbnail, a GIF
 * view and two text views. The constructor fills none of them, so each stays null until it is
 * assigned.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.droidsonroids.gif.GifImageView;

public final class MediaViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public Button actionButton;
    public LinearLayout container;
    public ImageView thumbnail;
    public GifImageView gifImage;
    public TextView subtitleText;
    public TextView titleText;

    public MediaViewHolder(View view) {
        super(view);
    }
}
