package com.tornevo.core.activity;

import android.view.View;

/**
 * Work posted with a delay; action selects what runs on target: 10, 16 and 19 show the
 * transaction-failed dialog of HomeStoreActivity, PreviousYearsPaperActivity and
 * SliderCourseActivity, 21 hides the double-tap overlay view again, 25 re-enables sending
 * comments in WebViewPlayerActivity.
 */
public final class DelayedEnableRunnable implements Runnable {
    public final Object target;
    public final int action;

    public DelayedEnableRunnable(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 10: HomeStoreActivity.callShowFailedDialog((HomeStoreActivity) target); break;
            case 16: PreviousYearsPaperActivity.showFailedDialog((PreviousYearsPaperActivity) target); break;
            case 19: ((SliderCourseActivity) target).showFailedDialog(); break;
            case 21: ((View) target).setVisibility(View.GONE); break;
            case 25: WebViewPlayerActivity.enableCommentButton((WebViewPlayerActivity) target); break;
            default: break;
        }
    }
}
