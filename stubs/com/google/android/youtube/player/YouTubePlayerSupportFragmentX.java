/* Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragmentX (not served): a plain fragment whose player takes the calls and reports them to its listeners; it shows no video. */
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider {
    private final Player player = new Player();

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Ignores the developer key and always reports success, with wasRestored false, posted to
        // the main thread; the real fragment can report failure, for example when the YouTube
        // service is missing.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationSuccess(this, player, false));
    }

    /** Keeps the video id and a position that moves on while it plays. */
    private static final class Player implements YouTubePlayer {
        private YouTubePlayer.PlayerStateChangeListener stateListener;
        private YouTubePlayer.PlaybackEventListener playbackListener;
        private int position;
        private long playingSince = -1;

        @Override
        public void loadVideo(String videoId) {
            position = 0;
            playingSince = -1;
            if (stateListener != null) {
                stateListener.onLoading();
                stateListener.onLoaded(videoId);
            }
            play();
            if (stateListener != null) stateListener.onVideoStarted();
        }

        @Override
        public void play() {
            if (playingSince >= 0) return;
            playingSince = SystemClock.uptimeMillis();
            if (playbackListener != null) playbackListener.onPlaying();
        }

        @Override
        public void pause() {
            if (playingSince < 0) return;
            position = getCurrentTimeMillis();
            playingSince = -1;
            if (playbackListener != null) playbackListener.onPaused();
        }

        @Override
        public int getCurrentTimeMillis() {
            return playingSince < 0 ? position : position + (int) (SystemClock.uptimeMillis() - playingSince);
        }

        @Override
        public int getDurationMillis() {
            // Always 0 in this stub; the real player gives the loaded video's length.
            return 0;
        }

        @Override
        public void seekToMillis(int milliseconds) {
            position = Math.max(0, milliseconds);
            if (playingSince >= 0) playingSince = SystemClock.uptimeMillis();
            if (playbackListener != null) playbackListener.onSeekTo(position);
        }

        @Override
        public void setPlayerStateChangeListener(YouTubePlayer.PlayerStateChangeListener listener) {
            stateListener = listener;
        }

        @Override
        public void setPlaybackEventListener(YouTubePlayer.PlaybackEventListener listener) {
            playbackListener = listener;
        }
    }
}
