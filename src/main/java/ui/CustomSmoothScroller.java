/*
 * A LinearSmoothScroller whose scroll speed depends on the kind fixed at construction.
 */
package ui;

import android.content.Context;
import android.util.DisplayMetrics;
import androidx.recyclerview.widget.LinearSmoothScroller;

/** A smooth scroller that scrolls slower than the default one. */
public final class CustomSmoothScroller extends LinearSmoothScroller {
    public final int kind;

    public CustomSmoothScroller(int kind, Context context) {
        super(context);
        this.kind = kind;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Returns milliseconds per pixel: kind 0 takes 3000 ms per inch of screen and other kinds
        // 2000; for example, at 480 dpi, 3000 / 480 = 6.25 ms per pixel.
        return (kind == 0 ? 3000f : 2000f) / displayMetrics.densityDpi;
    }
}
