/*
 * Lets a FolderChatAdapter play one ExoPlayer at a time. When this listener's player starts
 * playing, it pauses the player the adapter last recorded and records its own in that place. The
 * error, state, seek and timeline callbacks only log, and every other callback does nothing.
 */
package com.tornevo.core.adapter;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

public final class PlayerEventListener implements Player.Listener {
    /**
     * Adapter whose player field holds the most recently started player; this listener reads that
     * field and replaces it.
     */
    public final FolderChatAdapter owner;
    /**
     * Player this listener was built for; it is compared with the adapter's recorded player.
     */
    public final ExoPlayer player;

    public PlayerEventListener(FolderChatAdapter folderChatAdapter, ExoPlayer exoPlayer) {
        this.owner = folderChatAdapter;
        this.player = exoPlayer;
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    @Override
    public final void onCues(List cues) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onEvents(Player eventPlayer, Player.Events events) {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        // Only one player plays at a time: pause the previous one
        if (isPlaying) {
            FolderChatAdapter folderChatAdapter = this.owner;
            // areEqual treats two nulls as equal and otherwise uses equals. If this player is
            // already the recorded one, nothing changes, so resuming does not pause itself.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(folderChatAdapter.player, this.player)) {
                ExoPlayer exoPlayer = folderChatAdapter.player;
                // The first player to start finds no recorded player, so there is nothing to
                // pause.
                if (exoPlayer != null) {
                    exoPlayer.pause();
                }
                // Recording this player makes it the one that the next player to start will pause.
                // A stop (isPlaying false) leaves the record untouched.
                folderChatAdapter.player = this.player;
            }
        }
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        // A null error throws here before logging; the log call itself receives no details of the
        // error.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playbackException, "error");
        logging.AppLogger.log();
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Values 1 to 4 are ExoPlayer's STATE_IDLE, STATE_BUFFERING, STATE_READY and STATE_ENDED.
        // Each of these logs, and any other value logs nothing.
        if (playbackState == 1) {
            logging.AppLogger.log();
        } else if (playbackState == 2) {
            logging.AppLogger.log();
        } else if (playbackState == 3) {
            logging.AppLogger.log();
        } else if (playbackState == 4) {
            logging.AppLogger.log();
        }
        // Ready with playWhenReady set is logged a second time, after the state log above.
        if (playWhenReady && playbackState == 3) {
            logging.AppLogger.log();
        }
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    public final void onSeekProcessed() {
        // Logs without details and takes no other action.
        logging.AppLogger.log();
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeline, "timeline");
        // Only the change reason is logged; the timeline is just checked for null.
        logging.AppLogger.log(reason);
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onVolumeChanged(float volume) {
    }
}
