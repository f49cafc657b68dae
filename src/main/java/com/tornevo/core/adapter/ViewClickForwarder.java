/*
 * Forwards a click from any view to the button of an adapter item binding by invoking the button's
 * click handler directly. The wrapping view therefore triggers the same action as the button.
 */
package com.tornevo.core.adapter;

import android.view.View;

import databinding.AdapterItemBinding;

public final class ViewClickForwarder implements View.OnClickListener {
    public final int type;
    public final AdapterItemBinding target;

    public ViewClickForwarder(AdapterItemBinding adapterItemBinding, int i10) {
        this.type = i10;
        this.target = adapterItemBinding;
    }

    @Override
    public final void onClick(View view) {
        // Every type forwards the click to the same button.
        switch (this.type) {
            case 0:
                // callOnClick only invokes the button's attached listener, without the
                // accessibility event that performClick would send.
                this.target.button.callOnClick();
                return;
            case 1:
                this.target.button.callOnClick();
                return;
            case 2:
                this.target.button.callOnClick();
                return;
            case 3:
                this.target.button.callOnClick();
                return;
            case 4:
                this.target.button.callOnClick();
                return;
            default:
                this.target.button.callOnClick();
                return;
        }
    }
}
