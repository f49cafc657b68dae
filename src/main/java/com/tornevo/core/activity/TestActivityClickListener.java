/*
 * Maps the TestActivity buttons to the activity's static handlers by actionId, so one listener
 * class serves every button. Ids 0 to 4 pick cancel or confirm on the exit popup, the mark toggle,
 * the more-questions click and the terms confirmation; any other id goes to the start/stop
 * handler.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class TestActivityClickListener implements View.OnClickListener{
    public final int actionId;
    public final TestActivity activity;


    public TestActivityClickListener(TestActivity testActivity, int actionId) {
        this.actionId = actionId;
        this.activity = testActivity;
    }


    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                TestActivity.onExitPopupCancel(activity, view);
                return;
            case 1:
                TestActivity.onExitPopupConfirm(activity, view);
                return;
            case 2:
                TestActivity.onMarkToggle(activity, view);
                return;
            case 3:
                TestActivity.onMoreQuestionClick(activity, view);
                return;
            case 4:
                TestActivity.onTestTermsConfirm(activity, view);
                return;
            // Any id above 4, or a negative one, ends up here.
            default:
                TestActivity.onStartStopClick(activity, view);
                return;
        }
    }
}
