/*
 * Sends a tap on an ExoActivity player control to its handler. Mode 0 opens playback speed from
 * settings, 1 handles the fullscreen button, 2 opens player settings, and any other mode toggles
 * fullscreen.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class ExoClickListener implements View.OnClickListener {
    public final ExoActivity activity;
    public final int mode;

    public ExoClickListener(ExoActivity exoActivity, int n) {
        this.mode = n;
        this.activity = exoActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 1 and the default both concern fullscreen but call different handlers, so swapping
        // their numbers changes which method a button reaches.
        switch (this.mode) {
            default: {
                ExoActivity.callToggleFullscreen(this.activity, view);
                return;
            }
            case 2: {
                ExoActivity.callOpenPlayerSettings(this.activity, view);
                return;
            }
            case 1: {
                ExoActivity.callFullscreenButtonPressed(this.activity, view);
                return;
            }
            case 0: 
        }
        ExoActivity.callOpenSpeedFromSettings(this.activity, view);
    }
}
