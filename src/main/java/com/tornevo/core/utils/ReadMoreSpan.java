/*
 * Clickable span that toggles a TextView between collapsed and expanded text. Each tap re-renders
 * the text through DrawableUtils.setExpandableText with the expanded state flipped, passing along
 * the same text, line limit and image getter. The link is drawn in the purple_500 colour without
 * an underline.
 */
package com.tornevo.core.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.tornevo.core.R;

import drawables.DrawableUtils;

public final class ReadMoreSpan extends ClickableSpan {
    /**
     * This is the state the text shows when the span is created. A tap passes its opposite, so
     * true collapses the text and false expands it.
     */
    public final boolean expanded;
    public final TextView textView;
    public final String text;
    public final int maxLines;
    public final GlideImageGetter imageGetter;
    public final Context context;

    public ReadMoreSpan(boolean expanded, TextView textView, String text, int maxLines, GlideImageGetter imageGetter, Context context) {
        super();
        this.expanded = expanded;
        this.textView = textView;
        this.text = text;
        this.maxLines = maxLines;
        this.imageGetter = imageGetter;
        // The context is checked at construction because updateDrawState needs it to resolve the
        // link colour.
        kotlin.jvm.internal.Intrinsics.checkNotNull(context);
        this.context = context;
    }

    @Override
    public final void onClick(View widget) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(widget, "widget");
        if (this.expanded) {
            DrawableUtils.setExpandableText(this.textView, this.text, this.maxLines, false, this.imageGetter);
        } else {
            DrawableUtils.setExpandableText(this.textView, this.text, this.maxLines, true, this.imageGetter);
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        textPaint.setUnderlineText(false);
        textPaint.setColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.purple_500));
    }
}
