/*
 * Dispatches InstructorSearchActivity clicks: mode 0 goes back, mode 1 runs the search, and any
 * other mode clears it.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class InstructorSearchClickListener implements View.OnClickListener {
    public final InstructorSearchActivity activity;
    public final int mode;

    public InstructorSearchClickListener(InstructorSearchActivity instructorSearchActivity, int n) {
        this.mode = n;
        this.activity = instructorSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        // The mode is stored once in the constructor, so each view needs its own instance with the
        // matching number.
        switch (this.mode) {
            default: {
                InstructorSearchActivity.onClearClick(this.activity, view);
                return;
            }
            case 1: {
                InstructorSearchActivity.onSearchClick(this.activity, view);
                return;
            }
            case 0: 
        }
        InstructorSearchActivity.onBackClick(this.activity, view);
    }
}
