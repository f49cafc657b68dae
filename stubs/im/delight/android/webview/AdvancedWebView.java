/* Stand-in for im.delight.android.webview.AdvancedWebView (not served): a plain WebView. */
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {
    /**
     * The library's constructor also sets WebView settings such as JavaScript on; this stub sets
     * none.
     */
    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadHtml(String html) {
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
