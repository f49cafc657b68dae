/*
 * Forwards each click, with the activity and the clicked view, to one of thirteen static
 * WebViewPlayerActivityNew handlers picked by actionIndex.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class WebPlayerClickListener implements View.OnClickListener {
    /**
     * 0 is toggleFullScreen, 1 onDecryptFileClick, 2 openPdfViewerActivity, 3 onQuizButtonClick, 4
     * onTestButtonClick, 5 onMarkCompleteClick, 6 and 7 the two download button handlers, 8
     * onPlayButtonClick, 9 onSendCommentClick, 10 openAllCommentsActivity and 11 onPdfButtonClick;
     * any other value goes to dismissDownloadPopup.
     */
    public final int actionIndex;
    public final WebViewPlayerActivityNew activity;

    public WebPlayerClickListener(WebViewPlayerActivityNew activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) { switch (this.actionIndex) { case 0: WebViewPlayerActivityNew.toggleFullScreen(this.activity, view); break; case 1: WebViewPlayerActivityNew.onDecryptFileClick(this.activity, view); break; case 2: WebViewPlayerActivityNew.openPdfViewerActivity(this.activity, view); break; case 3: WebViewPlayerActivityNew.onQuizButtonClick(this.activity, view); break; case 4: WebViewPlayerActivityNew.onTestButtonClick(this.activity, view); break; case 5: WebViewPlayerActivityNew.onMarkCompleteClick(this.activity, view); break; case 6: WebViewPlayerActivityNew.onDownloadButtonOneClick(this.activity, view); break; case 7: WebViewPlayerActivityNew.onDownloadButtonTwoClick(this.activity, view); break; case 8: WebViewPlayerActivityNew.onPlayButtonClick(this.activity, view); break; case 9: WebViewPlayerActivityNew.onSendCommentClick(this.activity, view); break; case 10: WebViewPlayerActivityNew.openAllCommentsActivity(this.activity, view); break; case 11: WebViewPlayerActivityNew.onPdfButtonClick(this.activity, view); break; default: WebViewPlayerActivityNew.dismissDownloadPopup(this.activity, view); break; } }
}
