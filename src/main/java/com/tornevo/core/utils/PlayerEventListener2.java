/*
 * Listens to an ExoPlayer instance and logs two events through AppLogger: any playback error, and
 * each state report in which the player is ready and set to play. Every other listener callback
 * has an empty body, so those events pass without effect. Nothing in the class holds state.
 */
package com.tornevo.core.utils;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

public final class PlayerEventListener2 implements Player.Listener {
    @Override
    public void onPlayerError(PlaybackException error) {
        // Throws if the error is null; the error itself is not passed to the logger, which records
        // only that one happened.
        Intrinsics.checkNotNullParameter(error, "error");
        AppLogger.logPlayerError();
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        boolean isReady = false;
        // Both conditions must hold: ready while paused (false, STATE_READY) or buffering while
        // set to play (true, STATE_BUFFERING) logs nothing; true with STATE_READY logs, again on
        // each such report.
        if (playWhenReady && playbackState == Player.STATE_READY) {
            isReady = true;
        }
        if (isReady) {
            AppLogger.logPlaybackReady();
        }
    }

    @Override public void onAvailableCommandsChanged(Player.Commands commands) {}
    @Override public void onCues(CueGroup cueGroup) {}
    @Override public void onDeviceInfoChanged(DeviceInfo deviceInfo) {}
    @Override public void onDeviceVolumeChanged(int volume, boolean muted) {}
    @Override public void onEvents(Player player, Player.Events events) {}
    @Override public void onIsLoadingChanged(boolean isLoading) {}
    @Override public void onLoadingChanged(boolean isLoading) {}
    @Override public void onMediaItemTransition(MediaItem mediaItem, int reason) {}
    @Override public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}
    @Override public void onMetadata(Metadata metadata) {}
    @Override public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}
    @Override public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}
    @Override public void onPlaybackStateChanged(int playbackState) {}
    @Override public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}
    @Override public void onPlayerErrorChanged(PlaybackException error) {}
    @Override public void onPositionDiscontinuity(int reason) {}
    @Override public void onRenderedFirstFrame() {}
    @Override public void onRepeatModeChanged(int repeatMode) {}
    public void onSeekProcessed() {}
    @Override public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}
    @Override public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}
    @Override public void onSurfaceSizeChanged(int width, int height) {}
    @Override public void onTimelineChanged(Timeline timeline, int reason) {}
    @Override public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {}
    @Override public void onTracksChanged(Tracks tracks) {}
    @Override public void onVideoSizeChanged(VideoSize videoSize) {}
    @Override public void onVolumeChanged(float volume) {}
    /**
     * Both overloads of onCues and of onPositionDiscontinuity are covered: the List and CueGroup
     * forms, and the reason-only and PositionInfo forms.
     */
    @Override public void onCues(List<Cue> cues) {}
    @Override public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}
    @Override public void onIsPlayingChanged(boolean isPlaying) {}
}
