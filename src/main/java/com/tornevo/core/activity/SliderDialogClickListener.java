/*
 * Handles the book choice buttons of a SliderCourseActivity bottom sheet, giving each handler the
 * sheet itself. Mode 0 declines the normal book, 1 declines the e-book, and any other mode accepts
 * the e-book.
 */
package com.tornevo.core.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SliderDialogClickListener implements View.OnClickListener {
    public final SliderCourseActivity activity;
    public final BottomSheetDialog dialog;
    public final int mode;

    public SliderDialogClickListener(SliderCourseActivity sliderCourseActivity, BottomSheetDialog bottomSheetDialog, int n) {
        this.mode = n;
        this.activity = sliderCourseActivity;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // The accept handler is reached only through the default branch; no numbered case calls
        // it.
        switch (this.mode) {
            default: {
                this.activity.acceptEBookOption(this.dialog, view);
                return;
            }
            case 1: {
                this.activity.declineEBookOption(this.dialog, view);
                return;
            }
            case 0: 
        }
        this.activity.declineNormalBookOption(this.dialog, view);
    }
}
