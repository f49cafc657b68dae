/*
 * Forwards a click on the store search screen to StoreSearchActivity with the activity and the
 * clicked view: type 0 calls handleClick0, and any other value calls handleClick1.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class StoreSearchClickListener implements View.OnClickListener {
    public final StoreSearchActivity activity;
    public final int type;

    public StoreSearchClickListener(StoreSearchActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (type == 0) {
            StoreSearchActivity.handleClick0(activity, view);
        } else {
            StoreSearchActivity.handleClick1(activity, view);
        }
    }
}
