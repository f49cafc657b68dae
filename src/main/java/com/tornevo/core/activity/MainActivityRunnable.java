/*
 * Wraps one of eleven static MainActivity tasks as a Runnable, so it can be handed to any API that
 * takes one, with the activity bound when the runnable is built.
 */
package com.tornevo.core.activity;

public final class MainActivityRunnable implements Runnable {
    // selects which task of the activity is run
    public final int mode;
    /**
     * Held as a strong reference for as long as this runnable is referenced; run passes it to the
     * task as is.
     */
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        // Modes 0 to 9 each have their own task; 10 and any other value, negatives included, run
        // the cleanup task.
        switch (mode) {
            case 0:
                MainActivity.runStartupTask(this.activity);
                break;
            case 1:
                MainActivity.runRefreshTask(this.activity);
                break;
            case 2:
                MainActivity.onInitialLoad(this.activity);
                break;
            case 3:
                MainActivity.onResumeRandomNotification(this.activity);
                break;
            case 4:
                MainActivity.onRootedDeviceDetected(this.activity);
                break;
            case 5:
                MainActivity.runUpdateCheck(this.activity);
                break;
            case 6:
                MainActivity.onResumePopUps(this.activity);
                break;
            case 7:
                MainActivity.runDialogCheck(this.activity);
                break;
            case 8:
                MainActivity.runLayoutUpdate(this.activity);
                break;
            case 9:
                MainActivity.onProxyVpnDetected(this.activity);
                break;
            default:
                MainActivity.runCleanupTask(this.activity);
                break;
        }
    }

}
