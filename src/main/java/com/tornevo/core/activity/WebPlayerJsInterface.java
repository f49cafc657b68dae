package com.tornevo.core.activity;

import android.webkit.JavascriptInterface;

import logging.AppLogger;

/** The object the player page calls as "AndroidInterface": it reports the play count and the current time in seconds. */
public final class WebPlayerJsInterface {
    public final WebViewPlayerActivityNew activity;

    public WebPlayerJsInterface(WebViewPlayerActivityNew activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void sendDataToAndroid(int playCount, long currentTime) {
        activity.setPlaycount(playCount);
        activity.setTime(currentTime);
    }

    @JavascriptInterface
    public void sendDataToAndroid1(long currentTime) {
        activity.setTime(currentTime);
    }

    @JavascriptInterface
    public void sendDataToAndroid2(String status, String message) {
        AppLogger.log(status, message);
    }

    @JavascriptInterface
    public void pausePlay(String state) {
        AppLogger.log(state);
    }
}
