/*
 * After the YouTube player is ready, it loads and plays the stored video and connects the owner's
 * play button and a PlayerStateListener to that player. It does nothing when the player fails to
 * start.
 */
package app.ui;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.tornevo.core.activity.PlayClickListener;

public final class YouTubeInitListener implements YouTubePlayer.OnInitializedListener {
    public final NoteCategoryHolder owner;
    public final String videoId;

    public YouTubeInitListener(NoteCategoryHolder owner, String videoId) {
        this.owner = owner;
        this.videoId = videoId;
    }

    @Override
    public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
    }

    @Override
    public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // loadVideo queues the given video id, and play starts playback.
        youTubePlayer.loadVideo(this.videoId);
        youTubePlayer.play();
        // The play button is wired only once the player exists, since PlayClickListener is given
        // that player instance.
        this.owner.playButton.setOnClickListener(new PlayClickListener(youTubePlayer, 4));
        youTubePlayer.setPlaybackEventListener(new PlayerStateListener(this));
    }
}
