/*
 * Forwards a click, with a shared Boolean array, to the first or second reason selector of
 * ExoLiveActivity.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class ExoLiveFlagsClickListener implements View.OnClickListener {

    // selects which handler of the activity the click goes to
    public final int mode;
    public final ExoLiveActivity activity;
    /**
     * Stored by reference, not copied, so listeners built with the same array see each other's
     * changes to its elements.
     */
    public final Boolean[] flags;

    public ExoLiveFlagsClickListener(ExoLiveActivity activity, Boolean[] boolArr, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.flags = boolArr;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: ExoLiveActivity.callSelectFirstReason(this.activity, this.flags, view);
                break;
            default: ExoLiveActivity.callSelectSecondReason(this.activity, this.flags, view);
                break;
        }
    }
}
