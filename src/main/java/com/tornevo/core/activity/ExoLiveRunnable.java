/*
 * Wraps one of four ExoLiveActivity actions as a Runnable: enabling the chat button, selecting the
 * default quality, submitting a quiz answer or opening the comment keyboard. Types 0 to 2 pick the
 * first three, and any other type opens the keyboard.
 */
package com.tornevo.core.activity;

public final class ExoLiveRunnable implements Runnable {
    public final ExoLiveActivity activity;
    public final int type;

    public ExoLiveRunnable(ExoLiveActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: ExoLiveActivity.callEnableChatButton(activity); break;
            case 1: ExoLiveActivity.callSelectDefaultQuality(activity); break;
            case 2: ExoLiveActivity.callSubmitQuizAnswer(activity); break;
            default: ExoLiveActivity.callOpenCommentKeyboard(activity); break;
        }
    }
}
