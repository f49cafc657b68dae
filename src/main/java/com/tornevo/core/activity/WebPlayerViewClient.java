package com.tornevo.core.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Web client of the web player: once the page has loaded it shows the page and adds the player script; type 1 also stretches the video. */
public final class WebPlayerViewClient extends WebViewClient {
    public final WebViewPlayerActivityNew activity;
    public final int type;

    public WebPlayerViewClient(WebViewPlayerActivityNew activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.webView.setVisibility(View.VISIBLE);
        activity.handler.post(new WebViewPlayerRunnable(activity, 3));
        if (type == 1) {
            activity.handler.post(new WebViewPlayerRunnable(activity, 4));
        }
    }
}
