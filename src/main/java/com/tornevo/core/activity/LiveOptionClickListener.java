/*
 * Handles a tap on one answer of a live quiz in LivePlayer1Activity. The listener carries the
 * answer index and a mode that picks which of the activity's three check handlers runs.
 */
package com.tornevo.core.activity;

import android.view.View;

/** A live quiz option of LivePlayer1Activity: mode 0 is its row, 1 its image, 2 its text. */
public final class LiveOptionClickListener implements View.OnClickListener {
    public final LivePlayer1Activity activity;
    /**
     * The index is fixed when the listener is built, so each option view needs a listener of its
     * own.
     */
    public final int selectedAnswer;
    public final int mode;

    public LiveOptionClickListener(LivePlayer1Activity activity, int selectedAnswer, int mode) {
        this.activity = activity;
        this.selectedAnswer = selectedAnswer;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Any mode other than 0 or 1 goes to the text handler. All three handlers receive the same
        // answer index and the tapped view.
        switch (mode) {
            case 0:
                LivePlayer1Activity.invokeCheckOptionFromButton(activity, selectedAnswer, view);
                return;
            case 1:
                LivePlayer1Activity.invokeCheckOptionFromImage(activity, selectedAnswer, view);
                return;
            default:
                LivePlayer1Activity.invokeCheckOptionFromText(activity, selectedAnswer, view);
        }
    }
}
