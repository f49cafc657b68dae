package com.tornevo.core.activity;

import android.view.View;

/**
 * Live player controls. Mode 0 sends the comment dialog, 1 opens it, 2 sends the chat input, 3
 * opens the report dialog, 4 toggles the description, and any other mode hides the quiz result.
 */
public final class LivePlayerClickListener implements View.OnClickListener {
    public final LivePlayer1Activity activity;
    public final int mode;

    public LivePlayerClickListener(LivePlayer1Activity livePlayer1Activity, int n) {
        this.mode = n;
        this.activity = livePlayer1Activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                LivePlayer1Activity.invokeHideQuizResult(this.activity, view);
                return;
            }
            case 4: {
                LivePlayer1Activity.invokeToggleDescriptionView(this.activity, view);
                return;
            }
            case 3: {
                LivePlayer1Activity.invokeShowReportDialogClick(this.activity, view);
                return;
            }
            case 2: {
                LivePlayer1Activity.invokeSendChatFromInput(this.activity, view);
                return;
            }
            case 1: {
                LivePlayer1Activity.invokeShowCommentDialog(this.activity, view);
                return;
            }
            case 0: 
        }
        LivePlayer1Activity.invokeSendCommentFromDialog(this.activity, view);
    }
}
