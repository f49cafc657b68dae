/*
 * Routes a click on the add-doubt screen to one of three static handlers on AddDoubtActivity,
 * chosen by the mode fixed at construction.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class AddDoubtClickListener implements View.OnClickListener {
    public final AddDoubtActivity activity;
    public final int mode;

    public AddDoubtClickListener(AddDoubtActivity addDoubtActivity, int n) {
        this.mode = n;
        this.activity = addDoubtActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 falls through the empty case to the exam handler and mode 1 goes to the teacher
        // handler. Every other value, negative ones included, submits.
        switch (this.mode) {
            default: {
                AddDoubtActivity.onSubmitClick(this.activity, view);
                return;
            }
            case 1: {
                AddDoubtActivity.onTeacherClick(this.activity, view);
                return;
            }
            case 0: 
        }
        AddDoubtActivity.onExamClick(this.activity, view);
    }
}
