/*
 * Loads the given video once the YouTube player is ready. If initialization fails, it hides the
 * fragment's video layout and shows its thumbnail instead.
 */
package app.ui;

import android.view.View;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/** Plays a course's demo video in the course detail page's player; a player that fails shows the thumbnail. */
public final class DemoVideoCallback implements YouTubePlayer.OnInitializedListener {
    public final CourseDetailFragment fragment;
    public final String videoId;

    public DemoVideoCallback(CourseDetailFragment fragment, String videoId) {
        this.fragment = fragment;
        this.videoId = videoId;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A restored player keeps its own state, so the video is loaded only on a fresh start and
        // only when a non-empty id was given.
        if (!wasRestored && videoId != null && !videoId.isEmpty()) {
            player.loadVideo(videoId);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // Either view may be null, so each is checked and switched on its own.
        if (fragment.videoLayout != null) fragment.videoLayout.setVisibility(View.GONE);
        if (fragment.thumbnailImage != null) fragment.thumbnailImage.setVisibility(View.VISIBLE);
    }
}
