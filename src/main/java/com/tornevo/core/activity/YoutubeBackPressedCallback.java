/*
 * Handles back presses for YoutubePlayer2Activity. The callback is registered as enabled, and it
 * checks the activity's flags in a fixed order of priority.
 */
package com.tornevo.core.activity;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class YoutubeBackPressedCallback extends OnBackPressedCallback {
    public final YoutubePlayer2Activity activity;

    public YoutubeBackPressedCallback(final YoutubePlayer2Activity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        final YoutubePlayer2Activity activity = this.activity;
        // Fullscreen is checked first: back only leaves fullscreen and stays on the player.
        // Otherwise a notification launch opens the splash screen and a slider launch opens the
        // main screen. Only the last branch finishes the activity.
        if (activity.isFullscreen) {
            final YouTubePlayer youtubePlayer = activity.youtubePlayer;
            final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer playerView = youtubePlayer;
            playerView.toggleFullscreen();
        }else if(activity.isNotification){
            activity.startActivity(new Intent(activity, SplashActivity.class));
        } else if (activity.isSlider){
            activity.startActivity(new Intent(activity, MainActivity.class));
        } else {
            activity.finish();
        }
    }
}
