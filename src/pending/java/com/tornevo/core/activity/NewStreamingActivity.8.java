package com.tornevo.core.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.datastore.preferences.protobuf.K_2;

import com.tornevo.core.adapter.CommentsAdapter;
import com.tornevo.core.adapter.EncryptedRecordDownloadListener;
import com.tornevo.core.adapter.OnSettingSelectedListener;
import com.tornevo.core.adapter.ReplyCallback;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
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
import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import databinding.ActivityStreamingBinding;
import config.AppConfig;
import helper.StopWatchHelper;
import listeners.LoadingListener;
import listeners.OnPlayerEventListener;
import listeners.OnQualitySelectListener;
import listeners.OnSettingsItemListener;
import listeners.PermissionListener;
import logging.AppLogger;
import text.StringsHelper;

/**
 * Player screen that tracks how long the video actually plays, falls back from a failing DRM
 * stream to MPD links, and reports watch time when destroyed.
 */
public final class NewStreamingActivity extends CustomAppCompatActivity implements LoadingListener, PermissionListener, Player.Listener, OnPlayerEventListener, OnQualitySelectListener, ReplyCallback, OnSettingSelectedListener, EncryptedRecordDownloadListener, OnSettingsItemListener {
    private final int STORAGE_PERMISSION_REQUEST;
    ActivityStreamingBinding binding;
    private VideoRecordViewModel videoRecordViewModel;
    private ExoPlayer player;
    private StopWatchHelper stopWatchHelper;
    private AllRecordModel allRecordModel;
    private CommentsAdapter commentsAdapter;
    private long playerCurrentPosition;
    private String url;
    private String url2;
    private int restartCounter;

    private boolean

    isMpd,
    isDRM,
    isPremier;
    private FirebaseViewModel firebaseViewModel;
    private String firebaseNode;
    private String downloadButton = "";

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the per-video preference keys so the next video does not read this one's folder
        // flag, qualities or MPD list.
        K_2.r(sharedpreferences, "IS_FOLDER");
        K_2.r(sharedpreferences, "VIDEO_QUALITIES");
        K_2.r(sharedpreferences, "MPD");
        // Read elapsed play time before reset() below zeroes the stopwatch.
        long elapsed = this.stopWatchHelper.getElapsedTime();
        AppLogger.log(this.stopWatchHelper.getElapsedTime());
        this.stopWatchHelper.reset();
        if (this.player != null) {
            // Integer division truncates to whole seconds, e.g. 95,400 ms gives 95.
            long duration = this.player.getCurrentPosition() / 1000L;
            AppLogger.log(TimeUnit.MILLISECONDS.toSeconds(elapsed), duration);
            if (AppConfig.isVideoResumeEnabled()) {
                // The resume time is saved in milliseconds, while the watch-time post below uses
                // seconds.
                this.videoRecordViewModel.setVideoResumeTime(this.allRecordModel.getId(), this.player.getCurrentPosition());
            }
            // Posted before releasePlayer() because both values come from the live player and its
            // position.
            this.dashboardViewModel.postVideoWatchTime(this.allRecordModel.getCourseId(), this.allRecordModel.getId(), String.valueOf(this.allRecordModel.getYtFlag()), String.valueOf(TimeUnit.MILLISECONDS.toSeconds(elapsed)), String.valueOf(duration), this.isFolder, false);
            this.releasePlayer();
        }
        // Runs only when a node was set and tracking is on, so no removal is sent for a node never
        // joined.
        if (!AppUtils.isNullOrEmpty(this.firebaseNode) && AppConfig.isLiveUserTrackingEnabled())
            this.firebaseViewModel.removeLiveUser(this.firebaseNode, loginManager.getUserId());
    }


    @Override
    public void onPause() {
        super.onPause();
        // With keep-on-pause off, leaving the screen ends it, which sends the watch-time report in
        // onDestroy.
        if (!AppConfig.isKeepOnPauseEnabled()) finish();
        else if (binding.playerLayout.root.getVisibility() == View.VISIBLE && player != null)
            player.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same visibility and null guard as onPause.
        if (binding.playerLayout.root.getVisibility() == View.VISIBLE && player != null)
            player.b();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_PERMISSION_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Values "1" and "2" both lead to downloadVideo(). Any other value, including
                // empty, does nothing after the grant.
                if (downloadButton.length() == 0 || !"1".equals(downloadButton)) {
                    if (downloadButton.length() != 0 && "2".equals(downloadButton)) {
                        downloadVideo();
                    }
                } else {
                    downloadVideo();
                }
            } else {
                Toast.makeText(this, getResources().getString(2132017230), Toast.LENGTH_SHORT).show();
            }
        }
    }



    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

    }



    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {

    }

    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {

    }

    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onRenderedFirstFrame() {

    }



    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {

    }



    @Override
    public void onMetadata(Metadata metadata) {

    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {

    }

    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

    }

    @Override
    public void onCues(CueGroup cueGroup) {

    }

    @Override
    public void onVolumeChanged(float volume) {

    }


    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {

    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {

    }


    @Override
    public void onEvents(Player player, Player.Events events) {

    }

    @Override
    public void onTracksChanged(Tracks tracks) {

    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

    }

    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {

    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {


    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

    }

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }


    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // The stopwatch runs only while the video is playing, so buffering and paused time stay
        // out of the watch time sent in onDestroy.
        if (isPlaying) {
            AppLogger.log(stopWatchHelper.toString());
            stopWatchHelper.start();
        } else {
            AppLogger.log(stopWatchHelper.toString());
            stopWatchHelper.pause();
        }
    }

    @Override
    @Deprecated
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    @Deprecated
    public void onSeekProcessed() {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {

    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        AppLogger.log(String.valueOf(playbackState));
        // The isPremier check lets the premier lookup run only once until the video ends.
        if (playbackState == Player.STATE_READY && !isPremier) {
            // A premier video jumps to its scheduled position and hides the seek-related controls
            long seekPosition = this.getPremierSeekPosition();
            AppLogger.log(seekPosition);
            if (seekPosition > 0) {
                // Set before seekTo because the seek can bring the player back to STATE_READY, and
                // the flag stops a second seek.
                isPremier = true;
                binding.premierView.setVisibility(View.VISIBLE);
                binding.playerView.hideController();
                binding.playerView.setControllerVisibilityListener(new CourseActionHolder(this, 0));

                player.seekTo(seekPosition);

                binding.rewindButton.setVisibility(View.GONE);
                binding.forwardButton.setVisibility(View.GONE);
                binding.speedButton.setVisibility(View.GONE);
                binding.qualityButton.setVisibility(View.GONE);
                binding.seekBar.setVisibility(View.GONE);
                binding.durationText.setVisibility(View.GONE);

            }
        } else if (playbackState == Player.STATE_ENDED) {
            // Clearing the flag at the end lets a later READY state run the premier check again.
            isPremier = false;
            binding.premierView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        // Only records crash context. Recovery happens in onPlayerErrorChanged.
        CustomKeysAndValues customKeysAndValues = new CustomKeysAndValues.Builder().putString("UserEmail", loginManager.getUserEmail()).putString("UserPhone", loginManager.getUserPhone()).putString("Initialization Error", "true").putString("Video Id", allRecordModel.getId()).putString("Url", url).putString("Url2", url2).putString("VideoName", allRecordModel.getTitle()).putString("Exception", error.toString()).build();
        FirebaseCrashlytics.getInstance().setCustomKeys(customKeysAndValues);
    }

    @Override
    public void onPlayerErrorChanged(@Nullable PlaybackException error) {
        // Any exception while building the keys or the toast is caught, so the retry step below
        // still runs.
        try {
            CustomKeysAndValues customKeysAndValues = new CustomKeysAndValues.Builder()
                    .putString("UserEmail", loginManager.getUserEmail())
                    .putString("UserPhone", loginManager.getUserPhone())
                    .putString("Initialization Error", "false")
                    .putString("Video Id", allRecordModel.getId())
                    .putString("Url", url)
                    .putString("Url2", url2)
                    .putString("VideoName", allRecordModel.getTitle())
                    .putLong("Current Position", player.getCurrentPosition())
                    .build();
            FirebaseCrashlytics.getInstance().setCustomKeys(customKeysAndValues);
            // The message is shown only when restartCounter is exactly 29.
            if(error != null && !AppUtils.isNullOrEmpty(error.getCause().getLocalizedMessage()) && restartCounter == 29) {
                Toast.makeText(this, this.getErrorMessage(error.getCause().getLocalizedMessage()), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // A non-MPD DRM stream asks for MPD links on the first failure only. All other cases reset
        // the license and retry.
        if (isDRM && !isMpd && this.restartCounter == 0)
            getMpdDrmLinks();
        else {
            // The position is read here, while the failed player still holds it.
            playerCurrentPosition = player.getCurrentPosition();
            this.resetDrmLicenseAndTryAgain();
        }
    }

    @Override
    public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {

    }

    private boolean isFolder;

    @Override
    public void ratingSubmitted() {
        Toast.makeText(this, "Submitted Successfully!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void reply(Map<String, ? extends RecordedCommentModel> map) {
        // apply() writes to disk later, but the in-memory preferences change at once, so the
        // opened screen can read the JSON.
        sharedpreferences.edit().putString("REPLY_COMMENT", new Gson().toJson(map)).apply();
        Intent intent = new Intent(this, AllCommentsActivity.class);
        intent.putExtra("title", this.allRecordModel.getTitle());
        intent.putExtra("key", this.firebaseNode);
        startActivity(intent);
    }

    public ImageButton settings;
    private String quality = "";

    public final void setSettings(ImageButton imageButton) {
        this.settings = imageButton;
    }

    @Override
    public void setMpdDrmLinks(ArrayList<QualityModel> arrayList) {
        QualityModel qualityModel = null;
        // A null or empty list skips the MPD switch and goes straight to the license reset and
        // retry.
        if(!AppUtils.isNullOrEmptyList(arrayList)) {
            // Once isMpd is true, later errors no longer take the getMpdDrmLinks branch in
            // onPlayerErrorChanged.
            isMpd = true;
            isDRM = false;
            // The old license data no longer applies once playback moves to MPD.
            K_2.r(sharedpreferences, "DRM_LICENSE_DATA");
            sharedpreferences.edit().putString("MPD", new Gson().toJson(arrayList)).apply();
            if (!AppUtils.isNullOrEmpty(this.quality)) {
                // The match ignores case, and the last matching entry wins. If nothing matches, no
                // playback starts and no retry is made.
                for (QualityModel qualityModel2 : arrayList) {
                    if (StringsHelper.equals(qualityModel2.getQuality(), this.quality, true))
                        qualityModel = qualityModel2;
                }
            } else
                qualityModel = arrayList.get(0);
            if (qualityModel != null) {
                AppLogger.log();
                url = qualityModel.getPath();
                this.startPlayer(qualityModel.getPath(), false);
                AppLogger.log(qualityModel.getPath());
            }
        } else this.resetDrmLicenseAndTryAgain();
    }

    @Override
    public void setPermission(final boolean granted, final String timeLeft) {
        if (granted) {
            if (!AppUtils.isNullOrEmpty(timeLeft)) {
                binding.timeLeftLayout.setVisibility(View.VISIBLE);
                // Shown only for a non-empty value. Otherwise the layout is hidden.
                binding.timeLeftText.setText(String.format("Time Left : %s", timeLeft));
            } else {
                binding.timeLeftLayout.setVisibility(View.GONE);
            }
            // The player is built only after permission is granted.
            this.initPlayer();
        } else {
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void setQuizTitleModel(final QuizTitleModel quizTitleModel) {
        final Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }


    private List<Map<String, RecordedCommentModel>> localChat;

    @Override
    @SuppressWarnings("unchecked")
    public void setRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> arrayList) {
        // The double cast only changes the static type. No copy is made, so localChat and the
        // adapter hold the caller's list.
        localChat = (List<Map<String, RecordedCommentModel>>) (List<?>) arrayList;
        commentsAdapter.updateComments(localChat);
    }
}
