package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.adapter.ReplyCallback;
import com.tornevo.core.adapter.EncryptedRecordDownloadListener;
import com.tornevo.core.adapter.OnSettingSelectedListener;
import com.tornevo.core.adapter.QualityAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.ExoPlayerFactory;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import databinding.ActivityStreamingBinding;
import databinding.PlayerSpeedLayoutBinding;
import databinding.QualityDialogBinding;
import databinding.RatingDialogLayoutBinding;
import download.DownloadRecorder;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import listener.CourseListener;
import listener.DownloadListener;
import listener.FolderCourseListener;
import listener.TeacherRatingListener;
import listener.VideoRecordListener;
import logging.AppLogger;

/**
 * Player screen for one recording. It also handles the playback-speed sheet, the teacher-rating
 * dialog and starting a download. A field read before it is set throws
 * UninitializedPropertyAccessException instead of returning null.
 */
public final class NewStreamingActivity extends CustomAppCompatActivity implements TeacherRatingListener,
        VideoRecordListener, Player.Listener, CourseListener, DownloadListener, ReplyCallback,
        OnSettingSelectedListener, EncryptedRecordDownloadListener, FolderCourseListener {
    private AllRecordModel allRecordModel;
    ActivityStreamingBinding binding;
    private CourseViewModel courseViewModel;
    private FolderCourseViewModel folderCourseViewModel;
    private boolean isDRM;
    private boolean isFolder;
    private NewDownloadViewModel newDownloadViewModel;
    private ExoPlayer player;
    /**
     * Position in milliseconds taken from the last player. It lets a rebuild after a settings
     * change continue where playback stopped.
     */
    private long playerCurrentPosition;
    private PlayerSpeedLayoutBinding playerSpeedLayoutBinding;
    private QualityDialogBinding qualityBinding;
    private Dialog ratingDialog;
    private RatingDialogLayoutBinding ratingDialogLayoutBinding;
    private String selectedSpeed;
    private BottomSheetDialog speedDialog;
    private int userRating;
    private VideoRecordViewModel videoRecordViewModel;
    private String youtubeLink;

    /**
     * ratingDialog and ratingDialogLayoutBinding must both be initialized before this is called.
     */
    private final void showRatingDialog() {
        Dialog dialog = this.ratingDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ratingDialog");
            throw null;
        }
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        RatingDialogLayoutBinding ratingDialogLayoutBinding = this.ratingDialogLayoutBinding;
        if (ratingDialogLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ratingDialogLayoutBinding");
            throw null;
        }
        String string = getResources().getString(2132018400);
        ratingDialogLayoutBinding.title.setText(string);
        RatingDialogLayoutBinding ratingDialogLayoutBinding2 = this.ratingDialogLayoutBinding;
        if (ratingDialogLayoutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ratingDialogLayoutBinding");
            throw null;
        }
        // Listeners are set again on every show. Each call replaces the earlier listener instead
        // of adding one.
        ratingDialogLayoutBinding2.ratingBar.setOnRatingBarChangeListener(
                (ratingBar, rating, fromUser) -> showRatingDialog$lambda$17(this, ratingBar, rating, fromUser));
        RatingDialogLayoutBinding ratingDialogLayoutBinding3 = this.ratingDialogLayoutBinding;
        if (ratingDialogLayoutBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ratingDialogLayoutBinding");
            throw null;
        }
        ratingDialogLayoutBinding3.submitButton.setOnClickListener(view -> showRatingDialog$lambda$18(this, view));
        Dialog dialog2 = this.ratingDialog;
        if (dialog2 != null) {
            dialog2.show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ratingDialog");
            throw null;
        }
    }

    private static final void showRatingDialog$lambda$17(NewStreamingActivity newStreamingActivity, RatingBar ratingBar, float rating, boolean fromUser) {
        // The cast truncates, so 4.5 stars is stored as 4. fromUser is ignored, so changes made in
        // code are stored too.
        newStreamingActivity.userRating = (int) rating;
    }

    private static final void showRatingDialog$lambda$18(NewStreamingActivity newStreamingActivity, View view) {
        DashboardViewModel dashboardViewModel = newStreamingActivity.dashboardViewModel;
        AllRecordModel allRecordModel = newStreamingActivity.allRecordModel;
        if (allRecordModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        String courseId = allRecordModel.getCourseId();
        AllRecordModel allRecordModel2 = newStreamingActivity.allRecordModel;
        if (allRecordModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        String id = allRecordModel2.getId();
        AllRecordModel allRecordModel3 = newStreamingActivity.allRecordModel;
        if (allRecordModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        // The rating sent is the last value the bar reported. The ytFlag is sent as its string
        // form, and isFolder tells the view model which kind of course the id belongs to.
        dashboardViewModel.rateTeacher(newStreamingActivity, courseId, id, String.valueOf(allRecordModel3.getYtFlag()), newStreamingActivity.userRating, newStreamingActivity.isFolder);
        Dialog dialog = newStreamingActivity.ratingDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ratingDialog");
            throw null;
        }
    }

    private final void showSpeedDialog() {
        ArrayList<String> arrayListU1 = com.tornevo.core.utils.AppUtils.getSpeedList();
        ArrayList<String> arrayListU12 = com.tornevo.core.utils.AppUtils.getSpeedList();
        String str = this.selectedSpeed;
        // selectedSpeed must be set before the speed sheet is opened.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedSpeed");
            throw null;
        }
        // The selected index is taken from a second getSpeedList() result, while the adapter shows
        // the first. Both calls must return the same order. A speed not in the list gives indexOf
        // -1.
        QualityAdapter qualityAdapter = new QualityAdapter(arrayListU1, arrayListU12.indexOf(str), true, this);
        PlayerSpeedLayoutBinding playerSpeedLayoutBinding = this.playerSpeedLayoutBinding;
        if (playerSpeedLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerSpeedLayoutBinding");
            throw null;
        }
        playerSpeedLayoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager());
        PlayerSpeedLayoutBinding playerSpeedLayoutBinding2 = this.playerSpeedLayoutBinding;
        if (playerSpeedLayoutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerSpeedLayoutBinding");
            throw null;
        }
        playerSpeedLayoutBinding2.recyclerView.setAdapter(qualityAdapter);
        Dialog dialog = this.speedDialog;
        if (dialog != null) {
            dialog.show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("speedDialog");
            throw null;
        }
    }

    /**
     * Records a download of str and opens DownloadsActivity. The course comes from
     * CourseViewModel, or from FolderCourseViewModel when none is selected there. The catch covers
     * the whole try, including the record() and startActivity steps. It records the download again
     * with an empty course id. An exception inside the catch is not caught.
     */
    private final void startDownload(String str) {
        try {
            CourseViewModel courseViewModel = this.courseViewModel;
            if (courseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                throw null;
            }
            CourseModel selectedCourseModel = courseViewModel.getSelectedCourseModel();
            // If the folder view model has no course either, selectedCourse.getId() throws
            // NullPointerException. The download is then recorded by the catch without course
            // details.
            if (selectedCourseModel == null) {
                FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
                if (folderCourseViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                    throw null;
                }
                CourseModel selectedCourse = folderCourseViewModel.getSelectedCourse();
                AllRecordModel allRecordModel = this.allRecordModel;
                if (allRecordModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String id = allRecordModel.getId();
                AllRecordModel allRecordModel2 = this.allRecordModel;
                if (allRecordModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String title = allRecordModel2.getTitle();
                String str5 = this.youtubeLink;
                if (str5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("youtubeLink");
                    throw null;
                }
                String strZ = com.tornevo.core.utils.AppUtils.getUserEmail(this, loginManager.getUserId());
                String strK = com.tornevo.core.utils.AppUtils.getCourseTitle(selectedCourse);
                String id2 = selectedCourse.getId();
                AllRecordModel allRecordModel3 = this.allRecordModel;
                if (allRecordModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                // Only this branch passes "Video-1"; the other two paths pass "Video".
                NewDownloadModel newDownloadModel = new NewDownloadModel(id, title, str5, str, strZ, "Video-1", "0", "0", strK, id2, String.valueOf(allRecordModel3.getYtFlag()), "", "");
                AllRecordModel allRecordModel4 = this.allRecordModel;
                if (allRecordModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                DownloadRecorder.record(newDownloadModel, allRecordModel4, str);
                NewDownloadViewModel newDownloadViewModel = this.newDownloadViewModel;
                if (newDownloadViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("newDownloadViewModel");
                    throw null;
                }
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
            } else {
                AllRecordModel allRecordModel5 = this.allRecordModel;
                if (allRecordModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String id3 = allRecordModel5.getId();
                AllRecordModel allRecordModel6 = this.allRecordModel;
                if (allRecordModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String title2 = allRecordModel6.getTitle();
                String str6 = this.youtubeLink;
                if (str6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("youtubeLink");
                    throw null;
                }
                String strZ2 = com.tornevo.core.utils.AppUtils.getUserEmail(this, loginManager.getUserId());
                String strK2 = com.tornevo.core.utils.AppUtils.getCourseTitle(selectedCourseModel);
                String id4 = selectedCourseModel.getId();
                AllRecordModel allRecordModel7 = this.allRecordModel;
                if (allRecordModel7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                NewDownloadModel newDownloadModel2 = new NewDownloadModel(id3, title2, str6, str, strZ2, "Video", "0", "0", strK2, id4, String.valueOf(allRecordModel7.getYtFlag()), "", "");
                AllRecordModel allRecordModel8 = this.allRecordModel;
                if (allRecordModel8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                DownloadRecorder.record(newDownloadModel2, allRecordModel8, str);
                NewDownloadViewModel newDownloadViewModel2 = this.newDownloadViewModel;
                if (newDownloadViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("newDownloadViewModel");
                    throw null;
                }
                newDownloadViewModel2.setLatestVideoDownloadModel(newDownloadModel2);
            }
            // The streaming screen finishes once the download is handed over, so it does not stay
            // behind the downloads list.
            startActivity(new Intent(this, DownloadsActivity.class));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            // Retry without any course details
            AllRecordModel allRecordModel9 = this.allRecordModel;
            if (allRecordModel9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String id5 = allRecordModel9.getId();
            AllRecordModel allRecordModel10 = this.allRecordModel;
            if (allRecordModel10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String title3 = allRecordModel10.getTitle();
            String str8 = this.youtubeLink;
            if (str8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("youtubeLink");
                throw null;
            }
            String strZ3 = com.tornevo.core.utils.AppUtils.getUserEmail(this, loginManager.getUserId());
            // No course is available here, so null is passed and the course id below is "".
            String strK3 = com.tornevo.core.utils.AppUtils.getCourseTitle(null);
            AllRecordModel allRecordModel11 = this.allRecordModel;
            if (allRecordModel11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            NewDownloadModel newDownloadModel3 = new NewDownloadModel(id5, title3, str8, str, strZ3, "Video", "0", "0", strK3, "", String.valueOf(allRecordModel11.getYtFlag()), "", "");
            AllRecordModel allRecordModel12 = this.allRecordModel;
            if (allRecordModel12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            DownloadRecorder.record(newDownloadModel3, allRecordModel12, str);
            NewDownloadViewModel newDownloadViewModel3 = this.newDownloadViewModel;
            if (newDownloadViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newDownloadViewModel");
                throw null;
            }
            newDownloadViewModel3.setLatestVideoDownloadModel(newDownloadModel3);
            startActivity(new Intent(this, DownloadsActivity.class));
            finish();
        }
    }

    /**
     * Builds a new player for videoUrl. With isFromSettings it continues from the current
     * position; otherwise it may continue from the stored resume time.
     */
    private final void startPlayer(String videoUrl, boolean isFromSettings) {
        if (isFromSettings) {
            Player player = this.player;
            if (player != null) {
                // This must run before releasePlayer(), since the position is read from the old
                // player. With no player, the position saved earlier is kept.
                this.playerCurrentPosition = player.getCurrentPosition();
            }
        }
        // The old player is released even when the URL turns out empty, so nothing keeps playing
        // after finish().
        releasePlayer();
        AppLogger.log(videoUrl);
        // A null or empty URL closes the screen before the binding or a player is used.
        if (com.tornevo.core.utils.AppUtils.isNullOrEmpty(videoUrl)) {
            finish();
            return;
        }
        ActivityStreamingBinding activityStreamingBinding = this.binding;
        if (activityStreamingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityStreamingBinding.playerView.setResizeMode(0);
        setWaterMark();
        DefaultBandwidthMeter defaultBandwidthMeterA = new DefaultBandwidthMeter.Builder(this).build();
        DefaultTrackSelector defaultTrackSelector = new DefaultTrackSelector(this);
        DefaultLoadControl.Builder builder2 = new DefaultLoadControl.Builder();
        DefaultAllocator defaultAllocator = new DefaultAllocator();
        Assertions.f(!builder2.h);
        builder2.a = defaultAllocator;
        // Buffer between half of and the full configured duration
        builder2.b(config.AppConfig.getMaxBufferSeconds() / 2 * 1000, config.AppConfig.getMaxBufferSeconds() * 1000);
        builder2.d();
        builder2.c();
        DefaultLoadControl defaultLoadControlA = builder2.a();
        ExoPlayer.Builder builder3 = new ExoPlayer.Builder(this);
        builder3.setBandwidthMeter(defaultBandwidthMeterA);
        builder3.setLoadControl(defaultLoadControlA);
        builder3.setTrackSelector(defaultTrackSelector);
        builder3.e();
        builder3.d();
        ExoPlayer exoPlayerA = builder3.a();
        this.player = exoPlayerA;
        exoPlayerA.A(true);
        ActivityStreamingBinding activityStreamingBinding2 = this.binding;
        if (activityStreamingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The view is given the new player only after the old one was released and this one was
        // built.
        activityStreamingBinding2.playerView.setPlayer(this.player);
        Player player4 = this.player;
        Intrinsics.checkNotNull(player4);
        player4.D(this);
        // For DRM, no media source is built from videoUrl here.
        if (!this.isDRM) {
            ExoPlayer player5 = this.player;
            Intrinsics.checkNotNull(player5);
            player5.c(ExoPlayerFactory.buildMediaSource(this, videoUrl), false);
        }
        Player player6 = this.player;
        Intrinsics.checkNotNull(player6);
        player6.f();
        // After a settings change, the saved position wins and the method returns, so the stored
        // resume time is never looked up. A position of 0 means no seek.
        if (isFromSettings) {
            long j9 = this.playerCurrentPosition;
            if (j9 != 0) {
                Player player7 = this.player;
                Intrinsics.checkNotNull(player7);
                player7.seekTo(j9);
                return;
            }
            return;
        }
        if (config.AppConfig.isVideoResumeEnabled()) {
            VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
            if (videoRecordViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                throw null;
            }
            AllRecordModel allRecordModel = this.allRecordModel;
            if (allRecordModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            long jFindVideoResumeTime = videoRecordViewModel.findVideoResumeTime(allRecordModel.getId());
            // 0 means no saved position, so playback starts at the beginning.
            if (jFindVideoResumeTime != 0) {
                Player player8 = this.player;
                Intrinsics.checkNotNull(player8);
                player8.seekTo(jFindVideoResumeTime);
            }
        }
    }

    // Static entry point for the download popup click handler
    public static void onDownloadPopupClick(NewStreamingActivity newStreamingActivity, View view) {
        showDownloadPopup$lambda$34(newStreamingActivity, view);
    }

    @Override
    public void downloadOnClick(EncryptedRecordModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        QualityDialogBinding qualityDialogBinding = this.qualityBinding;
        if (qualityDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qualityBinding");
            throw null;
        }
        // The close button's listener runs before the download starts, because startDownload()
        // finishes the activity.
        qualityDialogBinding.closeButton.callOnClick();
        AppLogger.log(model.getPath());
        String path = model.getPath();
        // A null path throws NullPointerException here instead of reaching startDownload().
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        startDownload(path);
    }

}
