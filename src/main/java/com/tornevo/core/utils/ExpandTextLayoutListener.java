/*
 * Runs once, after the TextView has been laid out: it cuts the text at a line limit, appends a
 * suffix, and turns that suffix into a clickable span through AppUtils.addClickablePart. It waits
 * for a layout pass because it needs line positions, and it removes itself first so that its own
 * setText calls do not trigger it again. The shortened text is passed back through Html.fromHtml
 * before the span is added.
 */
package com.tornevo.core.utils;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class ExpandTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final boolean clickable;
    public final int maxLines;
    public final String suffix;
    public final TextView textView;

    public ExpandTextLayoutListener(TextView textView, int maxLines, String suffix, boolean clickable) {
        this.textView = textView;
        this.maxLines = maxLines;
        this.suffix = suffix;
        this.clickable = clickable;
    }

    @Override
    public final void onGlobalLayout() {
        TextView textView = this.textView;
        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        boolean clickable = this.clickable;
        String suffix = this.suffix;
        int maxLines = this.maxLines;
        // With maxLines 0 only the first line is kept, shortened by the suffix length minus one;
        // for example, a line end of 40 and a 10-character suffix keep 31 characters.
        if (maxLines == 0) {
            int lineEnd = textView.getLayout().getLineEnd(0);
            textView.setText(textView.getText().subSequence(0, Math.max(0, (lineEnd - suffix.length()) + 1)) + " " + suffix);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(AppUtils.addClickablePart(Html.fromHtml(textView.getText().toString()), textView, suffix, clickable), TextView.BufferType.SPANNABLE);
            return;
        }
        // A negative maxLines, or text with fewer lines than the limit, keeps the whole text and
        // appends the suffix without trimming.
        if (maxLines <= 0 || textView.getLineCount() < maxLines) {
            int lineEnd2 = textView.getLayout().getLineEnd(textView.getLayout().getLineCount() - 1);
            textView.setText(textView.getText().subSequence(0, lineEnd2) + " " + suffix);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(AppUtils.addClickablePart(Html.fromHtml(textView.getText().toString()), textView, suffix, clickable), TextView.BufferType.SPANNABLE);
            return;
        }
        // Otherwise the text is cut at the end of line maxLines and shortened by the suffix length
        // in the same way as the single-line case.
        int lineEnd3 = textView.getLayout().getLineEnd(maxLines - 1);
        textView.setText(textView.getText().subSequence(0, Math.max(0, (lineEnd3 - suffix.length()) + 1)) + " " + suffix);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(AppUtils.addClickablePart(Html.fromHtml(textView.getText().toString()), textView, suffix, clickable), TextView.BufferType.SPANNABLE);
    }
}
