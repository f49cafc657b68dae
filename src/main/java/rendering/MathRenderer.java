/*
 * Sets a text view's typeface from a bundled font, then its HTML. render takes the first font name
 * from the given string-array resource that the text contains and loads fonts/<name>.ttf from
 * assets, falling back to the default typeface if that throws. Otherwise it leaves the typeface
 * unchanged. renderHtml then sets the parsed HTML, showing null text as empty.
 */
package rendering;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.widget.TextView;

/** Shows question HTML in a text view, with the bundled custom font the text names. */
public final class MathRenderer {
    private MathRenderer() {
    }

    public static void render(String text, TextView textView, Context context) {
        for (String font : context.getResources().getStringArray(2130903081)) {
            if (text != null && text.contains(font)) {
                try {
                    textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + font + ".ttf"));
                } catch (RuntimeException e) {
                    textView.setTypeface(Typeface.DEFAULT);
                }
                return;
            }
        }
    }

    public static void renderHtml(String text, TextView textView, Context context) {
        render(text, textView, context);
        textView.setText(Html.fromHtml(text == null ? "" : text));
    }
}
