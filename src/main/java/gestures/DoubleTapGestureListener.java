/*
 * Sends the x coordinate of each double tap, with the activity it was built for, to
 * StreamingActivity.callHandleDoubleTap. Returning true tells the GestureDetector that the double
 * tap was handled.
 */
package gestures;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.tornevo.core.activity.StreamingActivity;

/** Double taps on StreamingActivity's player: left half rewinds, right half skips ahead. */
public final class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final StreamingActivity activity;
    public final int type;

    public DoubleTapGestureListener(StreamingActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        StreamingActivity.callHandleDoubleTap(activity, event.getX());
        return true;
    }
}
