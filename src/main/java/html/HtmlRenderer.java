package html;

import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.tornevo.core.utils.AppUtils;

/** Shows an HTML description: as text in the text view, or in the web view when it holds tables, images or frames. */
public final class HtmlRenderer {
    private HtmlRenderer() {}

    public static void showDescription(String html, TextView textView, int maxLength, WebView webView) {
        String body = html == null ? "" : html;
        if (body.contains("<table") || body.contains("<img") || body.contains("<iframe")) {
            textView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            webView.loadDataWithBaseURL(null, AppUtils.wrapHtml(body), "text/html", "UTF-8", null);
        } else {
            webView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            CharSequence text = Html.fromHtml(body, Html.FROM_HTML_MODE_COMPACT);
            textView.setText(text.length() > maxLength ? text.subSequence(0, maxLength) + "..." : text);
        }
    }
}
