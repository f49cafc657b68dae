/*
 * Download callback of a WebView. It hands every download start, with all its arguments unchanged,
 * to WebViewActivity's static onDownloadStart, together with the activity it was built for.
 */
package com.tornevo.core.activity;

import android.webkit.DownloadListener;

/** Downloads started in the page of WebViewActivity. */
public final class ActivityDownloadListener implements DownloadListener {
    public final WebViewActivity activity;
    public final int mode;

    public ActivityDownloadListener(WebViewActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        WebViewActivity.onDownloadStart(activity, url, userAgent, contentDisposition, mimeType, contentLength);
    }
}
