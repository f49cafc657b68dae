/*
 * Each run performs one check for its screen and then posts itself again on that screen's handler,
 * so a single post keeps it repeating every five seconds, or every second for the live seek bar.
 * The screen type is told apart at run time with instanceof, because the field holds their common
 * base.
 */
package com.tornevo.core.activity;

import android.text.format.DateUtils;
import android.widget.SeekBar;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * Repeating checks of the two ExoPlayer screens. ExoActivity: 0 mirroring, 1 casting.
 * ExoLiveActivity: 0 seek bar and time left each second, 1 casting, 2 mirroring.
 */
public final class PeriodicCheckRunnable implements Runnable {
    public final CustomAppCompatActivity activity;
    public final int type;

    public PeriodicCheckRunnable(ExoActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    public PeriodicCheckRunnable(ExoLiveActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        if (activity instanceof ExoActivity) {
            ExoActivity exoActivity = (ExoActivity) activity;
            if (type == 0) {
                exoActivity.checkMirroring();
                // ExoActivity keeps mirroring on getHandler and casting on getHandler2.
                ExoActivity.getHandler(exoActivity).postDelayed(this, 5000L);
            } else {
                exoActivity.checkMirroringForCasting();
                ExoActivity.getHandler2(exoActivity).postDelayed(this, 5000L);
            }
            return;
        }
        ExoLiveActivity liveActivity = (ExoLiveActivity) activity;
        switch (type) {
            case 0: {
                ExoPlayer player = ExoLiveActivity.getPlayer(liveActivity);
                // Before the player exists the seek bar is left alone, but the check is still
                // rescheduled.
                if (player != null) {
                    SeekBar seekBar = ExoLiveActivity.getSeekBar(liveActivity);
                    seekBar.setProgress((int) player.getCurrentPosition());
                    // Time left is the seek bar's maximum less the position, both in milliseconds,
                    // clamped at zero; a 600000 max at 150000 gives 450000, shown as "-07:30".
                    long left = Math.max(0L, seekBar.getMax() - player.getCurrentPosition());
                    ExoLiveActivity.getRemainingDuration(liveActivity).setText("-" + DateUtils.formatElapsedTime(left / 1000L));
                }
                ExoLiveActivity.getHandler(liveActivity).postDelayed(this, 1000L);
                return;
            }
            case 1:
                liveActivity.checkMirroringForCasting();
                ExoLiveActivity.getHandler2(liveActivity).postDelayed(this, 5000L);
                return;
            default:
                // Here the seek-bar updates and mirroring checks share getHandler, while casting
                // uses getHandler2.
                liveActivity.checkMirroring();
                ExoLiveActivity.getHandler(liveActivity).postDelayed(this, 5000L);
                return;
        }
    }
}
