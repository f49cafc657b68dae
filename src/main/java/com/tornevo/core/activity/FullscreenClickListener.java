/*
 * Click listener for YoutubePlayer2Activity whose int picks the job: 0 forwards to onShareClick,
 * and any other value toggles fullscreen. The toggle reads and flips the activity's isFullscreen
 * field, so that field must match the real window state. Each press changes the system UI flags,
 * the action bar's visibility and the requested orientation together.
 */
package com.tornevo.core.activity;

import android.view.View;

import androidx.appcompat.app.ActionBar;

import kotlin.jvm.internal.Intrinsics;
import android.content.pm.ActivityInfo;

public final class FullscreenClickListener implements View.OnClickListener {
    public final int action;
    public final YoutubePlayer2Activity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                YoutubePlayer2Activity.onShareClick(this.activity, view);
                return;
            default:
                YoutubePlayer2Activity youtubePlayer2Activity = this.activity;
                // Leaving fullscreen clears the hidden-bar flags, shows the action bar if the
                // activity has one, and locks the screen to portrait.
                if (youtubePlayer2Activity.isFullscreen) {
                    youtubePlayer2Activity.isFullscreen = false;
                    youtubePlayer2Activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (youtubePlayer2Activity.getSupportActionBar() != null) {
                        ActionBar supportActionBar = youtubePlayer2Activity.getSupportActionBar();
                        Intrinsics.checkNotNull(supportActionBar);
                        supportActionBar.show();
                    }
                    youtubePlayer2Activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    return;
                }
                // Entering fullscreen uses sticky immersive mode, which keeps the status and
                // navigation bars hidden until a swipe. Sensor landscape lets the screen follow
                // either landscape direction.
                youtubePlayer2Activity.isFullscreen = true;
                youtubePlayer2Activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                if (youtubePlayer2Activity.getSupportActionBar() != null) {
                    ActionBar supportActionBar2 = youtubePlayer2Activity.getSupportActionBar();
                    Intrinsics.checkNotNull(supportActionBar2);
                    supportActionBar2.hide();
                }
                youtubePlayer2Activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                return;
        }
    }

    public FullscreenClickListener(YoutubePlayer2Activity youtubePlayer2Activity, int i) {
        this.action = i;
        this.activity = youtubePlayer2Activity;
    }
}
