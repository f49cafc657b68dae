/*
 * Binds a course model, a bottom sheet dialog and the activity into one listener; onClick passes
 * all three, with the clicked view, to one of four static handlers of CategorizedCourseActivity,
 * chosen by mode.
 */
package com.tornevo.core.activity;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CategorizedCourseClickListener implements View.OnClickListener {
    // selects which handler of the activity the click goes to
    public final int mode;
    public final CategorizedCourseActivity activity;
    public final BottomSheetDialog dialog;
    /**
     * The same model instance is handed to every handler; the listener does not copy it.
     */
    public final CourseModel model;

    public CategorizedCourseClickListener(CategorizedCourseActivity activity, BottomSheetDialog dialog, CourseModel model, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // 0 to 2 pick their own handler; 3 and any other value, negatives included, reach the
        // e-book purchase handler.
        switch (mode) {
            case 0: CategorizedCourseActivity.invokeNormalBookPurchase(this.activity, this.dialog, this.model, view);
                break;
            case 1: CategorizedCourseActivity.invokeNormalBookSelection(this.activity, this.dialog, this.model, view);
                break;
            case 2: CategorizedCourseActivity.invokeEBookSelection(this.activity, this.dialog, this.model, view);
                break;
            default: CategorizedCourseActivity.invokeEBookPurchase(this.activity, this.dialog, this.model, view);
                break;
        }
    }
}
