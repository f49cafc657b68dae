/* Stand-in for the YouTube Android Player API's YouTubePlayerView (not served): a plain view whose player takes the calls and reports them to its listener; it shows no video. */
package com.google.android.youtube.player;

import android.content.Context;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private final YouTubePlayerSupportFragmentX player = new YouTubePlayerSupportFragmentX();

    public YouTubePlayerView(Context context) {
        super(context);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        player.initialize(developerKey, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                listener.onInitializationSuccess(YouTubePlayerView.this, youTubePlayer, wasRestored);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                listener.onInitializationFailure(YouTubePlayerView.this, result);
            }
        });
    }
}
