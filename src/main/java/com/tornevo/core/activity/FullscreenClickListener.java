package com.tornevo.core.activity;

import android.view.View;

import androidx.appcompat.app.ActionBar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches clicks for YoutubePlayer2Activity by action code: 0 goes to the share handler, and
 * any other value toggles fullscreen.
 */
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
                // Each branch flips isFullscreen first, then shows or hides the system bars and
                // action bar and locks the orientation to match. The action bar calls are skipped
                // when the activity has no action bar.
                if (youtubePlayer2Activity.isFullscreen) {
                    youtubePlayer2Activity.isFullscreen = false;
                    youtubePlayer2Activity.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (youtubePlayer2Activity.getSupportActionBar() != null) {
                        ActionBar supportActionBar = youtubePlayer2Activity.getSupportActionBar();
                        Intrinsics.checkNotNull(supportActionBar);
                        supportActionBar.show();
                    }
                    youtubePlayer2Activity.setRequestedOrientation(1);
                    return;
                }
                youtubePlayer2Activity.isFullscreen = true;
                youtubePlayer2Activity.getWindow().getDecorView().setSystemUiVisibility(4102);
                if (youtubePlayer2Activity.getSupportActionBar() != null) {
                    ActionBar supportActionBar2 = youtubePlayer2Activity.getSupportActionBar();
                    Intrinsics.checkNotNull(supportActionBar2);
                    supportActionBar2.hide();
                }
                youtubePlayer2Activity.setRequestedOrientation(6);
                return;
        }
    }

    public FullscreenClickListener(YoutubePlayer2Activity youtubePlayer2Activity, int i) {
        this.action = i;
        this.activity = youtubePlayer2Activity;
    }
}
