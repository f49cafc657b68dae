/*
 * When the YouTube player finishes initializing, loads and starts videoId and points
 * FolderCourseDetailActivity's play button at this player. It also sends the player's playback
 * events to a FolderCoursePlaybackListener for that activity. A failed initialization does nothing
 * beyond checking that its arguments are not null.
 */
package com.tornevo.core.activity;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import databinding.FolderCourseDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class YouTubeInitListener implements YouTubePlayer.OnInitializedListener {
    public final String videoId;
    public final FolderCourseDetailActivity activity;

    public YouTubeInitListener(String videoId, FolderCourseDetailActivity activity) {
        this.videoId = videoId;
        this.activity = activity;
    }

    @Override
    public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        youTubePlayer.loadVideo(videoId);
        youTubePlayer.play();
        // The activity's binding must be set before initialization finishes, or this throws.
        FolderCourseDetailBinding folderCourseDetailBinding = activity.binding;
        if (folderCourseDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The play button gets this listener only after success, so until then it keeps whatever
        // listener it already had.
        folderCourseDetailBinding.playButton.setOnClickListener(new PlayClickListener(youTubePlayer, 0));
        youTubePlayer.setPlaybackEventListener(new FolderCoursePlaybackListener(activity));
    }

    @Override
    public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(youTubeInitializationResult, "youTubeInitializationResult");
    }
}
