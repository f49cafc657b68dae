/*
 * Reacts to the PDF view finishing its load by passing the page count to WebViewPlayerActivityNew:
 * type 0 calls resetPdfControls, and any other type calls showPdfControls.
 */
package com.tornevo.core.activity;

public final class WebPlayerCallback implements com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener {
    public final int type;
    public final WebViewPlayerActivityNew activity;

    public WebPlayerCallback(WebViewPlayerActivityNew webViewPlayerActivityNew, int i) {
        this.type = i;
        this.activity = webViewPlayerActivityNew;
    }

    @Override
    public final void loadComplete(int i) {
        switch (this.type) {
            case 0:
                this.activity.resetPdfControls(i);
                return;
            default:
                this.activity.showPdfControls(i);
                return;
        }
    }
}
