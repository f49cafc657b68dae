/*
 * Supplies images for HTML rendered into a TextView: each image source is answered at once with an
 * empty placeholder drawable, and Glide fills it later. ImageLoadCallback receives the placeholder
 * and this getter, which carries the TextView.
 */
package com.tornevo.core.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public final class GlideImageGetter implements Html.ImageGetter {
    public final Context context;
    public final TextView textView;

    public GlideImageGetter(Context context, TextView textView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "textView");
        this.context = context;
        this.textView = textView;
    }

    @Override
    public final Drawable getDrawable(String source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        BitmapPlaceholder drawablePlaceholder = new BitmapPlaceholder(this.context.getResources());
        // Loading is asynchronous, so the HTML is laid out first with the placeholder; the
        // callback then fills it when the bitmap arrives.
        Glide.with(this.context).asBitmap().load(source).into(new ImageLoadCallback(1, drawablePlaceholder, this));
        return drawablePlaceholder;
    }
}
