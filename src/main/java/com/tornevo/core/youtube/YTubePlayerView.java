/*
 * Plays a YouTube page inside a WebView with JavaScript on, seeks through script, and lets
 * MyChrome place the page's full-screen view over the whole activity. setInstanseOfActivity must
 * be called before full screen is requested, because MyChrome refuses it while activity is null.
 */
package com.tornevo.core.youtube;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

/** A WebView that plays the YouTube embed page of a class; long clicks on it are swallowed. */
public class YTubePlayerView extends WebView {
    public Activity activity;

    public YTubePlayerView(Context context) {
        this(context, null);
    }

    public YTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebChromeClient(new MyChrome(this));
        setOnLongClickListener(new ChromeLongClickListener(2));
    }

    public void setInstanseOfActivity(Activity activity) {
        this.activity = activity;
    }

    /** Seeks the embedded player ten seconds back ("-") or forward ("+"). */
    public void forwardBackward(String direction) {
        // Any value other than "-", null included, seeks forward; at 35 s, "-" moves to 25 s and
        // "+" moves to 45 s.
        String step = "-".equals(direction) ? "-10" : "10";
        // Changes only the page's first video element and does nothing when none exists; WebView
        // requires this call on the UI thread.
        evaluateJavascript("(function(){var v=document.querySelector('video');if(v){v.currentTime+=" + step + ";}})()", null);
    }

    public static boolean handlePlayerLongClick(View view) {
        return true;
    }

    /** Chrome client: the custom (full-screen) view covers the player's activity and takes no long clicks either. */
    public static class MyChrome extends WebChromeClient {
        private final YTubePlayerView player;
        private View customView;
        private CustomViewCallback customViewCallback;

        public MyChrome(YTubePlayerView player) {
            this.player = player;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // The listener is set before the checks, so even a refused view gets it.
            view.setOnLongClickListener(new ChromeLongClickListener(0));
            // Only one custom view is shown at a time: a second request, or one made while there
            // is no activity, is ended at once through its callback.
            if (customView != null || player.activity == null) {
                callback.onCustomViewHidden();
                return;
            }
            ((ViewGroup) player.activity.getWindow().getDecorView()).addView(view,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            customView = view;
            customViewCallback = callback;
        }

        @Override
        public void onHideCustomView() {
            // A hide request with nothing shown is ignored; customView is cleared before the
            // callback so the next show request can go through.
            if (customView == null) {
                return;
            }
            ((ViewGroup) player.activity.getWindow().getDecorView()).removeView(customView);
            customView = null;
            customViewCallback.onCustomViewHidden();
        }

        public static boolean handleLongClick(View view) {
            return true;
        }

        public static boolean consumeLongClick(View view) {
            return true;
        }
    }
}
