package com.tornevo.core.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.tornevo.core.R;

/**
 * A text view that toggles between its whole text and the first part of it followed by a
 * "See more" link. A long press tags the view "textLongClicked" so that the link's click that
 * follows it does not toggle.
 */
public class SeeMoreTextView extends AppCompatTextView {
    private static final int COLLAPSED_LENGTH = 150;

    private final int linkColor = R.color.appPrimary_light;
    private CharSequence fullText;
    private boolean expanded;

    public SeeMoreTextView(Context context) {
        this(context, null);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
        setOnLongClickListener(new SeeMoreLongClickListener(this));
    }

    /** The colour resource of the "See more" link. */
    public static Integer getLinkColor(SeeMoreTextView view) {
        return view.linkColor;
    }

    public void toggle() {
        if (fullText == null) {
            fullText = getText();
            expanded = true;
        }
        expanded = !expanded;
        if (expanded || fullText.length() <= COLLAPSED_LENGTH) {
            setText(fullText);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(fullText.subSequence(0, COLLAPSED_LENGTH)).append("... ");
        int start = text.length();
        text.append("See more");
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if ("textLongClicked".equals(getTag())) {
                    setTag("");
                    return;
                }
                toggle();
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                super.updateDrawState(paint);
                paint.setUnderlineText(false);
                paint.setColor(getResources().getColor(linkColor));
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }
}
