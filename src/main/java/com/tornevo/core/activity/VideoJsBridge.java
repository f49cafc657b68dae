/*
 * Lets JavaScript in a WebView report player events: play and pause drive a StopWatchHelper kept
 * on the VideoJsPlayer, and a time string sets the player's time.
 */
package com.tornevo.core.activity;

import android.webkit.JavascriptInterface;

import helper.StopWatchHelper;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

public final class VideoJsBridge {
    public final VideoJsPlayer player;
    public VideoJsBridge(VideoJsPlayer videoJsPlayer) { this.player = videoJsPlayer; }

    @JavascriptInterface
    public final void pausePlay(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        VideoJsPlayer videoJsPlayer = this.player;
        // The match is exact and case-sensitive: "play" starts or resumes timing, and anything
        // else pauses.
        if (data.equals("play")) {
            // A play count of 0 means there is no stopwatch yet, so the first play creates and
            // starts one; the count is raised only here, so later plays resume it.
            if (videoJsPlayer.getPlaycount() == 0) {
                videoJsPlayer.stopWatchHelper = new StopWatchHelper();
                StopWatchHelper stopWatchHelper = videoJsPlayer.stopWatchHelper;
                Intrinsics.checkNotNull(stopWatchHelper);
                stopWatchHelper.start();
                videoJsPlayer.setPlaycount(videoJsPlayer.getPlaycount() + 1);
                return;
            }
            StopWatchHelper runningHelper = videoJsPlayer.stopWatchHelper;
            Intrinsics.checkNotNull(runningHelper);
            runningHelper.resume();
            return;
        }
        AppLogger.log(String.valueOf(videoJsPlayer.stopWatchHelper));
        StopWatchHelper pausedHelper = videoJsPlayer.stopWatchHelper;
        // A pause before the first play finds no stopwatch and throws NullPointerException.
        Intrinsics.checkNotNull(pausedHelper);
        pausedHelper.pause();
    }

    @JavascriptInterface
    public final void sendDataToAndroid(String chapterTitle, String timeStringMs) {
        if (timeStringMs != null) {
            VideoJsPlayer videoJsPlayer = this.player;
            // A non-numeric string such as "12.5" throws NumberFormatException; the chapter title
            // is ignored.
            videoJsPlayer.setTime(Long.parseLong(timeStringMs));
        }
    }

    @JavascriptInterface
    public final void sendDataToAndroid1(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }
}
