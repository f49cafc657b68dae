/*
 * Reacts to the YouTube player getting ready or failing. On success it loads videoId unless the
 * player was restored. On failure it hides the activity's player layout and shows image_outline in
 * its place.
 */
package com.tornevo.core.activity;

import android.view.View;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/** Plays the slider course's YouTube demo; a player that fails shows the thumbnail instead. */
public final class YoutubeInitializedListener implements YouTubePlayer.OnInitializedListener {
    public final SliderCourseResponseCallback callback;
    public final String videoId;

    public YoutubeInitializedListener(SliderCourseResponseCallback callback, String videoId) {
        this.callback = callback;
        this.videoId = videoId;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A restored player keeps the video it already had, so loadVideo is called only for a new
        // player.
        if (!wasRestored) {
            player.loadVideo(videoId);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // Reaches the activity through the callback that created this listener.
        callback.activity.youtubePlayerLayout.setVisibility(View.GONE);
        callback.activity.image_outline.setVisibility(View.VISIBLE);
    }
}
