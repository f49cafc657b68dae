/*
 * Sends a click on the sign-up screen to one of two static handlers, chosen by the type set at
 * construction.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class SignUpClickListener implements View.OnClickListener {
    public final int clickType;
    public final NewSignUpActivity activity;

    public SignUpClickListener(NewSignUpActivity activity, int i) {
        this.clickType = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches the first handler; any other value goes to the second.
        switch (clickType) {
            case 0:
                NewSignUpActivity.onFirstActionClick(activity, view);
                break;
            default:
                NewSignUpActivity.onSecondActionClick(activity, view);
                break;
        }
    }
}
