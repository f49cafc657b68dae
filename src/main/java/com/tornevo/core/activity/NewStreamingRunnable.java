/*
 * Wraps one of two static NewStreamingActivity calls as a Runnable so it can run later. Action 0
 * invokes the back handling.
 */
package com.tornevo.core.activity;

public final class NewStreamingRunnable implements Runnable {
    public final int action;
    public final NewStreamingActivity activity;

    public NewStreamingRunnable(NewStreamingActivity newStreamingActivity, int i) {
        this.action = i;
        this.activity = newStreamingActivity;
    }

    @Override
    public final void run() {
        // Any value other than 0, negatives included, calls onActivityCreated.
        switch (this.action) {
            case 0:
                NewStreamingActivity.invokeBackPressed(this.activity);
                return;
            default:
                NewStreamingActivity.onActivityCreated(this.activity);
                return;
        }
    }
}
