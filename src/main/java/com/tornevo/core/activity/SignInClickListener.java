/*
 * Click listener that lets one class serve fifteen click targets on SignInActivity. The int given
 * at construction picks the static handler: 0 through 13 map in order to onFirstViewClick through
 * onFourteenthViewClick. Any other value, including 14 and negative numbers, falls to
 * onFifteenthViewClick. Each handler gets the activity and the clicked view.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class SignInClickListener implements View.OnClickListener {
    /**
     * Nothing checks this value. A number wired to the wrong view just calls that number's
     * handler, and every value above 13 or below 0 reaches the same last handler.
     */
    public final int action;
    public final SignInActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SignInActivity.onFirstViewClick(this.activity, view);
                return;
            case 1:
                SignInActivity.onSecondViewClick(this.activity, view);
                return;
            case 2:
                SignInActivity.onThirdViewClick(this.activity, view);
                return;
            case 3:
                SignInActivity.onFourthViewClick(this.activity, view);
                return;
            case 4:
                SignInActivity.onFifthViewClick(this.activity, view);
                return;
            case 5:
                SignInActivity.onSixthViewClick(this.activity, view);
                return;
            case 6:
                SignInActivity.onSeventhViewClick(this.activity, view);
                return;
            case 7:
                SignInActivity.onEighthViewClick(this.activity, view);
                return;
            case 8:
                SignInActivity.onNinthViewClick(this.activity, view);
                return;
            case 9:
                SignInActivity.onTenthViewClick(this.activity, view);
                return;
            case 10:
                SignInActivity.onEleventhViewClick(this.activity, view);
                return;
            case 11:
                SignInActivity.onTwelfthViewClick(this.activity, view);
                return;
            case 12:
                SignInActivity.onThirteenthViewClick(this.activity, view);
                return;
            case 13:
                SignInActivity.onFourteenthViewClick(this.activity, view);
                return;
            default:
                SignInActivity.onFifteenthViewClick(this.activity, view);
                return;
        }
    }

    public SignInClickListener(SignInActivity signInActivity, int i) {
        this.action = i;
        this.activity = signInActivity;
    }
}
