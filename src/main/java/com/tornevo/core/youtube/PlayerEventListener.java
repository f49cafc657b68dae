/*
 * Listens to the YouTube player and mirrors its state onto YouTubeControlsView. Each new video id
 * puts a fresh click listener on the YouTube logo.
 */
package com.tornevo.core.youtube;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.tornevo.core.adapter.MultiClickListener;

/** Keeps the YouTube controls in step with the player: play/pause icon, buffering spinner, the YouTube button. */
public final class PlayerEventListener extends AbstractYouTubePlayerListener {
    public final YouTubeControlsView controls;
    public final int kind;

    public PlayerEventListener(YouTubeControlsView controls, int kind) {
        this.controls = controls;
        this.kind = kind;
    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        boolean playing = state == PlayerConstants.PlayerState.PLAYING;
        // Only these four settled states touch the icon and the seeking flag. PLAYING sets both to
        // true, PAUSED, VIDEO_CUED or ENDED set them to false, and BUFFERING and other states
        // leave them unchanged. The play/pause click in ControlsClickListener reads seeking to
        // choose between pause and play.
        if (state == PlayerConstants.PlayerState.PLAYING || state == PlayerConstants.PlayerState.PAUSED
                || state == PlayerConstants.PlayerState.VIDEO_CUED || state == PlayerConstants.PlayerState.ENDED) {
            controls.seeking = playing;
            controls.setPlayPauseIcon(playing);
        }
        // The spinner shows only while buffering and hides on every other state.
        controls.loadingProgress.setVisibility(state == PlayerConstants.PlayerState.BUFFERING ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
        controls.youtubeLogo.setOnClickListener(new MultiClickListener(videoId, controls, this, 8));
    }
}
