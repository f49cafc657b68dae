package com.tornevo.core.activity;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

/** A play button: a click plays the given YouTube player (every kind does the same). */
public final class PlayClickListener implements View.OnClickListener {
    public final YouTubePlayer player;
    public final int kind;

    public PlayClickListener(YouTubePlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        player.play();
    }
}
