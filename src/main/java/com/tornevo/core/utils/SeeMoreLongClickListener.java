/*
 * Tags the SeeMoreTextView with "textLongClicked" on a long press and returns false, leaving the
 * press unconsumed for other handlers.
 */
package com.tornevo.core.utils;

import android.view.View;

public final class SeeMoreLongClickListener implements View.OnLongClickListener {
    public final SeeMoreTextView textView;

    public SeeMoreLongClickListener(SeeMoreTextView textView) {
        this.textView = textView;
    }

    @Override
    public final boolean onLongClick(View v) {
        textView.setTag("textLongClicked");
        return false;
    }
}
