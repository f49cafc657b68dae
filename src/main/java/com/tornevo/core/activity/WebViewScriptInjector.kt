/*
 * Fetches script text for a fixed URL through the activity's URLReader, then evaluates it in the
 * WebView on the main thread, passing no result callback.
 */
package com.tornevo.core.activity

import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

class WebViewScriptInjector(val activity: StockTrackerWebViewActivity, val webView: WebView) {
    suspend fun run() {
        val scriptSrc = URL("https://cdn.example/fintech.js")
        val scriptText = activity.URLReader(scriptSrc)

        // The WebView is only touched on the main thread
        withContext(Dispatchers.Main) {
            webView.evaluateJavascript(scriptText, null)
        }
    }
}
