/*
 * Defers one of two static calls on a CustomAppCompatActivity so the call can run later as a
 * Runnable, and the action number picks which call runs.
 */
package com.tornevo.core.activity;

public final class CustomActivityRunnable implements Runnable {
    public final int action;
    public final CustomAppCompatActivity activity;

    public CustomActivityRunnable(CustomAppCompatActivity customAppCompatActivity, int i) {
        this.action = i;
        this.activity = customAppCompatActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 shows the payment-failed dialog; every other value, negatives included, falls
        // through to the logout redirect.
        switch (this.action) {
            case 0:
                CustomAppCompatActivity.showPaymentFailedDialog(this.activity);
                return;
            default:
                CustomAppCompatActivity.redirectToOpeningAfterLogout(this.activity);
                return;
        }
    }
}
