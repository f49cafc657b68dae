package com.tornevo.core.activity;

/**
 * Mode 0 unlocks the chat button, mode 1 focuses the comment input, and any other mode submits
 * the quiz answer.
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
                LivePlayer1Activity.invokeSubmitAnswer(this.activity);
                return;
            }
            case 1: {
                LivePlayer1Activity.invokeFocusCommentInput(this.activity);
                return;
            }
            case 0: 
        }
        LivePlayer1Activity.invokeUnlockChatButton(this.activity);
    }
}
