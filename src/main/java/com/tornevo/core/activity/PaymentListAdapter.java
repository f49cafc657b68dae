/*
 * Routes clicks from the buttons of WebViewPlayerActivity to its static handlers, with one
 * listener object per button, picked by the mode given at construction.
 */
package com.tornevo.core.activity;

import android.view.View;

/** The buttons of WebViewPlayerActivity, one mode each. */
public final class PaymentListAdapter implements View.OnClickListener {
    public final WebViewPlayerActivity activity;
    public final int mode;

    public PaymentListAdapter(WebViewPlayerActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Modes 0 to 8 each map to one handler; any other mode, such as 9 or -1, falls to
        // onDownloadButtonClick, which differs from mode 0's onDownload2ButtonClick.
        switch (mode) {
            // Each case returns, so no later handler runs.
            case 0:
                WebViewPlayerActivity.onDownload2ButtonClick(activity, view);
                return;
            case 1:
                WebViewPlayerActivity.onPlayButtonClick(activity, view);
                return;
            case 2:
                WebViewPlayerActivity.onSendCommentClick(activity, view);
                return;
            case 3:
                WebViewPlayerActivity.onAllCommentsClick(activity, view);
                return;
            case 4:
                WebViewPlayerActivity.onPdfButtonClick(activity, view);
                return;
            case 5:
                WebViewPlayerActivity.onShowPdfPanelClick(activity, view);
                return;
            case 6:
                WebViewPlayerActivity.onOpenPdfClick(activity, view);
                return;
            case 7:
                WebViewPlayerActivity.onFullScreenClick(activity, view);
                return;
            case 8:
                WebViewPlayerActivity.onQuizButtonClick(activity, view);
                return;
            default:
                WebViewPlayerActivity.onDownloadButtonClick(activity, view);
        }
    }
}
