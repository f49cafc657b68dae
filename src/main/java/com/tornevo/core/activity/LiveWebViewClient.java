package com.tornevo.core.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Web client of the live player page of WebViewPlayerActivityLiveNew: once loaded, the page replaces the spinner. */
public final class LiveWebViewClient extends WebViewClient {
    public final WebViewPlayerActivityLiveNew activity;
    public final int mode;

    public LiveWebViewClient(WebViewPlayerActivityLiveNew activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        WebViewPlayerActivityLiveNew.getBinding(activity).progressBar.setVisibility(View.GONE);
        WebViewPlayerActivityLiveNew.getBinding(activity).webView.setVisibility(View.VISIBLE);
    }
}
