/*
 * Binds the YouTube player screen: its header, content, info, related and footer sections, the
 * speed spinner, share button, fullscreen container and player view. The private constructor
 * resolves every field by id under one root, while the public constructor takes views the caller
 * already holds. inflate loads the layout, optionally adds it to the parent, then calls bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import layouts.IncludedToolbarBinding;

/** View binding of res/layout/youtube_player2.xml. */
public final class ActivityYoutubePlayer2Binding implements ViewBinding {
    public final android.view.View root;
    public android.view.View contentLayout;
    public android.view.View footerLayout;
    public android.view.ViewGroup fullscreenContainer;
    public android.view.View headerLayout;
    public android.view.View infoLayout;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public android.view.View relatedLayout;
    public android.view.View shareButton;
    public com.jaredrummler.materialspinner.MaterialSpinner speedSpinner;
    public android.widget.TextView titleText;
    public IncludedToolbarBinding toolbar;
    public com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayerView;

    private ActivityYoutubePlayer2Binding(View rootView) {
        root = (android.view.View) rootView;
        contentLayout = rootView.findViewById(R.id.content_layout);
        footerLayout = rootView.findViewById(R.id.footer_layout);
        // fullscreenContainer is typed ViewGroup, so the view under this id must be a ViewGroup or
        // the assignment throws ClassCastException.
        fullscreenContainer = rootView.findViewById(R.id.fullscreen_container);
        headerLayout = rootView.findViewById(R.id.header_layout);
        infoLayout = rootView.findViewById(R.id.info_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view_5);
        relatedLayout = rootView.findViewById(R.id.related_layout);
        shareButton = rootView.findViewById(R.id.share_button);
        speedSpinner = rootView.findViewById(R.id.speed_spinner);
        titleText = rootView.findViewById(R.id.title_text);
        // The toolbar is an included layout with its own binding class; whatever this lookup
        // returns, null included, is passed straight to IncludedToolbarBinding.bind.
        toolbar = IncludedToolbarBinding.bind(rootView.findViewById(R.id.toolbar));
        youtubePlayerView = rootView.findViewById(R.id.youtube_player_view);
    }

    /**
     * Builds the binding from views the caller already holds; contentLayout, footerLayout,
     * headerLayout and infoLayout are not set on this path and stay null.
     */
    public ActivityYoutubePlayer2Binding(android.widget.LinearLayout rootLayout, android.widget.ImageView arrowUpImage, android.widget.ImageView arrowDownImage,
            android.widget.FrameLayout frameLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView relatedLayout,
            android.widget.LinearLayout shareButton, com.jaredrummler.materialspinner.MaterialSpinner speedSpinner, android.widget.TextView titleText,
            IncludedToolbarBinding toolbar, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayerView) {
        this.root = rootLayout;
        this.fullscreenContainer = frameLayout;
        this.recyclerView = recyclerView;
        this.relatedLayout = relatedLayout;
        this.shareButton = shareButton;
        this.speedSpinner = speedSpinner;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.youtubePlayerView = youtubePlayerView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ActivityYoutubePlayer2Binding bind(View view) {
        return new ActivityYoutubePlayer2Binding(view);
    }

    public static ActivityYoutubePlayer2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets its layout params apply to the new root before
        // the optional addView.
        View view = inflater.inflate(R.layout.youtube_player2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
