/*
 * Completion callback whose action number picks the outcome: 0 restarts the same player, so
 * playback loops, and any other value stops, resets and releases it.
 */
package com.tornevo.core.adapter;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final int playbackAction;

    public PlaybackCompletionListener(int playbackAction) {
        this.playbackAction = playbackAction;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        switch (playbackAction) {
            case 0:
                mp.start();
                break;
            default:
                mp.stop();
                mp.reset();
                mp.release();
                break;
        }
    }
}
