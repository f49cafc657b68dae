/*
 * Checks network availability for the player activity whenever a broadcast arrives. With no
 * network it shows a short toast and calls loadUrl on the activity's web view with an empty
 * string.
 */
package com.tornevo.core.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.tornevo.core.utils.AppUtils;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final WebViewPlayerActivityNew activity;

    public ConnectivityReceiver(WebViewPlayerActivityNew webViewPlayerActivityNew) {
        this.activity = webViewPlayerActivityNew;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        WebViewPlayerActivityNew activity = this.activity;
        // Neither context nor intent is read, and the intent's action is never checked, so the
        // test always runs against the stored activity.
        if (!AppUtils.isNetworkAvailable(activity)) {
            Toast.makeText(activity, AppUtils.getString(2132018161), Toast.LENGTH_SHORT).show();
            activity.binding.webView.loadUrl("");
        }
    }
}
