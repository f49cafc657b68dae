/*
 * A click listener that dismisses the dialog it was built with, whatever view was clicked.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.view.View;

/** The cancel button of a dialog: closes it. */
public final class DialogActionListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DialogActionListener(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is ignored, so any view sharing this listener closes the same dialog.
        dialog.dismiss();
    }
}
