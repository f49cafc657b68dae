package com.tornevo.core.activity;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/** Keeps StreamingActivity's player controls hidden while a premiere has not started. */
public final class ControllerVisibilityListener implements StyledPlayerView.ControllerVisibilityListener {
    public final StreamingActivity activity;
    public final int type;

    public ControllerVisibilityListener(StreamingActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        StreamingActivity.callHideControllerIfIdle(activity, visibility);
    }
}
