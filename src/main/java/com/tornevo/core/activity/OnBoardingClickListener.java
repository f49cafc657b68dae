/*
 * Forwards a click on the onboarding screen to OnBoardingActivity with the activity and the
 * clicked view: type 0 calls handleClick0, and any other value calls handleClick1.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class OnBoardingClickListener implements View.OnClickListener {
    public final OnBoardingActivity activity;
    public final int type;

    public OnBoardingClickListener(OnBoardingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (type == 0) {
            OnBoardingActivity.handleClick0(activity, v);
        } else {
            OnBoardingActivity.handleClick1(activity, v);
        }
    }
}
