/*
 * Forwards a tap in StreamingActivity's player-choice popup to its portrait or landscape handler,
 * with the popup's close button.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.ImageView;

/** Player choice of StreamingActivity's popup: 0 portrait, 1 landscape; closeButton closes the popup. */
public final class PdfPlayerClickListener implements View.OnClickListener {
    public final StreamingActivity activity;
    public final ImageView closeButton;
    public final int mode;

    public PdfPlayerClickListener(StreamingActivity activity, ImageView closeButton, int mode) {
        this.activity = activity;
        this.closeButton = closeButton;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Only mode 0 picks portrait; every other value picks landscape.
        if (mode == 0) {
            StreamingActivity.callOnPortraitPlayerClicked(activity, closeButton, view);
        } else {
            StreamingActivity.callOnLandscapePlayerClicked(activity, closeButton, view);
        }
    }
}
