/*
 * Click listener that consumes clicks without acting: index 0 and every other index both route to
 * empty methods.
 */
package com.tornevo.core.adapter;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    public final int index;

    public EmptyClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Attaching this keeps a view's clicks from doing anything, as SwitchItemViewHolder does
        // for its hidden toggle.
        switch (index) {
            case 0:
                onIgnoredClick(view);
                break;
            default:
                onPlaceholderClick(view);
                break;
        }
    }

    private final void onIgnoredClick(View view) {
    }

    private final void onPlaceholderClick(View view) {
    }
}
