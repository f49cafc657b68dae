/*
 * Sends a click to one of two static handlers on NewCartActivity, chosen by which constructor
 * built the listener. Both constructors take the same sheet and activity and differ only in
 * parameter order: sheet first sets kind 0, activity first sets kind 1.
 */
package com.tornevo.core.activity;

import android.view.View;

import sheets.CartOptionsSheet;

public final class CartOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final NewCartActivity activity;
    public final CartOptionsSheet payload;

    public CartOptionClickListener(CartOptionsSheet cartOptionsSheet, NewCartActivity newCartActivity) {
        this.kind = 0;
        this.payload = cartOptionsSheet;
        this.activity = newCartActivity;
    }

    public CartOptionClickListener(NewCartActivity newCartActivity, CartOptionsSheet cartOptionsSheet) {
        this.kind = 1;
        this.activity = newCartActivity;
        this.payload = cartOptionsSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind 0 goes to onCartOptionClick; any other value, which only the second constructor
        // produces as 1, goes to onCartSheetClick.
        switch (this.kind) {
            case 0:
                CartOptionsSheet cartOptionsSheet = this.payload;
                NewCartActivity.onCartOptionClick(this.activity, cartOptionsSheet, view);
                return;
            default:
                NewCartActivity.onCartSheetClick(this.activity, this.payload, view);
                return;
        }
    }
}
