/*
 * Groups a playlist row's root layout with its play button, image and two text views, so a holder
 * gets them all from one object.
 */
package com.tornevo.core.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of a playlist row: its root and the views that ViewBindingHolder3 finds in it. */
public final class PlaylistItemBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView playButton;
    public final ImageView playlistImage;
    public final TextView totalVideosText;
    public final TextView durationText;

    public PlaylistItemBinding(RelativeLayout root, ImageView playButton, ImageView playlistImage, TextView totalVideosText, TextView durationText) {
        this.root = root;
        this.playButton = playButton;
        this.playlistImage = playlistImage;
        this.totalVideosText = totalVideosText;
        this.durationText = durationText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
