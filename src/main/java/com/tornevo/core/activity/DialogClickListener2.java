/*
 * One click listener type serves close, cancel and dismiss buttons on dialogs across many
 * activities. Each instance holds a Dialog and a caseId, and onClick hands the dialog and the view
 * to a static handler on the owning activity class. The listener holds no activity reference, so
 * every handler works only from the dialog it receives.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int caseId;
    public final Dialog dialog;

    public DialogClickListener2(Dialog dialog, int i) {
        this.caseId = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The ids map to handlers in a fixed order spanning several activities. Ids 3 to 5 and 13
        // to 15 are three separate handlers of the same activity, so inserting or reordering a
        // case shifts the meaning of every instance created with a later id.
        switch (this.caseId) {
            case 0:
                AddDoubtActivity.onDialogCloseClick(this.dialog, view);
                return;
            case 1:
                CustomAppCompatActivity.dismissDialogOnClick(this.dialog, view);
                return;
            case 2:
                ExoActivity.closeDialog(this.dialog, view);
                return;
            case 3:
                FolderCoursesContentsActivity.onDialogCloseClick(this.dialog, view);
                return;
            case 4:
                FolderCoursesContentsActivity.onDialogCancelClick(this.dialog, view);
                return;
            case 5:
                FolderCoursesContentsActivity.onDialogDismissClick(this.dialog, view);
                return;
            case 6:
                MainActivity.onDialogCloseClick(this.dialog, view);
                return;
            case 7:
                NewStreamingActivity.onPdfDialogDismiss(this.dialog, view);
                return;
            case 8:
                SettingActivity.onDialogCloseClick(this.dialog, view);
                return;
            case 9:
                StreamingActivity.callDismissPdfDialog(this.dialog, view);
                return;
            case 10:
                StreamingActivity.callDismissDialog(this.dialog, view);
                return;
            case 11:
                VideoDownloadActivity.onDialogCloseClick(this.dialog, view);
                return;
            case 12:
                WebViewPlayerActivity.onDialogCloseClick(this.dialog, view);
                return;
            case 13:
                WebViewPlayerActivityNew.onDialogCloseClick(this.dialog, view);
                return;
            case 14:
                WebViewPlayerActivityNew.onDialogCancelClick(this.dialog, view);
                return;
            // Any id of 15 or above, and any negative id, reaches this handler.
            default:
                WebViewPlayerActivityNew.onDialogDismissClick(this.dialog, view);
                return;
        }
    }
}
