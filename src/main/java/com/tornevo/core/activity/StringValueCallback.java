/*
 * Receives the result of a WebView script evaluation and passes it as a String to one of three
 * player handlers, chosen by mode.
 */
package com.tornevo.core.activity;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback {

    // selects which player receives the script result
    public final int mode;

    public StringValueCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        int mode = this.mode;
        // evaluateJavascript reports its results as JSON-encoded strings.
        String str = (String) obj;
        switch (mode) {
            case 0:
                VideoJsPlayer.onScriptValue(str);
                break;
            case 1:
                WebViewPlayerActivityNew.onScriptValue(str);
                break;
            case 2:
                WebViewPlayerActivityNew.onScriptResult(str);
                break;
            // Any mode above 2 or below 0 forwards the result nowhere.
            default: {
                int state = PlayerScriptState.state;
                break;
            }
        }
    }
}
