/*
 * Runs one of several jobs for WebViewPlayerActivityNew, chosen by actionId. Cases 0 and 1 call
 * the activity's own player task and update. Case 2 shows a toast and loads a new URL. Case 3
 * injects a script that links the page's first video element to the AndroidInterface bridge. The
 * default injects a script that stretches that video over its container. Cases 2, 3 and the
 * default need the activity's binding to be set already.
 */
package com.tornevo.core.activity;

import android.widget.Toast;

import com.tornevo.core.utils.AppUtils;

import databinding.WebViewPlayerBinding;

public final class WebViewPlayerRunnable implements Runnable {
    public final int actionId;
    public final WebViewPlayerActivityNew activity;

    public WebViewPlayerRunnable(WebViewPlayerActivityNew webViewPlayerActivityNew, int actionId) {
        this.actionId = actionId;
        this.activity = webViewPlayerActivityNew;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                WebViewPlayerActivityNew.runPlayerTask(this.activity);
                return;
            case 1:
                WebViewPlayerActivityNew.runPlayerUpdate(this.activity);
                return;
            case 2: {
                // The message comes from a string resource looked up through AppUtils.
                Toast.makeText(this.activity, AppUtils.getString(2132018161), Toast.LENGTH_SHORT).show();
                WebViewPlayerBinding binding = this.activity.binding;
                // binding is late-initialised, so running this before it is set throws
                // UninitializedPropertyAccessException. The throw null is never reached.
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.webView.loadUrl("");
                return;
            }
            case 3: {
                WebViewPlayerActivityNew webViewPlayerActivityNew = this.activity;
                WebViewPlayerBinding binding = webViewPlayerActivityNew.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The script counts one played second each time the whole-second currentTime
                // changes and sends the total and current second through sendDataToAndroid.
                // Playing from 10 to 13 sends (1,10), (2,11), (3,12), (4,13), and a jump from 13
                // to 100 adds only one. It also defines seek_to and get_current_time for later
                // calls, checks the first h4's text every two seconds until it equals a fixed code
                // and then reports 'expired', and forwards pause and play events.
                binding.webView.evaluateJavascript("var videos = document.getElementsByTagName('video')[0];" +
                                "if (videos) {" +
                                "   var prev_time = null;" +
                                "   var total_play_time = 0;" +
                                "   videos.addEventListener('timeupdate', function () {" +
                                "       let c_time = parseInt(videos.currentTime);" +
                                "       if (prev_time !== c_time) {" +
                                "           prev_time = c_time;" +
                                "           ++total_play_time;" +
                                "           console.log('Current Time: ' + c_time + ', Total Play Seconds:' + total_play_time);" +
                                "           AndroidInterface.sendDataToAndroid(total_play_time, c_time);" +
                                "       }" +
                                "   });" +
                                "}" +
                                "function seek_to(seconds) {" +
                                "    videos ? videos.currentTime = seconds : '';" +  // Seeks to the specified time in the video.
                                "}" +
                                "function get_current_time() {" +
                                "    videos ? AndroidInterface.sendDataToAndroid1(parseInt(videos.currentTime)) : '';" +  // Sends the current time to Android in seconds.
                                "}" +
                                "var interval = setInterval(function(){" +
                                "    var h2Elements = document.querySelectorAll('h4');" +
                                "    let text = h2Elements[0].textContent;" +
                                "    console.log(text);" +  // Logs the text of the first h4 element.
                                "    if(text === '1003'){" +
                                "        AndroidInterface.sendDataToAndroid2('expired', 'expired');" +
                                "        clearInterval(interval);" +
                                "    }" +
                                "}, 2000);" +
                                "videos.addEventListener('pause', function() { console.log('pause');    videos ? AndroidInterface.pausePlay('pause') : '';});" +  // Notifies Android when the video is paused.
                                "videos.addEventListener('play', function() {console.log('play');    videos ? AndroidInterface.pausePlay('play') : '';});" +   // Notifies Android when the video is playing.
                                "",
                        new VideoResultCallback(webViewPlayerActivityNew, 0));
                return;
            }
            default: {
                WebViewPlayerActivityNew webViewPlayerActivityNew2 = this.activity;
                WebViewPlayerBinding binding = webViewPlayerActivityNew2.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // objectFit 'fill' stretches the video to fill the container's width and height
                // without keeping its aspect ratio. The result goes to VideoResultCallback with
                // code 1.
                binding.webView.evaluateJavascript("var videos = document.getElementsByTagName('video')[0];\n"
                                + "if (videos) {\n"
                                + "    videos.style.width = '100%';\n"
                                + "    videos.style.height = '100%';\n"
                                + "    videos.style.position = 'absolute';\n"
                                + "    videos.style.top = '0';\n"
                                + "    videos.style.left = '0';\n"
                                + "    videos.style.objectFit = 'fill';  // Make sure the video covers the full screen\n"
                                + "    // Additional JavaScript code to handle other events...\n"
                                + "}",
                        new VideoResultCallback(webViewPlayerActivityNew2, 1));
                return;
            }
        }
    }
}
