/*
 * WebView download listener that passes every download start, with all its arguments, to the
 * static onDownloadStart of the activity type chosen by actionIndex.
 */
package com.tornevo.core.activity;

import android.webkit.DownloadListener;

public final class DownloadStartDispatcher implements DownloadListener {
    /**
     * 0 is PdfWebViewActivity, 1 is ViewInvoiceActivity, and any other value is WebViewActivity.
     * activity is cast to that type only when a download starts, so a mismatch throws
     * ClassCastException at that point.
     */
    public final int actionIndex;
    public final CustomAppCompatActivity activity;

    public DownloadStartDispatcher(CustomAppCompatActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) { switch (this.actionIndex) { case 0: PdfWebViewActivity.onDownloadStart((PdfWebViewActivity) this.activity, url, userAgent, contentDisposition, mimeType, contentLength); break; case 1: ViewInvoiceActivity.onDownloadStart((ViewInvoiceActivity) this.activity, url, userAgent, contentDisposition, mimeType, contentLength); break; default: WebViewActivity.onDownloadStart((WebViewActivity) this.activity, url, userAgent, contentDisposition, mimeType, contentLength); break; } }
}
