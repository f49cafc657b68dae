package com.tornevo.core.activity;

import android.view.View;

/**
 * Live player controls. Mode 0 goes back, 1 plays, 2 pauses, 3 toggles fullscreen, 4 changes
 * quality, and any other mode opens chat.
 */
public final class LivePlayerClickListener implements View.OnClickListener {
    public final LivePlayer1Activity activity;
    public final int mode;

    public LivePlayerClickListener(LivePlayer1Activity livePlayer1Activity, int n) {
        this.mode = n;
        this.activity = livePlayer1Activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                LivePlayer1Activity.onChatClick(this.activity, view);
                return;
            }
            case 4: {
                LivePlayer1Activity.onQualityClick(this.activity, view);
                return;
            }
            case 3: {
                LivePlayer1Activity.onFullscreenClick(this.activity, view);
                return;
            }
            case 2: {
                LivePlayer1Activity.onPauseClick(this.activity, view);
                return;
            }
            case 1: {
                LivePlayer1Activity.onPlayClick(this.activity, view);
                return;
            }
            case 0: 
        }
        LivePlayer1Activity.onBackClick(this.activity, view);
    }
}
