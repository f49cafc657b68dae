/*
 * Routes clicks on a NewCartActivity view to one of two static handlers: type 0 calls
 * onPrimaryActionClick, any other type calls onSecondaryActionClick, each with the activity and
 * the clicked view.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class CartClickListener implements View.OnClickListener {
    public final int type;
    public final NewCartActivity activity;

    public CartClickListener(NewCartActivity newCartActivity, int i) {
        this.type = i;
        this.activity = newCartActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NewCartActivity.onPrimaryActionClick(this.activity, view);
                return;
            default:
                NewCartActivity.onSecondaryActionClick(this.activity, view);
                return;
        }
    }
}
