/*
 * Bridges the player control view's visibility callbacks to StreamingActivity: each change goes to
 * its static callHideControllerIfIdle together with the activity this listener was built for.
 */
package com.tornevo.core.activity;

import com.google.android.exoplayer2.ui.PlayerControlView;

/** Keeps StreamingActivity's player controls hidden while a premiere has not started. */
public final class ControllerVisibilityListener implements PlayerControlView.VisibilityListener {
    public final StreamingActivity activity;
    public final int type;

    public ControllerVisibilityListener(StreamingActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onVisibilityChange(int visibility) {
        // The new visibility value is passed through unchanged, so the helper decides what to do.
        StreamingActivity.callHideControllerIfIdle(activity, visibility);
    }
}
