package com.tornevo.core.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Web client of the offline video.js player: once the player page has loaded it starts the player. */
public final class VideoWebClient extends WebViewClient {
    public final VideoJsPlayer player;
    public final int type;

    public VideoWebClient(VideoJsPlayer player, int type) {
        this.player = player;
        this.type = type;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        player.injectPlayerScript();
    }
}
