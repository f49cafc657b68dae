/*
 * Holds a video row in MultiViewAdapter, keeping a reference back to the adapter and binding a
 * progress bar, an image view and a VideoView from the row.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CategoryBinding;
import views.ViewFinder;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final MultiViewAdapter adapter;
    public final CategoryBinding binding;

    public VideoViewHolder(MultiViewAdapter multiViewAdapter, View view) {
        super(view);
        this.adapter = multiViewAdapter;
        // id tracks the lookup in progress, so a missing VideoView after the other two are found
        // reports the third ID.
        int id = 2131363077;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(2131363077, view);
        if (progressBar != null) {
            id = 2131364381;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131364381, view);
            if (imageView != null) {
                id = 2131364642;
                VideoView videoView = (VideoView) ViewFinder.findChildViewById(2131364642, view);
                if (videoView != null) {
                    // The root is cast to RelativeLayout; any other root type throws
                    // ClassCastException.
                    this.binding = new CategoryBinding((RelativeLayout) view, progressBar, imageView, videoView);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
