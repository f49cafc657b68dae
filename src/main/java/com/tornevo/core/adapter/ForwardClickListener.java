/*
 * Forwards a click on a child view to the root RelativeLayout of a CategoryBinding; both kind
 * values do the same.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import bindings.CategoryBinding;

public final class ForwardClickListener implements View.OnClickListener {
    public final int kind;
    public final CategoryBinding layout;

    public ForwardClickListener(CategoryBinding layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    // Passes the click on to the root layout.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // callOnClick runs the root's OnClickListener directly, with no pressed state or click
            // sound, and does nothing if no listener is set.
            case 0:
                ((RelativeLayout) this.layout.root).callOnClick();
                return;
            default:
                ((RelativeLayout) this.layout.root).callOnClick();
                return;
        }
    }
}
