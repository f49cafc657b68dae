/*
 * On a successful YouTube player initialization, hands the player to CoreYoutubePlayer2Activity
 * and registers that activity for player-state and playback events. It then loads the activity's
 * video unless the player was restored. Initialization failure does nothing here.
 */
package com.tornevo.core.activity;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/** The YouTube player of CoreYoutubePlayer2Activity is ready: the screen keeps it, follows its events and loads the video. */
public final class PlayerInitListener implements YouTubePlayer.OnInitializedListener {
    public final CoreYoutubePlayer2Activity activity;

    public PlayerInitListener(CoreYoutubePlayer2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        CoreYoutubePlayer2Activity.setPlayer(activity, player);
        player.setPlayerStateChangeListener(activity);
        player.setPlaybackEventListener(activity);
        // A restored player already holds its video, so loading it again is skipped.
        if (!wasRestored) {
            player.loadVideo(CoreYoutubePlayer2Activity.getVideoId(activity));
        }
    }

    /**
     * A failed initialization leaves the activity without a player and reports nothing.
     */
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
    }
}
