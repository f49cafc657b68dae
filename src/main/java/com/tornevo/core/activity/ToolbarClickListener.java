/*
 * Keeps the WebViewActivity and a mode number, and passes every click with its view to
 * WebViewActivity.onNavigationClick. The mode is stored but not read in onClick.
 */
package com.tornevo.core.activity;

import android.view.View;

/** The toolbar's navigation (back) button of WebViewActivity. */
public final class ToolbarClickListener implements View.OnClickListener {
    public final WebViewActivity activity;
    public final int mode;

    public ToolbarClickListener(WebViewActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        WebViewActivity.onNavigationClick(activity, view);
    }
}
