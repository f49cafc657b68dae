package com.tornevo.core.activity;

import android.content.DialogInterface;

/** A button of the "Pdf is downloading" alert of PdfViewerActivity: 1 is OK, 0 is Cancel; both close it. */
public final class AlertButtonListener implements DialogInterface.OnClickListener {
    public final int mode;

    public AlertButtonListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
