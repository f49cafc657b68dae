/*
 * Runnable that, when run, either dismisses UpTeacherDetailsActivity's please-wait dialog (taskId
 * 0) or, for any other value, shows the dialog returned by getFailedDialog.
 */
package com.tornevo.core.activity;

public final class UpTeacherDetailsTask implements Runnable {
    public final UpTeacherDetailsActivity activity;
    public final int taskId;

    public UpTeacherDetailsTask(UpTeacherDetailsActivity activity, int n) {
        this.taskId = n;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                this.activity.dismissPleaseWaitDialog();
                return;
            }
        }
        UpTeacherDetailsActivity.getFailedDialog(this.activity).show();
    }
}
