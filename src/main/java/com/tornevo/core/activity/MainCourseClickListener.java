/*
 * Binds a course model, a bottom sheet dialog and MainActivity into one listener; onClick hands
 * all three, with the clicked view, to one of four static MainActivity handlers picked by mode.
 */
package com.tornevo.core.activity;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MainCourseClickListener implements View.OnClickListener {

    // selects which handler of the activity the click goes to
    public final int mode;
    public final MainActivity activity;
    public final BottomSheetDialog dialog;
    /**
     * Passed to the handler as is; being final, it is never replaced after construction.
     */
    public final CourseModel model;

    public MainCourseClickListener(MainActivity activity, BottomSheetDialog dialog, CourseModel model, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 2 choose their own handler; 3 and every other value go to the e-book purchase
        // handler.
        switch (mode) {
            case 0:
                MainActivity.invokeNormalBookPurchase(this.activity, this.dialog, this.model, view);
                break;
            case 1:
                MainActivity.invokeNormalBookSelection(this.activity, this.dialog, this.model, view);
                break;
            case 2:
                MainActivity.invokeEBookSelection(this.activity, this.dialog, this.model, view);
                break;
            default:
                MainActivity.invokeEBookPurchase(this.activity, this.dialog, this.model, view);
                break;
        }
    }
}
