/*
 * Passes the bottom sheet dialog and the clicked view to one of seven static handlers, picked by
 * actionIndex.
 */
package com.tornevo.core.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class TestSheetClickListener implements View.OnClickListener {
    /**
     * 0 to 5 pick TestActivity's dismissUi2SubmitDialog, dismissUi2SubmitDialogAlt,
     * dismissFullSubmitDialogAlt, dismissFullSubmitDialog, cancelNewUiSubmitDialog and
     * cancelNewUiSubmitDialogAlt in that order; any other value goes to
     * TestOmrMainActivity.onSheetButtonClick.
     */
    public final int actionIndex;
    public final BottomSheetDialog dialog;

    public TestSheetClickListener(BottomSheetDialog dialog, int actionIndex) {
        this.actionIndex = actionIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) { switch (this.actionIndex) { case 0: TestActivity.dismissUi2SubmitDialog(this.dialog, view); break; case 1: TestActivity.dismissUi2SubmitDialogAlt(this.dialog, view); break; case 2: TestActivity.dismissFullSubmitDialogAlt(this.dialog, view); break; case 3: TestActivity.dismissFullSubmitDialog(this.dialog, view); break; case 4: TestActivity.cancelNewUiSubmitDialog(this.dialog, view); break; case 5: TestActivity.cancelNewUiSubmitDialogAlt(this.dialog, view); break; default: TestOmrMainActivity.onSheetButtonClick(this.dialog, view); break; } }
}
