/*
 * Binds a position to one of three option click handlers of ExoLiveActivity, chosen by mode.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class ExoLiveClickListener2 implements View.OnClickListener {

    // selects which handler of the activity the click goes to
    public final int mode;
    public final ExoLiveActivity activity;

    /**
     * Fixed at construction and passed on unchanged; the listener does not derive it from the
     * clicked view.
     */
    public final int position;

    public ExoLiveClickListener2(ExoLiveActivity activity, int i, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are explicit; 2 or any other value reaches the text handler.
        switch (mode) {
            case 0: ExoLiveActivity.callOnOptionButtonClick(this.activity, this.position, view);
                break;
            case 1: ExoLiveActivity.callOnOptionImageClick(this.activity, this.position, view);
                break;
            default: ExoLiveActivity.callOnOptionTextClick(this.activity, this.position, view);
            break;
        }
    }
}
