/*
 * Supplies clickable text spans for two hosts, picked by the mode. Modes 0 and 1 style a link in
 * OTPSignInActivity and open its terms, and any other mode drives the see-more link of a
 * SeeMoreTextView. The callback field holds the host, so the mode must match its type or the casts
 * fail. The see-more path shares state with the view through its tag, which lets a long click stop
 * the toggle that would otherwise follow.
 */
package com.tornevo.core.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;

import com.tornevo.core.utils.SeeMoreTextView;

public final class SpanClickHandler extends ClickableSpan {
    public final KeyEvent.Callback callback;
    public final int mode;

    public SpanClickHandler(KeyEvent.Callback callback, int n) {
        super();
        this.mode = n;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                SeeMoreTextView textView = (SeeMoreTextView)this.callback;
                // While the tag is textLongClicked, a click only resets the tag to empty and the
                // text is not toggled. The next plain click toggles as usual.
                if (textView.getTag() != null && textView.getTag().equals("textLongClicked")) {
                    textView.setTag((Object)"");
                    return;
                }
                textView.toggle();
                // The tag records that the span handled this click.
                textView.setTag((Object)"spanClicked");
                return;
            }
            case 1: 
            case 0: 
        }
        // Modes 0 and 1 behave the same on click.
        OTPSignInActivity.openTerms((OTPSignInActivity)this.callback);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.mode) {
            default: {
                // The superclass applies the link colour and underline first, and the lines after
                // override both.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                SeeMoreTextView seeMoreTextView = (SeeMoreTextView)this.callback;
                // The link colour is taken from the view itself as a resource id through
                // SeeMoreTextView.
                textPaint.setColor(seeMoreTextView.getResources().getColor(SeeMoreTextView.getLinkColor(seeMoreTextView).intValue()));
                return;
            }
            case 1: {
                super.updateDrawState(textPaint);
                textPaint.setColor(((OTPSignInActivity)this.callback).getResources().getColor(2131100861));
                textPaint.setUnderlineText(true);
                return;
            }
            case 0: 
        }
        super.updateDrawState(textPaint);
        textPaint.setColor(((OTPSignInActivity)this.callback).getResources().getColor(2131100861));
        textPaint.setUnderlineText(true);
    }
}
