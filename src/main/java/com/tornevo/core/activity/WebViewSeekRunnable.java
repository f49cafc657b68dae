/*
 * Wraps a seek position in a Runnable so it can be posted to run later. With the first
 * constructor, actionId 0 passes the time to the activity's chapter seek, and 1 calls the page's
 * seek_to function. seek_to exists only after the script that defines it has been injected into
 * the WebView. The second constructor fixes actionId at 2 and passes the time to an audio
 * EventDispatcher's positionAdvancing.
 */
package com.tornevo.core.activity;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

import databinding.WebViewPlayerBinding;

public final class WebViewSeekRunnable implements Runnable {
    public final int actionId;
    public final long seekTime;
    public final Object target;

    public WebViewSeekRunnable(long seekTime, WebViewPlayerActivityNew webViewPlayerActivityNew, int actionId) {
        this.actionId = actionId;
        this.seekTime = seekTime;
        this.target = webViewPlayerActivityNew;
    }

    @Override
    public final void run() {
        long seekTime = this.seekTime;
        Object target = this.target;
        switch (this.actionId) {
            case 0:
                WebViewPlayerActivityNew.seekToChapterTime(seekTime, (WebViewPlayerActivityNew) target);
                return;
            case 1:
                WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew) target;
                // seek_to sets the video's currentTime, which is in seconds, so a seekTime of 90
                // produces "seek_to(90);" and jumps to 1:30.
                String str = "seek_to(" + seekTime + ");";
                WebViewPlayerBinding webViewPlayerBinding = webViewPlayerActivityNew.binding;
                // The binding check throws UninitializedPropertyAccessException if the activity's
                // layout binding has not been set yet.
                if (webViewPlayerBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                webViewPlayerBinding.webView.evaluateJavascript(str, new StringValueCallback(3));
                return;
            default:
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) target;
                eventDispatcher.positionAdvancing(seekTime);
                return;
        }
    }

    /**
     * Sets actionId to 2, so run always takes the audio dispatcher branch and target holds the
     * dispatcher rather than an activity.
     */
    public WebViewSeekRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, long seekTime) {
        this.actionId = 2;
        this.target = eventDispatcher;
        this.seekTime = seekTime;
    }
}
