/*
 * RecyclerView holder that builds a PlaylistItemBinding by looking up six child views in a fixed
 * order at construction. Before each lookup it records the id being searched, so if a view is
 * absent, the nested checks fall through to a NullPointerException that names that resource. The
 * progress and title views are only checked for presence and are not kept in the binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornevo.core.R;

public final class ViewBindingHolder3 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final PlaylistItemBinding binding;

    public ViewBindingHolder3(View view) {
        super(view);
        // missingId always holds the id of the lookup in progress, so the error names the first
        // view not found rather than a later one.
        int missingId = R.id.play_button;
        ImageView playButton = (ImageView) views.ViewFinder.findChildViewById(R.id.play_button, view);
        if (playButton != null) {
            missingId = R.id.playlist_img;
            ImageView playlistImage = (ImageView) views.ViewFinder.findChildViewById(R.id.playlist_img, view);
            if (playlistImage != null) {
                missingId = R.id.progress;
                if (((LinearLayout) views.ViewFinder.findChildViewById(R.id.progress, view)) != null) {
                    missingId = R.id.title;
                    if (((TextView) views.ViewFinder.findChildViewById(R.id.title, view)) != null) {
                        missingId = R.id.total_videos;
                        TextView totalVideosText = (TextView) views.ViewFinder.findChildViewById(R.id.total_videos, view);
                        if (totalVideosText != null) {
                            missingId = R.id.video_duration;
                            TextView durationText = (TextView) views.ViewFinder.findChildViewById(R.id.video_duration, view);
                            if (durationText != null) {
                                // Casting the root to RelativeLayout throws ClassCastException if
                                // the item layout's root is any other view type.
                                this.binding = new PlaylistItemBinding((RelativeLayout) view, playButton, playlistImage, totalVideosText, durationText);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the recorded id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
