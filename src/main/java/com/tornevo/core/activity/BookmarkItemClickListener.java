package com.tornevo.core.activity;

import android.app.Dialog;
import android.view.View;

/** The add button of the bookmark list of PdfViewerActivity: closes the list and opens the add-bookmark dialog. */
public final class BookmarkItemClickListener implements View.OnClickListener {
    public final int mode;
    public final PdfViewerActivity activity;
    public final Dialog dialog;

    public BookmarkItemClickListener(int mode, PdfViewerActivity activity, Dialog dialog) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.AddBookMark();
    }
}
