package com.tornevo.core.activity;

import com.google.android.exoplayer2.ui.PlayerControlView;

/** Controller visibility changes of NewStreamingActivity's player while a premiere waits to start. */
public final class CourseActionHolder implements PlayerControlView.VisibilityListener {
    public final NewStreamingActivity activity;
    public final int type;

    public CourseActionHolder(NewStreamingActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onVisibilityChange(int visibility) {
        NewStreamingActivity.handlePlaybackState(activity, visibility);
    }
}
