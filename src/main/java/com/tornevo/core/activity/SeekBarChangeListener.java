/*
 * Seek bar listener for ExoLiveActivity that ignores progress changes and the start of a touch. It
 * seeks only when the touch ends, so a drag sends one seek rather than one per step.
 */
package com.tornevo.core.activity;

import android.widget.SeekBar;

import com.google.android.exoplayer2.ExoPlayer;

/** Seeks the live player to where the user lets go of the seek bar. */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final ExoLiveActivity activity;

    public SeekBarChangeListener(ExoLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        ExoPlayer player = ExoLiveActivity.getPlayer(activity);
        if (player != null) {
            // The bar's progress goes straight to seekTo as milliseconds, so the bar's scale must
            // be in milliseconds too; with no player the seek is skipped.
            player.seekTo(seekBar.getProgress());
        }
    }
}
