/*
 * Submits a question report from a dialog once an issue has been selected; otherwise it asks for
 * one and leaves the dialog open.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public final class ReportSubmitListener implements View.OnClickListener {
    public final OptionOwner owner;
    /**
     * Index 0 is read at click time, so changes the caller makes after construction still count.
     * The element must not be null because it is unboxed.
     */
    public final Boolean[] selectedFlags;
    public final EditText reasonInput;
    public final Dialog dialog;

    public ReportSubmitListener(OptionOwner owner, Boolean[] selectedFlags, EditText reasonInput, Dialog dialog) {
        this.owner = owner;
        this.selectedFlags = selectedFlags;
        this.reasonInput = reasonInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (selectedFlags[0]) {
            // Sends the current question's id, the activity's reports and the reason text as
            // typed. The owner's activity must be a TestActivity for these casts to succeed.
            TestActivity.getTestViewModel((TestActivity) owner.activity)
                .reportQuestion(TestActivity.getTestQuestionModel((TestActivity) owner.activity).getQuestionId(),
                    ((TestActivity) owner.activity).reports, reasonInput.getText().toString());
            Toast.makeText(TestActivity.getActivityContext((TestActivity) owner.activity), "Report Submitted Successfully", Toast.LENGTH_LONG).show();
            dialog.dismiss();
        } else {
            Toast.makeText(TestActivity.getActivityContext((TestActivity) owner.activity), "Select an issue", Toast.LENGTH_LONG).show();
        }
    }
}
