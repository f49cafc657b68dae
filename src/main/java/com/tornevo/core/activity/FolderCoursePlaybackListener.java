/*
 * Keeps the course detail screen's player overlay in step with YouTube playback: the overlay is
 * hidden while a video plays and shown again when it is paused or stopped.
 */
package com.tornevo.core.activity;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public final class FolderCoursePlaybackListener implements YouTubePlayer.PlaybackEventListener{
    public final FolderCourseDetailActivity activity;

    public FolderCoursePlaybackListener(FolderCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlaying() {
        activity.binding.playerOverlay.setVisibility(View.GONE);
    }

    @Override
    public final void onPaused() {
        activity.binding.playerOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStopped() {
        activity.binding.playerOverlay.setVisibility(View.VISIBLE);
    }

    /**
     * Buffering and seeking leave the overlay alone, so it keeps the state set by the last play,
     * pause or stop event.
     */
    @Override
    public final void onBuffering(boolean isBuffering) {
    }

    @Override
    public final void onSeekTo(int newPositionMillis) {
    }
}
