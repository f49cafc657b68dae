/*
 * Click listener that forwards to one of two static methods of LivePlayer1Activity, chosen by
 * mode. It passes the activity, the isSelected array and the clicked view.
 */
package com.tornevo.core.activity;

import android.view.View;

/** A reason of the report dialog of LivePlayer1Activity: mode 0 is the first, 1 the second. */
public final class ActionHandler implements View.OnClickListener {
    public final LivePlayer1Activity activity;
    /**
     * The array reference is stored, not copied, so changes made through it are seen by every
     * holder of the same array.
     */
    public final Boolean[] isSelected;
    public final int mode;

    public ActionHandler(LivePlayer1Activity activity, Boolean[] isSelected, int mode) {
        this.activity = activity;
        this.isSelected = isSelected;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Only 0 selects the first method; any other value, not just 1, goes to the second.
        if (mode == 0) {
            LivePlayer1Activity.invokeMarkOptionOneSelected(activity, isSelected, view);
        } else {
            LivePlayer1Activity.invokeMarkOptionTwoSelected(activity, isSelected, view);
        }
    }
}
