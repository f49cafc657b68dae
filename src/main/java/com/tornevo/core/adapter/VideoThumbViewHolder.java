/*
 * Holds a video thumbnail row whose three view fields start null and are filled by
 * YoutubeChannelVideoAdapter's onCreateViewHolder.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class VideoThumbViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public TextView title;
    public ImageButton actionButton;

    public VideoThumbViewHolder(View view) {
        super(view);
    }
}
