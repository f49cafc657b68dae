package com.tornevo.core.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Skip and buy buttons of the installment screen's book dialogs: kind 0 skips and kind 1 buys the
 * study material; the two-argument form skips the book.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final CourseInstallmentActivity activity;
    public final int kind;

    public DialogButtonListener(BottomSheetDialog dialog, CourseInstallmentActivity activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    public DialogButtonListener(CourseInstallmentActivity activity, BottomSheetDialog dialog) {
        this(dialog, activity, 2);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                CourseInstallmentActivity.onStudyMaterialSkipClicked(activity, dialog, view);
                break;
            case 1:
                CourseInstallmentActivity.onStudyMaterialBuyClicked(activity, dialog, view);
                break;
            default:
                CourseInstallmentActivity.onBookSkipClicked(activity, dialog, view);
        }
    }
}
