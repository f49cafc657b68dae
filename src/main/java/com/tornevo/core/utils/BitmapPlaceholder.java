package com.tornevo.core.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

/** An image in HTML text: empty until its bitmap has loaded, then drawn at its bounds. */
public final class BitmapPlaceholder extends BitmapDrawable {
    public Bitmap bitmap;

    public BitmapPlaceholder(Resources resources) {
        super(resources, (Bitmap) null);
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0f, 0f, getPaint());
        }
    }
}
