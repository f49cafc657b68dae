/*
 * Forwards a click, with the stored AlertDialog and the clicked view, to the dialog handler of one
 * of two screens chosen by mode.
 */
package com.tornevo.core.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class AlertDialogClickListener implements View.OnClickListener {

    // selects which page handles the click
    public final int mode;
    public final AlertDialog dialog;

    public AlertDialogClickListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches the course detail page; any other value goes to the membership activity.
        switch (mode) {
            case 0: OttCourseDetailPage.onDialogClick(this.dialog, view);
                break;
            default: YoutubeMembershipActivity.onDialogClick(this.dialog, view);
                break;
        }
    }
}
