/*
 * Wraps three TestSeriesActivity actions as Runnables so they can be passed wherever a Runnable is
 * expected. The caseId chooses the action: 0 loads the test series, 1 hides the loader, and any
 * other value shows it.
 */
package com.tornevo.core.activity;

public final class TestSeriesRunnable implements Runnable {
    public final int caseId;
    public final TestSeriesActivity activity;

    public TestSeriesRunnable(TestSeriesActivity testSeriesActivity, int i) {
        this.caseId = i;
        this.activity = testSeriesActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                TestSeriesActivity.loadTestSeries(this.activity);
                return;
            case 1:
                TestSeriesActivity.hideLoader(this.activity);
                return;
            default:
                TestSeriesActivity.showLoader(this.activity);
                return;
        }
    }
}
