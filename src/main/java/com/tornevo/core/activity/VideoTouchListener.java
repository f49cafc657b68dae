/*
 * Passes each touch on the view it is set on, together with the stored ScaleGestureDetector, to
 * StreamingActivity.callOnScaleTouch. That method's result tells whether the event was consumed.
 * The type field is stored but not read.
 */
package com.tornevo.core.activity;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/** Passes touches on StreamingActivity's player to its pinch detector. */
public final class VideoTouchListener implements View.OnTouchListener {
    public final StreamingActivity activity;
    public final ScaleGestureDetector detector;
    public final int type;

    public VideoTouchListener(StreamingActivity activity, ScaleGestureDetector detector, int type) {
        this.activity = activity;
        this.detector = detector;
        this.type = type;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return StreamingActivity.callOnScaleTouch(activity, detector, view, event);
    }
}
