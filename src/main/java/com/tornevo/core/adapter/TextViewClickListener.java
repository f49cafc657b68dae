/*
 * Forwards a click to the feed binding's action text view through callOnClick, which runs that
 * view's own listener synchronously. Both switch branches do the same thing, so mode does not
 * change the behaviour.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

public final class TextViewClickListener implements View.OnClickListener {
    public final bindings.FeedBinding holder;
    public final int mode;

    public TextViewClickListener(bindings.FeedBinding feedBinding, int mode) {
        this.mode = mode;
        this.holder = feedBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((TextView) this.holder.actionText).callOnClick();
                return;
            default:
                ((TextView) this.holder.actionText).callOnClick();
                return;
        }
    }
}
