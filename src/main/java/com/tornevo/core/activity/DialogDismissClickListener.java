/*
 * Closes an EmiActivity dialog and then the activity itself.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final EmiActivity activity;
    public final Dialog dialog;
    public final int mode;

    public DialogDismissClickListener(EmiActivity emiActivity, Dialog dialog, int n) {
        this.mode = n;
        this.activity = emiActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Both branches do the same work, so the mode has no effect on behaviour. The dialog is
        // cancelled before finish is called, so it is closed while its activity still exists.
        switch (this.mode) {
            default: {
                this.dialog.cancel();
                this.activity.finish();
                return;
            }
            case 0: {
                this.dialog.cancel();
                this.activity.finish();
            }
        }
    }
}
