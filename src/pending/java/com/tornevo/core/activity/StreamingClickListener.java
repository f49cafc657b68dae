package com.tornevo.core.activity;

import android.view.View;

/**
 * One class serves many buttons of the streaming activity; the mode fixed at construction decides
 * which static handler every click of that listener calls.
 */
public final class StreamingClickListener implements View.OnClickListener {

    // selects which handler of the activity the click goes to
    public final int mode;
    public final StreamingActivity activity;

    public StreamingClickListener(StreamingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Case numbers are positional, so renumbering a case silently reroutes every listener
        // already built with that value.
        switch (mode) {
            case 0: StreamingActivity.onMarkCompletedClicked(this.activity, view);
                break;
            case 1: StreamingActivity.onDownloadLowQualityClicked(this.activity, view);
                break;
            case 2: StreamingActivity.onDownloadHighQualityClicked(this.activity, view);
                break;
            case 3: StreamingActivity.onSendChatClicked(this.activity, view);
                break;
            case 4: StreamingActivity.onEmbedClicked(this.activity, view);
                break;
            case 5: StreamingActivity.onCommentsClicked(this.activity, view);
                break;
            case 6: StreamingActivity.onPdfButtonClicked(this.activity, view);
                break;
            case 7: StreamingActivity.onSettingsButtonClicked(this.activity, view);
                break;
            case 8: StreamingActivity.onRatingClicked(this.activity, view);
                break;
            case 9: StreamingActivity.onSpecialClassClicked(this.activity, view);
                break;
            case 10: StreamingActivity.onSpecialCourseClicked(this.activity, view);
                break;
            case 11: StreamingActivity.onQualityOptionClicked(this.activity, view);
                break;
            case 12: StreamingActivity.onSpeedOptionClicked(this.activity, view);
                break;
            case 13: StreamingActivity.onRatingSubmitClicked(this.activity, view);
                break;
            case 14: StreamingActivity.onFullScreenToggleClicked(this.activity, view);
                break;
            case 15: StreamingActivity.onDownloadPopupDismissed(this.activity, view);
            break;
            case 16: StreamingActivity.onQuizClicked(this.activity, view);
            break;
            case 17: StreamingActivity.onShowPdfClicked(this.activity, view);
            break;
            // Mode 18 and every unexpected value land here, so a new case needs its own number
            // below the default.
            default: StreamingActivity.onOpenPdfIntentClicked(this.activity, view);
            break;
        }
    }
}
