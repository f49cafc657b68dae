/*
 * A Glide target whose behaviour depends on mode. Mode 0 treats target as a Context and extra as
 * the String passed to AppUtils.saveBitmap; it saves the loaded bitmap, or a bundled resource
 * bitmap if loading fails. Any other mode treats target as a BitmapPlaceholder and extra as a
 * GlideImageGetter: it puts the bitmap into the placeholder and invalidates the getter's TextView
 * so the view redraws.
 */
package com.tornevo.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import logging.AppLogger;

public final class ImageLoadCallback extends com.bumptech.glide.request.target.CustomTarget {
    /**
     * mode decides how target and extra are cast, so a mode that does not match the argument types
     * throws ClassCastException.
     */
    public final int mode;
    public final Object extra;
    public final Object target;

    public ImageLoadCallback(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    private final void setLoadingPlaceholder(Drawable drawable) {
    }

    private final void setPlaceholder(Drawable drawable) {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        switch (this.mode) {
            case 0:
                AppLogger.debug();
                Context context = (Context) this.target;
                AppUtils.saveBitmap(context, BitmapFactory.decodeResource(context.getResources(), 2131230873), (String) this.extra);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onResourceReady(Object obj, com.bumptech.glide.request.transition.Transition transition) {
        switch (this.mode) {
            case 0:
                // Mode 0 expects the resource to be a BitmapDrawable, while every other mode
                // expects a plain Bitmap.
                Bitmap bitmap = ((BitmapDrawable) ((Drawable) obj)).getBitmap();
                AppUtils.saveBitmap((Context) this.target, bitmap, (String) this.extra);
                break;
            default:
                Bitmap bitmap2 = (Bitmap) obj;
                BitmapPlaceholder drawable = (BitmapPlaceholder) this.target;
                drawable.bitmap = bitmap2;
                // The bounds are set to the bitmap's own width and height so the placeholder is
                // drawn at that size.
                drawable.setBounds(0, 0, bitmap2.getWidth(), bitmap2.getHeight());
                GlideImageGetter glideImageGetter = (GlideImageGetter) this.extra;
                glideImageGetter.textView.invalidate();
                break;
        }
    }
}
