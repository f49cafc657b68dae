/*
 * Turns nineteen click actions of StreamingActivity, among them downloads, chat, rating, quality
 * and speed options, full screen and PDF display, into one listener type; onClick passes the
 * clicked view to the static handler that mode picks.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class StreamingClickListener implements View.OnClickListener {

    // selects which handler of the activity the click goes to
    public final int mode;
    /**
     * Each listener holds a strong reference to the activity for as long as the listener itself is
     * referenced.
     */
    public final StreamingActivity activity;

    public StreamingClickListener(StreamingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 17 map one to one; 18 and any other value, negatives included, go to the
        // open-PDF-intent handler.
        switch (mode) {
            case 0: StreamingActivity.callOnMarkCompletedClicked(this.activity, view);
                break;
            // Low and high quality downloads are separate modes, so a download button's listener
            // must be built with the right one.
            case 1: StreamingActivity.callOnDownloadLowQualityClicked(this.activity, view);
                break;
            case 2: StreamingActivity.callOnDownloadHighQualityClicked(this.activity, view);
                break;
            case 3: StreamingActivity.callOnSendChatClicked(this.activity, view);
                break;
            case 4: StreamingActivity.callOnEmbedClicked(this.activity, view);
                break;
            case 5: StreamingActivity.callOnCommentsClicked(this.activity, view);
                break;
            case 6: StreamingActivity.callOnPdfButtonClicked(this.activity, view);
                break;
            case 7: StreamingActivity.callOnSettingsButtonClicked(this.activity, view);
                break;
            case 8: StreamingActivity.callOnRatingClicked(this.activity, view);
                break;
            case 9: StreamingActivity.callOnSpecialClassButtonClicked(this.activity, view);
                break;
            case 10: StreamingActivity.callOnSpecialCourseClicked(this.activity, view);
                break;
            // Quality (11) and speed (12) options are also separate modes, each tied to one
            // handler.
            case 11: StreamingActivity.callOnQualityOptionClicked(this.activity, view);
                break;
            case 12: StreamingActivity.callOnSpeedOptionClicked(this.activity, view);
                break;
            case 13: StreamingActivity.callOnRatingSubmitClicked(this.activity, view);
                break;
            case 14: StreamingActivity.callOnFullScreenClicked(this.activity, view);
                break;
            case 15: StreamingActivity.callOnDownloadPopupDismissed(this.activity, view);
            break;
            case 16: StreamingActivity.callOnQuizClicked(this.activity, view);
            break;
            case 17: StreamingActivity.callOnShowPdfClicked(this.activity, view);
            break;
            default: StreamingActivity.callOnOpenPdfIntentClicked(this.activity, view);
            break;
        }
    }
}
