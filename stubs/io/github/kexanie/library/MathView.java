/* Stand-in for io.github.kexanie.library.MathView (not served): a WebView that shows its text as HTML. */
package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {
    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the text as HTML; no math engine is loaded, so TeX stays as written. */
    public void setText(String text) {
        loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
    }
}
