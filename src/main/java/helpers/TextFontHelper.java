package helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/** Applies a bundled font, named by a question, to a text view. */
public final class TextFontHelper {

    public void applyFont(String fontName, TextView textView, Context context) {
        try {
            textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName + ".ttf"));
        } catch (RuntimeException e) {
            textView.setTypeface(Typeface.DEFAULT);
        }
    }
}
