/*
 * Forwards a click on the login options screen to LoginOptionActivity with the activity and the
 * clicked view: type 0 calls handleClick0, and any other value calls handleClick1.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class LoginOptionClickListener implements View.OnClickListener {
    public final LoginOptionActivity activity;
    public final int type;

    public LoginOptionClickListener(LoginOptionActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (type == 0) {
            LoginOptionActivity.handleClick0(activity, view);
        } else {
            LoginOptionActivity.handleClick1(activity, view);
        }
    }
}
