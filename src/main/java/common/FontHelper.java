package common;

import android.content.Context;
import android.widget.TextView;

import helpers.TextFontHelper;

/** Applies a named bundled font to a text view. */
public final class FontHelper {

    public static void applyFont(String fontName, TextView textView, Context context) {
        new TextFontHelper().applyFont(fontName, textView, context);
    }
}
