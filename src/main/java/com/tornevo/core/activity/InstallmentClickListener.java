/*
 * Sends each click, with the activity and the bottom sheet dialog, to one of three static
 * CourseInstallmentActivity handlers picked by actionIndex.
 */
package com.tornevo.core.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class InstallmentClickListener implements View.OnClickListener {
    /**
     * 0 goes to onEBookSkipClick and 1 to onEBookSelectClick; any other value goes to
     * onNormalBookSkipClick.
     */
    public final int actionIndex;
    public final CourseInstallmentActivity activity;
    public final BottomSheetDialog sheetDialog;

    /**
     * Fixes actionIndex at 2, which reaches onNormalBookSkipClick; the three-argument constructor
     * can choose any action.
     */
    public InstallmentClickListener(CourseInstallmentActivity activity, BottomSheetDialog sheetDialog) {
        this.actionIndex = 2;
        this.activity = activity;
        this.sheetDialog = sheetDialog;
    }

    @Override
    public final void onClick(View view) { switch (this.actionIndex) { case 0: CourseInstallmentActivity.onEBookSkipClick(this.activity, this.sheetDialog, view); break; case 1: CourseInstallmentActivity.onEBookSelectClick(this.activity, this.sheetDialog, view); break; default: CourseInstallmentActivity.onNormalBookSkipClick(this.activity, this.sheetDialog, view); break; } }

    public InstallmentClickListener(BottomSheetDialog sheetDialog, CourseInstallmentActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.sheetDialog = sheetDialog;
        this.activity = activity;
    }
}
