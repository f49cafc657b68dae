/*
 * Holds direct references to the views of the video player layout, so callers need no repeated id
 * lookups. bind wraps an existing root and finds each view by id, and inflate creates the layout
 * first and then binds it. The public constructor builds the same object from views found
 * elsewhere. rootLayout and root always point to the same RelativeLayout, and toolbar is a nested
 * binding over the included toolbar view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import toolbar.ToolbarBinding;

/** View binding of res/layout/video_player.xml. */
public final class VideoPlayerBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public android.widget.ImageView fullscreenButton;
    public android.widget.ProgressBar progressBar;
    public android.widget.RelativeLayout rootLayout;
    public android.widget.LinearLayout timeLeftLayout;
    public android.widget.TextView timeLeftText;
    public android.widget.TextView titleText;
    public ToolbarBinding toolbar;
    public android.widget.RelativeLayout videoContainer;
    public android.view.View waitingText;
    public android.webkit.WebView webviewPlayerView;

    /**
     * Casts the root to RelativeLayout, so passing any other view type throws ClassCastException;
     * each lookup returns null when the layout has no view with that id.
     */
    private VideoPlayerBinding(View rootView) {
        root = (android.widget.RelativeLayout) rootView;
        fullscreenButton = rootView.findViewById(R.id.fullscreen_button);
        progressBar = rootView.findViewById(R.id.progress_bar);
        rootLayout = root;
        timeLeftLayout = rootView.findViewById(R.id.time_left_layout);
        timeLeftText = rootView.findViewById(R.id.time_left_text);
        titleText = rootView.findViewById(R.id.title_text);
        // The included toolbar gets its own binding, so its child views are reached through
        // toolbar rather than through this class.
        toolbar = ToolbarBinding.bind(rootView.findViewById(R.id.toolbar));
        videoContainer = rootView.findViewById(R.id.video_container);
        waitingText = rootView.findViewById(R.id.waiting_text);
        webviewPlayerView = rootView.findViewById(R.id.webview_player_view);
    }

    public VideoPlayerBinding(android.widget.RelativeLayout a0, android.widget.ImageView a1, android.widget.RelativeLayout a2, android.widget.ProgressBar a3, android.widget.TextView a4, android.widget.TextView a5, android.widget.LinearLayout a6, layouts.IncludedToolbarBinding a7, android.widget.TextView a8, android.webkit.WebView a9) {
        root = rootLayout = a0;
        fullscreenButton = a1;
        videoContainer = a2;
        progressBar = a3;
        titleText = a4;
        timeLeftText = a5;
        timeLeftLayout = a6;
        // Rebinds the included toolbar's root view as a ToolbarBinding, which gives the same
        // nested type that the id-based path produces.
        toolbar = ToolbarBinding.bind(a7.root);
        waitingText = a8;
        webviewPlayerView = a9;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static VideoPlayerBinding bind(View view) {
        return new VideoPlayerBinding(view);
    }

    public static VideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent supply layout parameters for
        // the root; the view is attached separately below, so parent must be non-null whenever
        // attachToParent is true.
        View view = inflater.inflate(R.layout.video_player, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
