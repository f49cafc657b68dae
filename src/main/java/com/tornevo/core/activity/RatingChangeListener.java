/*
 * Rating-bar listener whose int, given at construction, picks the screen that gets each rating
 * change; the bar, the new rating and the from-user flag pass through unchanged. The Object target
 * must match the type its action casts to: NewStreamingActivity for 0,
 * PlayerRecordYoutube2Activity for 1, StreamingActivity for 2, a Kotlin FloatRef for 3, and
 * VideoDownloadActivity for any other value. A mismatch throws ClassCastException on the first
 * change.
 */
package com.tornevo.core.activity;

import android.widget.RatingBar;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final Object target;
    public final int action;

    public RatingChangeListener(Object target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        switch (this.action) {
            case 0:
                NewStreamingActivity.callShowRatingDialogLambda17((NewStreamingActivity) this.target, ratingBar, f, z);
                return;
            case 1:
                PlayerRecordYoutube2Activity.onRatingBarChanged((PlayerRecordYoutube2Activity) this.target, ratingBar, f, z);
                return;
            case 2:
                StreamingActivity.callOnRatingChanged((StreamingActivity) this.target, ratingBar, f, z);
                return;
            case 3:
                VideoDoubtPlayerActivity.onRatingChanged((kotlin.jvm.internal.Ref.FloatRef) this.target, ratingBar, f, z);
                return;
            default:
                ((VideoDownloadActivity) this.target).onRatingChanged(ratingBar, f, z);
                return;
        }
    }
}
