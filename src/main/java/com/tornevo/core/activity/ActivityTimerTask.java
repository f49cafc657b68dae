package com.tornevo.core.activity;

import java.util.TimerTask;

/** Timer step of NewStreamingActivity's moving watermark: moves it on the main thread. */
public final class ActivityTimerTask extends TimerTask {
    public final NewStreamingActivity activity;
    public final int type;

    public ActivityTimerTask(NewStreamingActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        activity.runOnUiThread(activity::setWatermarkLayout);
    }
}
