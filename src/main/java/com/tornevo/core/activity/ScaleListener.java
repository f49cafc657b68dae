/*
 * Pinch-zoom listener shared by two player screens: type 0 casts the activity to ExoActivity, and
 * any other type casts it to StreamingActivity. For each scale event it checks the screen's doZoom
 * flag and gesture tolerance, then multiplies the stored scale factor by the gesture's factor. It
 * clamps the result, stores it back, and applies it to the player's exo_content_frame on both
 * axes.
 */
package com.tornevo.core.activity;

import android.view.ScaleGestureDetector;
import android.view.View;

import com.tornevo.core.R;

/** Pinch zoom of the video frame while zoom is allowed: 0 for ExoActivity, 1 for StreamingActivity. */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final CustomAppCompatActivity activity;
    public final int type;

    public ScaleListener(CustomAppCompatActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        View contentFrame;
        float scale;
        if (type == 0) {
            ExoActivity exoActivity = (ExoActivity) activity;
            // Returning false leaves the event unconsumed, so the detector measures the next
            // factor against the last accepted event.
            if (!exoActivity.doZoom || !ExoActivity.callGestureTolerance(exoActivity, detector)) {
                return false;
            }
            // Clamped to the range 1.0 to 3.0. A stored 2.5 times a gesture of 1.4 gives 3.5,
            // which is capped at 3.0. A stored 1.0 times 0.8 gives 0.8, which is raised to 1.0, so
            // the frame never shrinks below its normal size.
            scale = Math.max(1.0f, Math.min(ExoActivity.getScaleFactor(exoActivity) * detector.getScaleFactor(), 3.0f));
            ExoActivity.setScaleFactor(exoActivity, scale);
            contentFrame = ExoActivity.getBinding(exoActivity).playerView.findViewById(R.id.exo_content_frame);
        } else {
            StreamingActivity streamingActivity = (StreamingActivity) activity;
            if (!streamingActivity.doZoom || !StreamingActivity.callGestureTolerance(streamingActivity, detector)) {
                return false;
            }
            scale = Math.max(1.0f, Math.min(StreamingActivity.getScaleFactor(streamingActivity) * detector.getScaleFactor(), 3.0f));
            StreamingActivity.setScaleFactor(streamingActivity, scale);
            contentFrame = StreamingActivity.getBinding(streamingActivity).playerView.findViewById(R.id.exo_content_frame);
        }
        // X and Y get the same value, so the video keeps its aspect ratio while zoomed.
        contentFrame.setScaleX(scale);
        contentFrame.setScaleY(scale);
        // Consuming the event makes the detector's next factor relative to this one, which keeps
        // the multiplication above incremental.
        return true;
    }
}
