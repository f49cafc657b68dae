/*
 * Runnable that, when run, calls a LivePlayer2Activity static helper: taskId 0 re-enables chat
 * sending, and any other value submits an answer.
 */
package com.tornevo.core.activity;

public final class LivePlayerTask implements Runnable {
    public final LivePlayer2Activity activity;
    public final int taskId;

    public LivePlayerTask(LivePlayer2Activity livePlayer2Activity, int n) {
        this.taskId = n;
        this.activity = livePlayer2Activity;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                LivePlayer2Activity.reenableChatSend(this.activity);
                return;
            }
        }
        LivePlayer2Activity.submitAnswerTask(this.activity);
    }
}
