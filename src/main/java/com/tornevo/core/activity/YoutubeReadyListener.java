/*
 * YouTube player listener that starts playback once the player is ready, with the int given at
 * construction choosing the setup. Both actions store the ready player on YoutubePlayer2Activity,
 * check the activity's videoId, normalize it with AppUtils.extractVideoId and load it from the
 * start. Action 0 first replaces the player view's default UI with a YouTubeControlsView whose
 * click listener toggles fullscreen, and it needs the activity's binding to be set. Any other
 * action loads the video directly and never reads the binding.
 */
package com.tornevo.core.activity;

import android.widget.Toast;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.youtube.YouTubeControlsView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import databinding.ActivityYoutubePlayer2Binding;
import kotlin.jvm.internal.Intrinsics;

public final class YoutubeReadyListener extends AbstractYouTubePlayerListener {
    /**
     * Only 0 builds the custom controls, and every other value goes straight to loading.
     */
    public final int action;
    public final YoutubePlayer2Activity activity;

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                YoutubePlayer2Activity youtubePlayer2Activity = this.activity;
                // The player is stored before any check, so the activity holds it even when a
                // later check throws or the screen finishes.
                youtubePlayer2Activity.youtubePlayer = youTubePlayer;
                ActivityYoutubePlayer2Binding activityYoutubePlayer2Binding = youtubePlayer2Activity.binding;
                if (activityYoutubePlayer2Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                YouTubePlayerView youTubePlayerView = activityYoutubePlayer2Binding.youtubePlayerView;
                Intrinsics.checkNotNullExpressionValue(youTubePlayerView, "youtubePlayerView");
                YouTubeControlsView youTubeControlsView = new YouTubeControlsView(youTubePlayerView, youTubePlayer);
                // FullscreenClickListener with action 1 runs the fullscreen toggle, which flips
                // isFullscreen, the system bars, the action bar and the orientation.
                youTubeControlsView.clickListener = new FullscreenClickListener(youtubePlayer2Activity, 1);
                // binding is read a second time here. The check above already passed, so this one
                // throws only if the field was cleared in between.
                activityYoutubePlayer2Binding = youtubePlayer2Activity.binding;
                if (activityYoutubePlayer2Binding != null) {
                    // The controls' root view replaces the player view's built-in interface.
                    activityYoutubePlayer2Binding.youtubePlayerView.setCustomPlayerUi(youTubeControlsView.rootView);
                    // The controls listen to the library's YouTubePlayer passed to onReady.
                    com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer webViewPlayer =
                            youTubePlayer;
                    webViewPlayer.addListener(youTubeControlsView);
                    // videoId rules: null throws an uninitialized-property error, and empty shows
                    // "Invalid Url" and closes the screen. Otherwise it is replaced by the result
                    // of AppUtils.extractVideoId, which must also be non-null.
                    String str = youtubePlayer2Activity.videoId;
                    if (str != null) {
                        if (AppUtils.isNullOrEmpty(str)) {
                            Toast.makeText(youtubePlayer2Activity, "Invalid Url", Toast.LENGTH_SHORT).show();
                            youtubePlayer2Activity.finish();
                            return;
                        } else if (youtubePlayer2Activity.videoId != null) {
                            // The stored field is overwritten, so from here on the activity keeps
                            // the normalized id rather than the raw value it was given.
                            youtubePlayer2Activity.videoId = AppUtils.extractVideoId(youtubePlayer2Activity.videoId);
                            String str2 = youtubePlayer2Activity.videoId;
                            if (str2 != null) {
                                // loadVideo starts playback at once, from 0 seconds.
                                webViewPlayer.loadVideo(str2, 0.0f);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("videoId");
                            throw null;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("videoId");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("videoId");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Same as action 0 except that no custom controls are built and the binding is
                // never read.
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                YoutubePlayer2Activity youtubePlayer2Activity2 = this.activity;
                youtubePlayer2Activity2.youtubePlayer = youTubePlayer;
                String str3 = youtubePlayer2Activity2.videoId;
                if (str3 != null) {
                    if (AppUtils.isNullOrEmpty(str3)) {
                        Toast.makeText(youtubePlayer2Activity2, "Invalid Url", Toast.LENGTH_SHORT).show();
                        youtubePlayer2Activity2.finish();
                        return;
                    } else if (youtubePlayer2Activity2.videoId != null) {
                        // As in action 0, the normalized id replaces the stored value, and a null
                        // result throws instead of loading.
                        youtubePlayer2Activity2.videoId = AppUtils.extractVideoId(youtubePlayer2Activity2.videoId);
                        String str4 = youtubePlayer2Activity2.videoId;
                        if (str4 != null) {
                            youTubePlayer
                                    .loadVideo(str4, 0.0f);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("videoId");
                        throw null;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("videoId");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("videoId");
                throw null;
        }
    }

    public YoutubeReadyListener(YoutubePlayer2Activity youtubePlayer2Activity, int i) {
        this.action = i;
        this.activity = youtubePlayer2Activity;
    }
}
