package com.tornevo.core.activity;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

/** The inline PDF of WebViewPlayerActivity has loaded: its loading layout goes away. */
public final class PageLoadListener implements OnLoadCompleteListener {
    public final WebViewPlayerActivity activity;
    public final int mode;

    public PageLoadListener(WebViewPlayerActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void loadComplete(int nbPages) {
        WebViewPlayerActivity.hidePdfLoading(activity, nbPages);
    }
}
