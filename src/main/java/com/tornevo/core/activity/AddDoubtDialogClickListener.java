/*
 * Routes a click on one of the three attachment options in an AddDoubtActivity dialog to the
 * matching static handler. The handler receives the dialog the listener was built with and the
 * clicked view. The caseId chosen at construction fixes which handler runs for every click.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.view.View;

public final class AddDoubtDialogClickListener implements View.OnClickListener {
    public final int caseId;
    public final AddDoubtActivity activity;
    public final Dialog dialog;

    public AddDoubtDialogClickListener(Dialog dialog, AddDoubtActivity addDoubtActivity, int i) {
        this.caseId = i;
        this.dialog = dialog;
        this.activity = addDoubtActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 is the camera option and 1 the gallery option. Any other value, not only 2, reaches
        // the document handler.
        switch (this.caseId) {
            case 0:
                AddDoubtActivity.onCameraOptionClick(this.dialog, this.activity, view);
                return;
            case 1:
                AddDoubtActivity.onGalleryOptionClick(this.dialog, this.activity, view);
                return;
            default:
                AddDoubtActivity.onDocumentOptionClick(this.dialog, this.activity, view);
                return;
        }
    }
}
