/*
 * Forwards a click on the cart screen to one of CartActivity's five static handlers, passing the
 * activity and the clicked view. The type picks the handler: 0 to 3 map to the handleClick method
 * with the same number, and any other value goes to handleClick4.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class CartClickListener2 implements View.OnClickListener {
    public final CartActivity activity;
    public final int type;

    public CartClickListener2(CartActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CartActivity.handleClick0(activity, view);
                break;
            case 1:
                CartActivity.handleClick1(activity, view);
                break;
            case 2:
                CartActivity.handleClick2(activity, view);
                break;
            case 3:
                CartActivity.handleClick3(activity, view);
                break;
            default:
                CartActivity.handleClick4(activity, view);
                break;
        }
    }
}
