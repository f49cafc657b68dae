package app.ui;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

/** Hides the row's play button while the video plays and shows it again when playback pauses or stops. */
public final class PlayerStateListener implements YouTubePlayer.PlaybackEventListener {
    public final YouTubeInitListener listener;

    public PlayerStateListener(YouTubeInitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPlaying() {
        listener.owner.playButton.setVisibility(View.GONE);
    }

    @Override
    public void onPaused() {
        listener.owner.playButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopped() {
        listener.owner.playButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBuffering(boolean isBuffering) {
    }

    @Override
    public void onSeekTo(int newPositionMillis) {
    }
}
