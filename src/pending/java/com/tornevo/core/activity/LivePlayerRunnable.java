package com.tornevo.core.activity;

/**
 * Mode 0 hides the controls, mode 1 reconnects, and any other mode updates the timer.
 */
public final class LivePlayerRunnable implements Runnable {
    public final LivePlayer1Activity activity;
    public final int mode;

    public LivePlayerRunnable(LivePlayer1Activity livePlayer1Activity, int n) {
        this.mode = n;
        this.activity = livePlayer1Activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                LivePlayer1Activity.updateTimer(this.activity);
                return;
            }
            case 1: {
                LivePlayer1Activity.reconnect(this.activity);
                return;
            }
            case 0: 
        }
        LivePlayer1Activity.hideControls(this.activity);
    }
}
