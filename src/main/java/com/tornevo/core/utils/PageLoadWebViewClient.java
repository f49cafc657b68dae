/*
 * Supplies a WebView client whose three overridden callbacks each branch on the mode given at
 * construction; for any mode but 1, navigation and error callbacks fall back to WebViewClient's
 * own behavior.
 */
package com.tornevo.core.utils;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;


// Mode 0 runs a delayed task once a page has loaded; mode 1 blocks navigation and shows a retry message on errors.
public final class PageLoadWebViewClient extends WebViewClient {
    public final int mode;

    public PageLoadWebViewClient(int mode) {
        this.mode = mode;
    }

    public static final int DEFAULT_MODE = 0;

    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (mode) {
            case 0:
                // Each finished page posts a fresh CourseClickListener(1) to the main thread one
                // second later, so a WebView that finishes loading twice runs it twice.
                new Handler(Looper.getMainLooper()).postDelayed(new CourseClickListener(1), 1000L);
                break;
            default:
                break;
        }
    }

    private void handlePageStart(WebView view, String url) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (mode) {
            case 1:
                // Returning true cancels every navigation the WebView asks about, so it keeps only
                // content loaded by code.
                return true;
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (mode) {
            case 1:
                view.getSettings();
                view.loadData("Please try after some time.", "text/html", "UTF-8");
                break;
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
                break;
        }
    }
}
