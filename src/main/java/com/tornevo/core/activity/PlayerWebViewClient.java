package com.tornevo.core.activity;

import android.webkit.WebViewClient;

/** Web client of the player page of WebViewPlayerActivity: pages load inside the WebView. */
public final class PlayerWebViewClient extends WebViewClient {
    public final WebViewPlayerActivity activity;
    public final int mode;

    public PlayerWebViewClient(WebViewPlayerActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }
}
