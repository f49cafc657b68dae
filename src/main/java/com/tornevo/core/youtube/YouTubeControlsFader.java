/*
 * Fades a controls view in and out as YouTube player states arrive, and can hide it after a delay.
 * onStateChange updates the buffering flag, then either enables the controls and posts or removes
 * the delayed hide task, or requests full alpha, disabling the controls for some states.
 * setControlsAlpha does nothing until a state change has enabled the controls; otherwise it
 * animates alpha over 300 ms and lets VisibilityAnimatorListener switch visibility. Posting and
 * removing the hide task both go through the controls view's handler, so they only take effect
 * while that view has one.
 */
package com.tornevo.core.youtube;

import android.os.Handler;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import tasks.HideControlsTask;

public final class YouTubeControlsFader implements com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener {
    /**
     * Set true on state ordinal 3 and false on 2 and 4; other states leave it unchanged. It only
     * decides whether a fade-in also schedules the delayed hide.
     */
    public boolean buffering;
    /**
     * Starts false, so fades are ignored until a state with ordinal 3, 4 or 6 arrives; ordinals 1
     * and 5 turn it off again.
     */
    public boolean controlsEnabled;
    public final View controlsView;
    /**
     * The same instance is posted and removed, so removeCallbacks cancels exactly the pending
     * post.
     */
    public final HideControlsTask hideRunnable;
    /**
     * Starts true and records whether the last alpha applied while enabled was non-zero.
     */
    public boolean visible;

    public YouTubeControlsFader(View controlsView) {
        this.controlsView = controlsView;
        this.visible = true;
        this.hideRunnable = new HideControlsTask(this, 10);
    }

    public final void setControlsAlpha(float f) {
        if (controlsEnabled) {
            visible = !(f == 0.0f);
            HideControlsTask hideControlsTask = this.hideRunnable;
            View view = this.controlsView;
            // Example: f = 1.0 with buffering true posts the hide for 3000 ms later; f = 0.0, or f
            // = 1.0 with buffering false, cancels any pending hide instead.
            final boolean equals = f == 1.0f && this.buffering;
            if (equals) {
                // getHandler returns null while the view is not attached to a window, and then
                // nothing is posted or removed.
                Handler handler = view.getHandler();
                if (handler != null) {
                    handler.postDelayed(hideControlsTask, 3000);
                }
            } else if (!equals) {
                Handler handler2 = view.getHandler();
                if (handler2 != null) {
                    handler2.removeCallbacks(hideControlsTask);
                }
            }
            view.animate().alpha(f).setDuration(300).setListener(new VisibilityAnimatorListener(f, this)).start();
        }
    }

    @Override
    public final void onApiChange(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public final void onCurrentSecond(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, float f) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public final void onError(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError playerError) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public final void onPlaybackQualityChange(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality playbackQuality) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public final void onPlaybackRateChange(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate playbackRate) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public final void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public final void onStateChange(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState playerState) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Ordinals are compared directly, so this depends on the declaration order of
        // PlayerConstants.PlayerState.
        int ordinal = playerState.ordinal();
        if (ordinal == 2) {
            buffering = false;
        } else if (ordinal == 3) {
            buffering = true;
        } else if (ordinal == 4) {
            buffering = false;
        }
        // Ordinals 0 and 2 request full alpha and keep the enabled flag. Ordinals 1 and 5 request
        // it before disabling, so the fade-in still applies when the controls were enabled.
        switch (playerState.ordinal()) {
            case 0:
                setControlsAlpha(1.0f);
                break;
            case 1:
                setControlsAlpha(1.0f);
                controlsEnabled = false;
                break;
            case 2:
                setControlsAlpha(1.0f);
                break;
            case 3:
            case 4:
            case 6:
                // Enables the controls without changing alpha; only PLAYING posts the delayed
                // hide, and the other two states cancel a pending one.
                controlsEnabled = true;
                com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState playerState2 = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PLAYING;
                HideControlsTask hideRunnable = this.hideRunnable;
                View controlsView = this.controlsView;
                if (playerState == playerState2) {
                    Handler handler = controlsView.getHandler();
                    if (handler != null) {
                        handler.postDelayed(hideRunnable, 3000);
                        return;
                    }
                    return;
                }
                Handler handler2 = controlsView.getHandler();
                if (handler2 != null) {
                    handler2.removeCallbacks(hideRunnable);
                    return;
                }
                return;
            case 5:
                setControlsAlpha(1.0f);
                controlsEnabled = false;
                break;
            // Reached only by an ordinal above 6, which throws.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void onVideoDuration(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, float f) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public final void onVideoId(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, String str) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        Intrinsics.checkNotNullParameter(str, "videoId");
    }

    @Override
    public final void onVideoLoadedFraction(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, float f) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }
}
