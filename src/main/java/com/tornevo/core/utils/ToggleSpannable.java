/*
 * A clickable span that switches a TextView between its full and shortened forms. Both branches
 * reload the full text from the view's tag and then call AppUtils.makeTextViewResizable: when
 * expanded is true, all lines are shown with "See Less", and otherwise three lines are shown with
 * "... View Full Description".
 */
package com.tornevo.core.utils;

import android.view.View;
import android.widget.TextView;

import com.tornevo.core.model.MySpannable;

public final class ToggleSpannable extends MySpannable {
    public final boolean expanded;
    public final TextView textView;

    public ToggleSpannable(boolean expanded, TextView textView) {
        super(false);
        this.expanded = expanded;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        boolean expanded = this.expanded;
        TextView textView = this.textView;
        if (expanded) {
            textView.setLayoutParams(textView.getLayoutParams());
            // The tag must hold the full text; calling toString on a null tag throws.
            textView.setText(textView.getTag().toString(), TextView.BufferType.SPANNABLE);
            textView.invalidate();
            AppUtils.makeTextViewResizable(textView, -1, "See Less", false);
            return;
        }
        textView.setLayoutParams(textView.getLayoutParams());
        textView.setText(textView.getTag().toString(), TextView.BufferType.SPANNABLE);
        textView.invalidate();
        AppUtils.makeTextViewResizable(textView, 3, "... View Full Description", true);
    }
}
