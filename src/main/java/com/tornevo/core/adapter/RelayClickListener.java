/*
 * Forwards a click to a card holder's action button by invoking that button's click handling
 * directly.
 */
package com.tornevo.core.adapter;

import android.view.View;

public final class RelayClickListener implements View.OnClickListener {

    public final CardViewHolder parent;
    public final int mode;

    public RelayClickListener(CardViewHolder parent, int i) {
        this.mode = i;
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 targets the button in fallbackBinding, and every other mode targets the one in
        // binding, so the chosen binding must be set when clicked.
        switch (mode) {
            case 0:
                parent.fallbackBinding.actionButton.callOnClick();
                break;
            default:
                parent.binding.actionButton.callOnClick();
                break;
        }
    }
}
