package com.tornevo.core.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps links of the page inside the WebView of WebViewActivity and remembers the page as its url. */
public final class ActivityWebViewClient extends WebViewClient {
    public final WebViewActivity activity;
    public final int mode;

    public ActivityWebViewClient(WebViewActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        WebViewActivity.setUrl(activity, url);
        view.loadUrl(url);
        return true;
    }
}
