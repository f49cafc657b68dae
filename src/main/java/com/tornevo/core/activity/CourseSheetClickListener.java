/*
 * Forwards each click, with the activity, the bottom sheet dialog, the course model and the
 * clicked view, to one of four static CourseActivity handlers chosen by actionIndex.
 */
package com.tornevo.core.activity;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CourseSheetClickListener implements View.OnClickListener {
    /**
     * 0 goes to onEBookSkipClicked, 1 to onEBookPurchaseClicked and 2 to onNormalBookSkipClicked;
     * any other value goes to onNormalBookBuyClicked.
     */
    public final int actionIndex;
    public final BottomSheetDialog dialog;
    public final CourseModel model;
    public final CourseActivity activity;

    public CourseSheetClickListener(CourseActivity activity, BottomSheetDialog dialog, CourseModel model, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
        this.dialog = dialog;
        this.model = model;
    }

    @Override
    public final void onClick(View view) { switch (this.actionIndex) { case 0: CourseActivity.onEBookSkipClicked(this.activity, this.dialog, this.model, view); break; case 1: CourseActivity.onEBookPurchaseClicked(this.activity, this.dialog, this.model, view); break; case 2: CourseActivity.onNormalBookSkipClicked(this.activity, this.dialog, this.model, view); break; default: CourseActivity.onNormalBookBuyClicked(this.activity, this.dialog, this.model, view); break; } }
}
