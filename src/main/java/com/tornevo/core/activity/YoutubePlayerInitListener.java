/*
 * Hands the embedded YouTube player to the activity once it reports ready and starts the
 * activity's video. Until this callback runs, the activity's player field stays unset.
 */
package com.tornevo.core.activity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/** The embedded player of PlayerRecordYoutube2Activity is ready: it is kept and the video starts. */
public final class YoutubePlayerInitListener extends AbstractYouTubePlayerListener {
    public final PlayerRecordYoutube2Activity activity;
    public final int mode;

    public YoutubePlayerInitListener(PlayerRecordYoutube2Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        activity.youtubePlayer = youTubePlayer;
        // The 0.0f start offset plays the video from its beginning. The activity's videoId must
        // already be set when the player becomes ready.
        youTubePlayer.loadVideo(activity.videoId, 0.0f);
    }
}
