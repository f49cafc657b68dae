/*
 * Handles the save button of the PDF bookmark dialog. With a non-empty title it closes the dialog
 * and stores a bookmark for the activity's current page. The source is the document's uri when one
 * is set, otherwise its url. An empty title leaves the dialog open and shows a toast instead.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.utils.AppUtils;

public final class PdfPageDialogClickListener implements View.OnClickListener {
    public final PdfViewerActivity activity;
    public final EditText titleInput;
    public final Dialog dialog;

    public PdfPageDialogClickListener(PdfViewerActivity activity, EditText titleInput, Dialog dialog) {
        this.activity = activity;
        this.titleInput = titleInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (!com.tornevo.core.utils.InputFields.isEmpty(titleInput)) {
            dialog.dismiss();
            if (PdfViewerActivity.getUri(activity) == null) {
                // The page number is stored as text, so page 12 is saved as "12" along with the
                // title.
                AppUtils.addBookmark(activity, PdfViewerActivity.getUrl(activity), String.valueOf(activity.currentPageNumber), titleInput.getText().toString());
            } else {
                AppUtils.addBookmark(activity, String.valueOf(PdfViewerActivity.getUri(activity)), String.valueOf(activity.currentPageNumber), titleInput.getText().toString());
            }
        } else {
            Toast.makeText(activity, "Add Title", Toast.LENGTH_SHORT).show();
        }
    }
}
