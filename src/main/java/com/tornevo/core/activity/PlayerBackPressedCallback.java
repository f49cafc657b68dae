/*
 * Back-press handling for PlayerRecordYoutube2Activity: while the screen is fullscreen and its
 * player exists, Back toggles fullscreen off; otherwise it finishes the activity.
 */
package com.tornevo.core.activity;

import androidx.activity.OnBackPressedCallback;

/** Back in PlayerRecordYoutube2Activity: leaves fullscreen first, otherwise closes the screen. */
public final class PlayerBackPressedCallback extends OnBackPressedCallback {
    public final PlayerRecordYoutube2Activity activity;

    public PlayerBackPressedCallback(PlayerRecordYoutube2Activity activity) {
        // Enabled from creation, so it takes every Back press while it is registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.isFullscreen && activity.youtubePlayer != null) {
            activity.youtubePlayer.toggleFullscreen();
        } else {
            activity.finish();
        }
    }
}
