/*
 * Runs the playback screen for one recorded video, built on ExoPlayer, together with its quality
 * and speed pickers, downloads, PDFs, chat, chapters, rating and quiz. onCreate builds the view
 * binding, the view models and the dialogs, then calls fetchDataAndSetInitialUI to copy the
 * selected record and its settings into fields. The player then starts either at once through
 * initPlayer or after the server answers setPermission. DRM videos detour through getMpdDrmLinks
 * and setMpdDrmLinks before startPlayer runs. Playback errors go through onPlayerErrorChanged to
 * reset, which steps the quality down and restarts up to a counter limit. The public static call*
 * methods let separate listener classes reach the private handlers.
 */
package com.tornevo.core.activity;

import databinding.ChapterSectionBinding;
import downloader.PdfDownloader;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.ArrayMap;
import android.util.Base64;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import views.ViewFinder;
import config.BuildFlags;
import databinding.ChatSectionBinding;
import com.tornevo.core.adapter.ChapterListAdapter;
import com.tornevo.core.adapter.CommentsAdapter;
import com.tornevo.core.adapter.EncryptedRecordDownloadListener;
import com.tornevo.core.adapter.MultiViewAdapter;
import listeners.ChapterListener;
import com.tornevo.core.adapter.OnSettingSelectedListener;
import com.tornevo.core.adapter.QualityAdapter;
import com.tornevo.core.adapter.ReplyCallback;
import com.tornevo.core.helper.CustomDefaultTimeBar;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.ChapterData;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.SpecialCourseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.ExoPlayerFactory;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.LocalMediaDrmCallback;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.dash.DashUtil;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.ParsingLoadable;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.ServerValue;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaredrummler.materialspinner.MaterialSpinner;
import databinding.PlayerQualityLayoutBinding;
import databinding.PlayerSettingsLayoutBinding;
import databinding.PlayerSpeedLayoutBinding;
import databinding.QualityDialogBinding;
import databinding.RatingDialogLayoutBinding;
import databinding.StreamingBinding;
import databinding.WatermarkBinding;
import databinding.PdfSectionBinding;
import downloads.DownloadRecorder;
import drm.LicenseDownloadRunnable;
import formatting.FileSizeFormatter;
import gestures.DoubleTapGestureListener;
import config.AppConfig;
import helper.StopWatchHelper;
import listeners.LoadingListener;
import listeners.OnPlayerEventListener;
import listeners.OnQualitySelectListener;
import listeners.OnSettingsItemListener;
import listeners.PermissionListener;
import listeners.TestTitleListener;
import logging.AppLogger;
import kotlin.Unit;
import helpers.ActivityHelper;
import tasks.FileSizeTask;
import toolbar.ToolbarLayoutBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import android.content.pm.ActivityInfo;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import android.content.pm.PackageManager;

/**
 * Server and view-model results come back through the implemented listener interfaces:
 * setPermission, setMpdDrmLinks, setChapterData, setRecordedComments, setQuizTitleModel and
 * ratingSubmitted. The Player.Listener callbacks report player state, and of those only
 * onIsPlayingChanged, onPlaybackStateChanged, onPlayerError and onPlayerErrorChanged do any work.
 */
public class StreamingActivity extends CustomAppCompatActivity implements
        LoadingListener,
        PermissionListener,
        Player.Listener,
        OnPlayerEventListener,
        OnQualitySelectListener,
        ReplyCallback,
        OnSettingSelectedListener,
        EncryptedRecordDownloadListener,
        TestTitleListener,
        OnSettingsItemListener,
        ChapterListener {

    /**
     * Holds the record chosen on the previous screen, read from VideoRecordViewModel in
     * fetchDataAndSetInitialUI. When it is null the activity is already finishing, and both
     * onCreate and onDestroy stop early.
     */
    private AllRecordModel allRecordModel;
    private VideoRecordViewModel videoRecordViewModel;
    private FirebaseViewModel firebaseViewModel;
    private CourseViewModel courseViewModel;
    private FolderCourseViewModel folderCourseViewModel;
    private NewDownloadViewModel newDownloadViewModel;
    private CommentsAdapter commentsAdapter;
    private StreamingBinding binding;
    private QualityDialogBinding qualityBinding;
    private PlayerSettingsLayoutBinding playerSettingsLayoutBinding;
    private PlayerQualityLayoutBinding playerQualityLayoutBinding;
    private PlayerSpeedLayoutBinding playerSpeedLayoutBinding;
    private RatingDialogLayoutBinding ratingDialogLayoutBinding;
    private BottomSheetDialog settingsDialog, qualityDialog, speedDialog;
    private ChapterListAdapter chapterDataAdapter;
    /**
     * youtubeLink takes the record's image URL, or an empty string, and goes into every download
     * model. firebaseNode is the record id, with "_f" appended for folder courses, and keys the
     * chat and the live-user entries. drmLicense is the record's video key.
     */
    private String youtubeLink, firebaseNode, drmLicense;
    /**
     * Secondary stream URL. initPlayer prefers it over url when present, the quality spinner shows
     * it as "High Quality", and reset retries it alone without walking the quality ladder.
     */
    private String url2;
    /**
     * When false, onPause finishes the activity. When true, playback survives leaving the screen
     * and only the inline PDF view pauses it.
     */
    private final boolean playInWakelock;
    /**
     * Time in milliseconds that the rewind or forward icon stays visible after a double tap.
     */
    private static final int OVERLAY_DISPLAY_TIME = 500;
    /**
     * Created in the constructor, so it is bound to the looper of the thread that constructs the
     * activity. It hides the double-tap feedback icons.
     */
    private final Handler handler;
    /**
     * Separate handler for the casting mirroring check, so that work can be posted or removed
     * without touching the feedback callbacks on handler.
     */
    private final Handler handler2;
    Runnable runnable;
    Runnable runnableforCasting;
    private SpecialCourseModel specialCourseModel;
    /**
     * Counts restarts made by reset. Values 0 to 29 allow another attempt, so at most 30 restarts
     * happen before the screen gives up. onPlayerErrorChanged reads 0 to decide on the first DRM
     * fallback and 29 to decide when to show the error text.
     */
    private int restartCounter;
    /**
     * Minimum gap in milliseconds between two chat messages. It is enforced by isButtonEnabled and
     * also printed in seconds in the wait toast.
     */
    private final int chatDelay;
    /**
     * Armed by the first back press and cleared two seconds later by a posted runnable. A second
     * press while it is armed leaves the screen.
     */
    private boolean doubleBackToExitPressedOnce;
    private boolean isDRM;
    private boolean isM3u8;
    private boolean isMpd;
    /**
     * Playback position saved before a quality switch or an error restart, so startPlayer can seek
     * the new player back to it.
     */
    private long playerCurrentPosition;
    /**
     * Buffer size in seconds. startPlayer uses half of it as the minimum buffer and all of it as
     * the maximum, both in milliseconds. For example, 45 gives 45 / 2 = 22 by integer division, so
     * 22000 ms minimum and 45000 ms maximum.
     */
    private final int recordedMaxBufferTime;
    private ExoPlayer player;
    private final int STORAGE_PERMISSION_REQUEST = 10011;
    private final AppConfig configHelper = AppConfig.INSTANCE;
    private final boolean videoMarkAsComplete = AppConfig.isVideoMarkAsCompleteEnabled();
    private final boolean rateTeacher = AppConfig.isRateTeacherEnabled();
    private final boolean showQualityDropDownInPlayer = true;
    private final boolean showVideoSize = AppConfig.isShowVideoSizeEnabled();
    /**
     * These feature switches are read once per instance from AppConfig in the constructor, so
     * changes to the configuration only take effect on the next launch of the screen.
     */
    private final boolean removeVideoDownload;
    private final boolean showChatInRecordedVideos;
    private final boolean waterMarkForVideos;
    /**
     * Defaults to 60 when there is no configuration or no timeout value. A non-numeric configured
     * value makes Integer.parseInt throw while the activity is being constructed.
     */
    private final int videoPlayerTimeout;
    private final boolean playFromPreviousPosition;
    private final boolean playBackupUrlForVodaIdea;
    private final boolean openPdfBelowVideo;
    private final boolean videoTimestamp;
    private final boolean setPortraitOnLandscape;
    private final boolean enableExoplayerDoubleTap;
    private final boolean chatRefresh;
    private final boolean qualityDialogAsSheet;
    /**
     * Measures actual watch time. onCreate starts it, onIsPlayingChanged pauses and resumes it,
     * and onDestroy reads the elapsed milliseconds and reports them as seconds.
     */
    private StopWatchHelper stopWatchHelper;
    private CustomDefaultTimeBar customTimeBar;
    /**
     * isPremier stops the premiere seek from running again on later READY states until playback
     * ends. isProcessingSeek limits the rewind-to-start for records whose live status is "0" to a
     * single time.
     */
    private boolean isPremier, isProcessingSeek;
    private ImageButton settingsButton;
    /**
     * Chat list shown by the adapter: one single-entry map per comment, newest first.
     * setRecordedComments replaces it, and onSendChatClicked inserts the user's own message at
     * index 0.
     */
    private List<Map<String, RecordedCommentModel>> localChat;
    /**
     * isButtonEnabled throttles chat sends. showQualitySelection comes from the record. isFolder
     * comes from the IS_FOLDER preference and changes ids and API flags. isFullScreen is true
     * after either landscape or portrait-fill mode.
     */
    private boolean isButtonEnabled, showQualitySelection, isFolder, isFullScreen;
    private int userRating;
    private final boolean showQualityOnPortraitMode;
    /**
     * The last PDF opened through openPdf is kept here, so the open button of the inline PDF
     * section can relaunch the same document in the full viewer with its key and version flags.
     */
    private String url, currentPdfLink, currentPdfEncryptionKey, currentIsPdfEncrypted, currentpdfEncryptedVersion, currentpdf2EncryptedVersion;
    /**
     * Quality labels for the quality spinner, filled in fetchDataAndSetInitialUI: "Low Quality"
     * maps to url and "High Quality" to url2. The spinner only appears when both are present.
     */
    private List<String> videoQualities;
    /**
     * Remembers which download button asked for storage permission, "1" for low and "2" for high,
     * so onRequestPermissionsResult can carry on after the grant.
     */
    private String downloadButton;
    private GestureDetector gestureDetector;
    private ImageView fullScreenBtn;
    private VideoQuizViewModel videoQuizViewModel;
    private Dialog downloadDialog;
    private Dialog ratingDialog;
    /**
     * Smallest change in pinch span, in pixels, that gestureTolerance treats as a real scale
     * gesture.
     */
    private float SPAN_SLOP;
    /**
     * Custom quality entries parsed from the VIDEO_QUALITIES preference. resolutions and urls are
     * built from it in the same order, so one position indexes all three lists.
     */
    private List<CustomQualityModel> customQualities;
    /**
     * Seven layout rule codes that the watermark picks from at random. animateWaterMark refills
     * the list.
     */
    private List<Integer> positionProperties;
    private Random random;
    private Timer waterMarkTimer;
    boolean doZoom;
    /**
     * Both stay null until custom qualities exist. showQualityDialog and settingSelected check for
     * null before using them.
     */
    private List<String> resolutions;
    /**
     * Current speed label, such as "1.0x Speed". The number is the part before "x", so "1.5x
     * Speed" becomes 1.5f. startPlayer reapplies it to every new player.
     */
    private String selectedSpeed;
    private List<String> urls;
    private String quality;
    /**
     * Set in fetchFileSize from the CURRENT_QUALITY preference. It adds size headroom for 720 and
     * 1080 streams and supplies the secured path for the DRM embed URL.
     */
    private QualityModel qualityModel;
    /**
     * Pinch zoom factor. It is only read and written through the static getScaleFactor and
     * setScaleFactor accessors used by the listener classes.
     */
    private float scale_factor;

    private final int SEEK_TIME = 5000;

    /**
     * Runs before onCreate, so every AppConfig value read here must already be loaded when the
     * activity is instantiated. Views and lists are set up later, in onCreate.
     */
    public StreamingActivity() {
        this.handler = new Handler();
        this.handler2 = new Handler();
        this.restartCounter = 0;
        this.doubleBackToExitPressedOnce = false;
        this.userRating = 0;
        this.playBackupUrlForVodaIdea = AppConfig.isConfigurationAvailable()
                && "1".equals(AppConfig.getConfiguration().getCourse().getPLAY_BACKUP_URL_FOR_VODA_IDEA());
        this.videoTimestamp = AppConfig.isVideoTimestampEnabled();
        // True only when a configuration exists and its value is exactly "1". Any other value,
        // including a missing one, keeps the download dialog centred instead of sliding it up from
        // the bottom.
        this.qualityDialogAsSheet = AppConfig.isConfigurationAvailable()
                && !AppUtils.isNullOrEmpty(AppConfig.getConfiguration().getBasic().getQUALITY_DIALOG_AS_SHEET())
                && "1".equals(AppConfig.getConfiguration().getBasic().getQUALITY_DIALOG_AS_SHEET());
        this.showQualityOnPortraitMode = true;
        this.isPremier = false;
        this.isProcessingSeek = false;
        this.playerCurrentPosition = 0;
        this.videoPlayerTimeout = AppConfig.isConfigurationAvailable()
                && AppConfig.getConfiguration().getCourse().getVIDEO_PLAYER_TIMEOUT() != null ?
                Integer.parseInt(AppConfig.getConfiguration().getCourse().getVIDEO_PLAYER_TIMEOUT()) :
                60;
        this.SPAN_SLOP = 7.0f;
        this.resolutions = null;
        this.urls = null;

        this.playInWakelock = AppConfig.isPlayInWakelockEnabled();
        this.chatDelay = AppConfig.getChatDelay();
        this.chatRefresh = AppConfig.isChatRefreshEnabled();
        this.removeVideoDownload = AppConfig.isRemoveVideoDownloadEnabled();
        this.showChatInRecordedVideos = AppConfig.isChatInRecordedVideosEnabled();
        this.waterMarkForVideos = AppConfig.isWaterMarkForVideosEnabled();
        this.recordedMaxBufferTime = AppConfig.getRecordedMaxBufferTime();
        this.playFromPreviousPosition = AppConfig.isPlayFromPreviousPositionEnabled();
        this.openPdfBelowVideo = AppConfig.isOpenPdfBelowVideoEnabled();
        this.setPortraitOnLandscape = AppConfig.isSetPortraitOnLandscapeEnabled();
        this.enableExoplayerDoubleTap = AppConfig.isConfigurationAvailable()
                && !AppUtils.isNullOrEmpty(AppConfig.getConfiguration().getBasic().getENABLE_EXOPLAYER_DOUBLE_TAP())
                && "1".equals(AppConfig.getConfiguration().getBasic().getENABLE_EXOPLAYER_DOUBLE_TAP());
        this.doZoom = false;
        this.downloadButton = "";
        this.showQualitySelection = true;
        this.isDRM = false;
        this.quality = "";
        this.isMpd = false;
        this.isButtonEnabled = true;
        this.scale_factor = 1.0f;
    }

    // Entry points used by the listener classes to reach this activity's private members.

    public static Handler getHandler(StreamingActivity activity) {
        return activity.handler;
    }

    public static Handler getCastingHandler(StreamingActivity activity) {
        return activity.handler2;
    }

    public static float getScaleFactor(StreamingActivity activity) {
        return activity.scale_factor;
    }

    public static void setScaleFactor(StreamingActivity activity, float scaleFactor) {
        activity.scale_factor = scaleFactor;
    }

    public static void callDisplayPdfFromFile(StreamingActivity activity, File file) {
        activity.displayPdfFromFile(file);
    }

    public static boolean callGestureTolerance(StreamingActivity activity, ScaleGestureDetector detector) {
        return activity.gestureTolerance(detector);
    }

    public static void callHandleDoubleTap(StreamingActivity activity, float x) {
        activity.handleDoubleTap(x);
    }

    public static void callSetWatermarkLayout(StreamingActivity activity) {
        activity.setWatermarkLayout();
    }

    public static void callOnSpeedOptionClicked(StreamingActivity activity, View view) {
        activity.onSpeedOptionClicked(view);
    }

    public static void callOnShowPdfClicked(StreamingActivity activity, View view) {
        activity.onShowPdfClicked(view);
    }

    public static void callOnPortraitPlayerClicked(StreamingActivity activity, ImageView closeButton, View view) {
        activity.onPortraitPlayerClicked(closeButton, view);
    }

    public static void callDownloadLicenseTask(StreamingActivity activity, String licenseUrl, DataSource.Factory factory, Uri uri) {
        activity.downloadLicenseTask(licenseUrl, factory, uri);
    }

    public static void callResetBackPressedFlag(StreamingActivity activity) {
        activity.resetBackPressedFlag();
    }

    public static void callOnRatingChanged(StreamingActivity activity, RatingBar ratingBar, float rating, boolean fromUser) {
        activity.onRatingChanged(ratingBar, rating, fromUser);
    }

    public static void callOnPdfViewReady(StreamingActivity activity, int pages) {
        activity.onPdfViewReady(pages);
    }

    public static boolean callOnScaleTouch(StreamingActivity activity, ScaleGestureDetector detector, View view, MotionEvent event) {
        return activity.onScaleTouch(detector, view, event);
    }

    public static void callOnDownloadHighQualityClicked(StreamingActivity activity, View view) {
        activity.onDownloadHighQualityClicked(view);
    }

    public static void callOnFileSizeReady(StreamingActivity activity, long fileSize, VideoDownloadQuality quality) {
        activity.onFileSizeReady(fileSize, quality);
    }

    public static void callOnPdfOptionTwoClicked(StreamingActivity activity, ImageView pdfBtn, AllRecordModel model, View view) {
        activity.onPdfOptionTwoClicked(pdfBtn, model, view);
    }

    public static void callOnDownloadLowQualityClicked(StreamingActivity activity, View view) {
        activity.onDownloadLowQualityClicked(view);
    }

    public static void callOnResolutionSelected(StreamingActivity activity, MaterialSpinner spinner, int position, long id, Object item) {
        activity.onResolutionSelected(spinner, position, id, item);
    }

    public static void callOnOpenPdfIntentClicked(StreamingActivity activity, View view) {
        activity.onOpenPdfIntentClicked(view);
    }

    public static void callOnPdfOptionOneClicked(StreamingActivity activity, ImageView pdfBtn, AllRecordModel model, View view) {
        activity.onPdfOptionOneClicked(pdfBtn, model, view);
    }

    public static void callOnQualityOptionClicked(StreamingActivity activity, View view) {
        activity.onQualityOptionClicked(view);
    }

    public static void callDismissDialog(Dialog dialog, View view) {
        dismissDialog(dialog, view);
    }

    public static void callOnCommentsClicked(StreamingActivity activity, View view) {
        activity.onCommentsClicked(view);
    }

    public static void callOnSpecialCourseClicked(StreamingActivity activity, View view) {
        activity.onSpecialCourseClicked(view);
    }

    public static void callFetchFileSize(StreamingActivity activity, String urlString, VideoDownloadQuality quality) {
        activity.fetchFileSize(urlString, quality);
    }

    public static void callOnEmbedClicked(StreamingActivity activity, View view) {
        activity.onEmbedClicked(view);
    }

    public static void callOnDownloadPopupDismissed(StreamingActivity activity, View view) {
        activity.onDownloadPopupDismissed(view);
    }

    public static void callOnSettingsButtonClicked(StreamingActivity activity, View view) {
        activity.onSettingsButtonClicked(view);
    }

    public static void callOnQuizClicked(StreamingActivity activity, View view) {
        activity.onQuizClicked(view);
    }

    public static void callOnRatingSubmitClicked(StreamingActivity activity, View view) {
        activity.onRatingSubmitClicked(view);
    }

    public static void callDismissPdfDialog(Dialog dialog, View view) {
        dismissPdfDialog(dialog, view);
    }

    public static void callOnLandscapePlayerClicked(StreamingActivity activity, ImageView closeButton, View view) {
        activity.onLandscapePlayerClicked(closeButton, view);
    }

    public static void callHideVisualFeedback(ImageView imageView) {
        hideVisualFeedback(imageView);
    }

    public static void callOnQualitySelected(StreamingActivity activity, MaterialSpinner spinner, int position, long id, String item) {
        activity.onQualitySelected(spinner, position, id, item);
    }

    public static void callEnableChatButton(StreamingActivity activity) {
        activity.enableChatButton();
    }

    public static void callOnSendChatClicked(StreamingActivity activity, View view) {
        activity.onSendChatClicked(view);
    }

    public static void callOnPdfButtonClicked(StreamingActivity activity, View view) {
        activity.onPdfButtonClicked(view);
    }

    public static void callHideControllerIfIdle(StreamingActivity activity, int visibility) {
        activity.hideControllerIfIdle(visibility);
    }

    /**
     * Passes on seekToChapter's return value, which is always null even though the declared type
     * is Unit.
     */
    public static Unit callSeekToChapter(StreamingActivity activity, ChapterData chapterData) {
        return activity.seekToChapter(chapterData);
    }

    public static void callOnMarkCompletedClicked(StreamingActivity activity, View view) {
        activity.onMarkCompletedClicked(view);
    }

    public static void callOnFullScreenClicked(StreamingActivity activity, View view) {
        activity.onFullScreenClicked(view);
    }

    public static void callOnSpeedSelected(StreamingActivity activity, ArrayList speeds, MaterialSpinner spinner, int position, long id, String item) {
        activity.onSpeedSelected(speeds, spinner, position, id, item);
    }

    public static void callOnRatingClicked(StreamingActivity activity, View view) {
        activity.onRatingClicked(view);
    }

    public static void callOnSpecialClassButtonClicked(StreamingActivity activity, View view) {
        activity.onSpecialClassButtonClicked(view);
    }

    public static StreamingBinding getBinding(StreamingActivity activity) {
        return activity.binding;
    }

    /**
     * Restarts the watermark movement. The previous Timer is cancelled first, so repeated calls
     * from each startPlayer never leave two timers running. The task then fires at once and every
     * 10000 ms after that, on the Timer's own thread. Any exception is printed and the watermark
     * simply stays still.
     */
    private void animateWaterMark() {
        try {
            this.random = new Random();
            this.positionProperties.clear();
            this.positionProperties.add(9);
            this.positionProperties.add(12);
            this.positionProperties.add(11);
            this.positionProperties.add(10);
            this.positionProperties.add(15);
            this.positionProperties.add(14);
            this.positionProperties.add(13);
            if (this.waterMarkTimer != null) {
                this.waterMarkTimer.cancel();
            }
            this.waterMarkTimer = new Timer();
            this.waterMarkTimer.schedule(new ViewBlinkTimerTask(this, 5), 0L, 10000L);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Gives the player container a fixed height taken from one of two dimension resources,
     * depending on whether AppUtils reports a tablet. setPortrait calls it to undo the full-size
     * layout that landscape mode applied. A missing resource is logged and the old size is kept.
     */
    private void checkIsTablet() {
        try {
            LinearLayout.LayoutParams params;
            if (AppUtils.isTablet(this)) {
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.getResources().getDimensionPixelSize(2131165421));
                this.binding.playerContainer.setLayoutParams(params);
            } else {
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.getResources().getDimensionPixelSize(2131166065));
                this.binding.playerContainer.setLayoutParams(params);
            }
        } catch (Resources.NotFoundException e) {
            AppLogger.error();
        }

    }

    /**
     * Loads a downloaded PDF file into the inline viewer with annotation rendering on. The
     * listener passed to onLoad is a StreamingSpinnerListener.
     */
    private void displayPdfFromFile(File file) {
        PDFView.Configurator configurator = ((PDFView) this.binding.pdfSection.pdfView).fromFile(file);
        configurator.onLoad(new StreamingSpinnerListener(this, 2));
        configurator.enableAnnotationRendering(true);
        configurator.load();
    }

    /**
     * Hands the PDF URL to PdfDownloader with a Handler created on the calling thread and a
     * MultiActivityListener that receives the download result.
     */
    private void downloadAndLoadPdf(final String pdfUrl) {
        PdfDownloader pdfDownloader = new PdfDownloader(this,
                new Handler(),
                new MultiActivityListener(this, 15));
        pdfDownloader.download(pdfUrl);
    }

    private void downloadLicense(DataSource.Factory factory, String drmCustomData, Uri uri) {
        AsyncTask.execute(new LicenseDownloadRunnable(this, drmCustomData, factory, uri, 2));
    }

    /**
     * Picks what to download. For recording types "3" and "4" with encrypted links, one link is
     * downloaded directly and several open a picker popup. Every other case uses url, with ".m3u8"
     * removed for HLS, so ".../lecture.m3u8" becomes ".../lecture". Both the low and the high
     * button come through here.
     */
    private void downloadVideo() {
        if (AppUtils.isNullOrEmpty(this.allRecordModel.getRecordingType())) {
            this.startDownload(this.isM3u8 ? this.url.replace(".m3u8", "") : this.url);
        } else if ("3".equals(this.allRecordModel.getRecordingType()) || "4".equals(this.allRecordModel.getRecordingType())) {
            if (!AppUtils.isNullOrEmpty(this.allRecordModel.getEncryptedLinks())) {
                if (this.allRecordModel.getEncryptedLinks().size() == 1) {
                    AppLogger.debug();
                    this.startDownload(this.allRecordModel.getEncryptedLinks().get(0).getPath());
                } else {
                    this.showDownloadPopup();
                }
            } else {
                this.startDownload(this.isM3u8 ? this.url.replace(".m3u8", "") : this.url);
            }
        } else {
            this.startDownload(this.isM3u8 ? this.url.replace(".m3u8", "") : this.url);
        }

    }

    private void every5Second() {
        MirroringCheckRunnable check = new MirroringCheckRunnable(this, 1);
        this.handler.postDelayed(check, 0L);
    }

    private void every5SecondForChromecast() {
        MirroringCheckRunnable check = new MirroringCheckRunnable(this, 0);
        this.runnableforCasting = check;
        this.handler2.postDelayed(check, 0L);
    }

    /**
     * True when the pinch span moved by more than SPAN_SLOP between two events. With a slop of 7,
     * a move from 300 to 306 px is ignored and a move from 300 to 310 px counts.
     */
    private boolean gestureTolerance(ScaleGestureDetector scaleGestureDetector) {
        float diff = Math.abs(scaleGestureDetector.getCurrentSpan() - scaleGestureDetector.getPreviousSpan());
        return diff > this.SPAN_SLOP;
    }

    /**
     * Returns one of the watermark rule codes, chosen uniformly at random. random is only assigned
     * in animateWaterMark, so that method must have run first.
     */
    private int getChangedPosition() {
        return this.positionProperties.get(this.random.nextInt(this.positionProperties.size()));
    }

    private String getDownloadUrl() {
        if (AppUtils.isNullOrEmpty(this.allRecordModel.getRecordingType())) {
            return !this.isM3u8 ? this.url : this.url.replace(".m3u8", "");
        } else {
            if (!"3".equals(this.allRecordModel.getRecordingType()) && !"4".equals(this.allRecordModel.getRecordingType())) {
                return !this.isM3u8 ? this.url : this.url.replace(".m3u8", "");
            } else {
                return !AppUtils.isNullOrEmpty(this.allRecordModel.getEncryptedLinks()) ? this.allRecordModel.getEncryptedLinks().get(0).getPath() : (!this.isM3u8 ? this.url : this.url.replace(".m3u8", ""));
            }
        }
    }

    /**
     * Shortens a player error text for the toast. A text with exactly three colon-separated parts
     * returns the third part, leading space included: "a:b: timeout" gives " timeout". Any other
     * count returns the text unchanged, and null or empty returns "".
     */
    private String getErrorMessage(String localizedMessage) {
        AppLogger.debug(localizedMessage);
        String[] errArr;
        if (!AppUtils.isNullOrEmpty(localizedMessage)) {
            AppLogger.debug();
            errArr = localizedMessage.split(":");
            if (errArr.length == 3) {
                return errArr[2];
            }
            return localizedMessage;
        }

        return "";
    }

    /**
     * Asks for the DASH quality list of this record. The answer arrives in setMpdDrmLinks, which
     * restarts the player on the matching link.
     */
    private void getMpdDrmLinks() {
        this.videoRecordViewModel.getMpdDrmLinks(this.allRecordModel.getId(), this, this.isFolder);
    }

    /**
     * For premiere records, returns how far playback should jump so every viewer sees the same
     * moment. The date is the first 10 characters and the time starts at character 13, while
     * characters 10 to 12 are skipped. If the video started 90 s ago and is still running, the
     * result is 90000. It returns 0 when the record is not a premiere, the date fails to parse, or
     * the current time lies outside start to start plus duration.
     */
    private long getPremierSeekPosition() {
        if (!AppUtils.isNullOrEmpty(this.allRecordModel.getDateAndTime()) && !AppUtils.isNullOrEmpty(this.allRecordModel.getIsPremiere()) && this.allRecordModel.getIsPremiere().equals("1")) {
            long currentTime = System.currentTimeMillis();
            String dateAndTime = this.allRecordModel.getDateAndTime();
            AppLogger.debug(dateAndTime);
            String dateFromData = dateAndTime.substring(0, 10).trim();
            String timeFromData = dateAndTime.substring(13);
            DateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");

            long startTimeLong;
            long endTimeLong;
            long seekTime;
            try {
                startTimeLong = simpleDateFormat.parse(dateFromData + timeFromData).getTime();
                endTimeLong = startTimeLong + this.player.getDuration();
                seekTime = currentTime - startTimeLong;
                AppLogger.debug(this.player.getDuration(), currentTime, startTimeLong, endTimeLong);
            } catch (Exception e) {
                e.toString();
                AppLogger.debug();
                return 0L;
            }

            // Needs the player's duration, so it is only meaningful once the player is READY,
            // which is when onPlaybackStateChanged calls it.
            return currentTime >= startTimeLong && endTimeLong > currentTime ? seekTime : 0L;
        } else {
            return 0L;
        }
    }

    private DefaultDrmSessionManager getSessionManager(DefaultHttpDataSource.Factory dataSourceFactory) {
        DefaultDrmSessionManager drmSessionManager;
        String licenseUrl = this.sharedpreferences.getString("LICENSE_URL", "");
        if (AppUtils.isNullOrEmpty(licenseUrl)) {
            this.sharedpreferences.edit().putString("LICENSE_URL", this.drmLicense).apply();
            AppLogger.debug();
        } else if (!Objects.equals(this.drmLicense, licenseUrl)) {
            this.sharedpreferences.edit().putString("LICENSE_URL", this.drmLicense).apply();
            com.tornevo.core.utils.PrefsWriter.remove(this.sharedpreferences, "DRM_LICENSE_DATA");
            AppLogger.debug();
        }

        String drmData = this.sharedpreferences.getString("DRM_LICENSE_DATA", "");
        if (AppUtils.isNullOrEmpty(drmData)) {
            AppLogger.debug();
            this.downloadLicense(dataSourceFactory, this.drmLicense, Uri.parse(this.url));
            HttpMediaDrmCallback httpDrmCallback = new HttpMediaDrmCallback(this.drmLicense, false, dataSourceFactory);
            drmSessionManager = (new DefaultDrmSessionManager.Builder()).build(httpDrmCallback);
            drmSessionManager.setMode(2, null);
        } else {
            AppLogger.debug();
            LocalMediaDrmCallback localDrmCallback = new LocalMediaDrmCallback(Base64.decode(drmData, 0));
            drmSessionManager = (new DefaultDrmSessionManager.Builder()).build(localDrmCallback);
            drmSessionManager.setMode(0, Base64.decode(drmData, 0));
        }

        return drmSessionManager;
    }

    /**
     * Splits the player width in half. A tap left of the middle rewinds 5 s and a tap on or right
     * of it skips ahead 5 s. With a width of 1080, x = 539 rewinds and x = 540 skips ahead.
     */
    private void handleDoubleTap(float x) {
        if (x < this.binding.playerView.getWidth() / 2) {
            this.seekBy(-5000L);
            this.showVisualFeedback(this.binding.rewindFeedback);
        } else {
            this.seekBy(5000L);
            this.showVisualFeedback(this.binding.forwardFeedback);
        }

    }

    /**
     * Shows the chat area with a new adapter and asks Firebase for the latest 20 comments, which
     * come back through setRecordedComments. onResume calls it again when a refresh is flagged,
     * and that replaces the adapter.
     */
    private void initChat() {
        this.binding.chatSection.root.setVisibility(View.VISIBLE);
        this.binding.chatContainer.setVisibility(View.VISIBLE);
        this.commentsAdapter = new CommentsAdapter(this);
        com.tornevo.core.utils.ListLayouts.setLinear(this.binding.chatSection.commentsRecycler);
        this.binding.chatSection.commentsRecycler.setAdapter(this.commentsAdapter);
        this.firebaseViewModel.getRecordedComments(this, this.firebaseNode, 20, false, false);
    }

    /**
     * Starts playback for the record. It first reports the view, then derives the quality tag from
     * the URL, registers the user as live in chat, and starts either the DRM lookup or the player
     * directly. Both paths need onCreate's lists and selectedSpeed to exist. The fullscreen button
     * is only wired here, and setLandscape and setPortrait use it.
     */
    private void initPlayer() {
        this.videoRecordViewModel.postWatchVideo(this.allRecordModel.getCourseId(), this.allRecordModel.getId(), this.allRecordModel.getYtFlag(), this);
        // The first tag found wins, checked in the order 480p, 360p, 240p. ".../360p/index.m3u8"
        // gives "360p", while a 720p or untagged URL gives "". reset and setMpdDrmLinks use the
        // tag to pick the next stream.
        this.quality = this.url.contains("480p") ? "480p" : (this.url.contains("360p") ? "360p" : (this.url.contains("240p") ? "240p" : ""));
        if (!AppUtils.isNullOrEmpty(this.firebaseNode) && this.showChatInRecordedVideos) {
            this.firebaseViewModel.setLiveUser(this.firebaseNode, this.loginManager.getUserId());
        }

        // DRM videos do not start here. The player is created only after setMpdDrmLinks receives
        // the quality list.
        if (this.isDRM) {
            this.getMpdDrmLinks();
        } else {
            if (!AppUtils.isNullOrEmpty(this.url2)) {
                this.startPlayer(this.url2, false);
            } else {
                this.startPlayer(this.url, false);
            }
        }

        if (this.showQualitySelection) {
            this.initQualitySelection();
        }

        this.fullScreenBtn = this.binding.playerView.findViewById(2131362576);
        this.fullScreenBtn.setOnClickListener(new StreamingClickListener(this, 14));

        ArrayList<String> speeds = AppUtils.getSpeedList();
        this.binding.speedSpinner.setItems(speeds);
        this.binding.speedSpinner.setOnItemSelectedListener(new ListSpinnerListener(16, this, speeds));

    }

    /**
     * Wires the quality spinner only when both a low and a high URL exist. With one label there is
     * nothing to switch to.
     */
    private void initQualitySelection() {
        if (this.videoQualities.size() <= 1) return;

        this.binding.qualitySpinner.setItems(this.videoQualities);
        this.binding.qualitySpinner.setOnItemSelectedListener(new StreamingSpinnerListener(this, 1));
    }

    private static void hideVisualFeedback(ImageView imageView) {
        imageView.setVisibility(View.GONE);
    }

    private static void dismissPdfDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void onPdfViewReady(int pages) {
        this.binding.pdfSection.loadingLayout.setVisibility(View.GONE);
        this.binding.pdfSection.closeButton.setVisibility(View.VISIBLE);
        this.binding.pdfSection.openButton.setVisibility(View.VISIBLE);
    }

    /**
     * Blocking work that must stay off the main thread. It loads the DASH manifest, finds the
     * first period's format carrying DRM init data, downloads an offline license for it and stores
     * the key set id as Base64 under DRM_LICENSE_DATA. If no such format exists, nothing is
     * stored. IOExceptions are printed and swallowed.
     */
    private void downloadLicenseTask(
            String manifestDataSourceUrl, DataSource.Factory dataSourceFactory, Uri manifestUri) {
        try {
            DrmSessionEventListener.EventDispatcher eventDispatcher = new DrmSessionEventListener.EventDispatcher();
            DefaultDrmSessionManager.Builder drmSessionManagerBuilder = new DefaultDrmSessionManager.Builder();
            drmSessionManagerBuilder.setKeyRequestParameters(new HashMap<>());
            DefaultDrmSessionManager drmSessionManager = drmSessionManagerBuilder.build(new HttpMediaDrmCallback(manifestDataSourceUrl, false, dataSourceFactory));
            OfflineLicenseHelper offlineLicenseHelper = new OfflineLicenseHelper(drmSessionManager, eventDispatcher);
            DataSource manifestDataSource = dataSourceFactory.createDataSource();
            DashManifestParser manifestParser = new DashManifestParser();
            ParsingLoadable manifestLoader = new ParsingLoadable<>(manifestDataSource, manifestUri, 4, manifestParser);
            manifestLoader.load();
            Object manifest = manifestLoader.getResult();
            // getClass() throws a NullPointerException if the parser produced no manifest, before
            // the cast can be attempted.
            manifest.getClass();
            DashManifest dashManifest = (DashManifest) manifest;
            // Only the first period is examined, so the license covers the formats that period
            // declares.
            Format format = DashUtil.loadFormatWithDrmInitData(manifestDataSource, dashManifest.getPeriod(0));
            if (format != null) {
                byte[] keySetId;
                synchronized (offlineLicenseHelper) {
                    Assertions.checkArgument(format.drmInitData != null);
                    keySetId = offlineLicenseHelper.downloadLicense(format);
                }

                String str = Base64.encodeToString(keySetId, 0);
                sharedpreferences.edit().putString("DRM_LICENSE_DATA", str).apply();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * The same position indexes resolutions and customQualities. The chosen label is saved as the
     * preferred resolution, and the player restarts with the position kept.
     */
    private void onResolutionSelected(MaterialSpinner spinner, int position, long id, Object item) {
        AppUtils.saveSelectedResolution(this.resolutions.get(position));
        this.startPlayer(this.customQualities.get(position).getUrl(), true);
    }

    /**
     * Leaves fullscreen if it is on. Otherwise it either asks which player layout to use, when
     * portrait-on-landscape is enabled, or goes straight to landscape.
     */
    private void onFullScreenClicked(View view) {
        if (this.isFullScreen) {
            this.setPortrait();
        } else if (this.setPortraitOnLandscape) {
            this.showPopupToSelectPlayer();
        } else {
            this.setLandscape();
        }
    }

    /**
     * Speed labels carry their factor before "x": "1.25x" gives 1.25f. The label is also kept so
     * later players and the settings sheet show the same speed.
     */
    private void onSpeedSelected(List speeds, MaterialSpinner spinner, int position, long id, String item) {
        float speedValue = Float.parseFloat(((String) speeds.get(position)).split("x")[0]);
        PlaybackParameters params = new PlaybackParameters(speedValue);
        this.player.setPlaybackParameters(params);
        this.selectedSpeed = (String) speeds.get(position);
    }

    /**
     * Any label other than "Low Quality" plays url2. Both paths restart while keeping the current
     * position.
     */
    private void onQualitySelected(MaterialSpinner spinner, int position, long id, String item) {
        if (this.videoQualities.get(position).equals("Low Quality")) {
            this.startPlayer(this.url, true);
        } else {
            this.startPlayer(this.url2, true);
        }
    }

    private void resetBackPressedFlag() {
        this.doubleBackToExitPressedOnce = false;
    }

    private void onQuizClicked(View view) {
        this.videoQuizViewModel.fetchQuizByTitleId(this, this.allRecordModel.getQuizTitleId());
    }

    private void onMarkCompletedClicked(View view) {
        AppUtils.markAsComplete(this.allRecordModel, this, this.isFolder);
        this.binding.markCompleteButton.setVisibility(View.GONE);
        Toast.makeText(this, "Mark as Completed Done", Toast.LENGTH_SHORT).show();
    }

    private void onRatingClicked(View view) {
        this.showRatingDialog();
    }

    private void onShowPdfClicked(View view) {
        this.binding.detailsLayout.setVisibility(View.VISIBLE);
        this.binding.pdfSection.root.setVisibility(View.GONE);
    }

    private void onOpenPdfIntentClicked(View view) {
        this.openPdfIntent(this.currentPdfLink, this.currentPdfEncryptionKey, this.currentIsPdfEncrypted, this.currentpdfEncryptedVersion, this.currentpdf2EncryptedVersion);
    }

    /**
     * Feeds the touch to the pinch detector and shows the zoom target view. Returning false leaves
     * the event unconsumed, so the PlayerView still handles its normal taps.
     */
    private boolean onScaleTouch(ScaleGestureDetector detector, View view, MotionEvent event) {
        detector.onTouchEvent(event);
        this.binding.playerView.findViewById(2131364793).setVisibility(View.VISIBLE);
        return false;
    }

    /**
     * On Android 13 and above the download starts without asking, because READ_EXTERNAL_STORAGE
     * does not apply there. Below that, a missing permission either shows the rationale toast or
     * triggers a request, and onRequestPermissionsResult resumes the download.
     */
    private void onDownloadLowQualityClicked(View view) {
        this.downloadButton = "1";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.downloadVideo();
        } else {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                this.downloadVideo();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                Toast.makeText(this, this.getResources().getString(2132018573), Toast.LENGTH_SHORT).show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, this.STORAGE_PERMISSION_REQUEST);
            }
        }

    }

    private void onDownloadHighQualityClicked(View view) {
        this.downloadButton = "2";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.downloadVideo();
        } else {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                this.downloadVideo();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                Toast.makeText(this, this.getResources().getString(2132018573), Toast.LENGTH_SHORT).show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, this.STORAGE_PERMISSION_REQUEST);
            }
        }

    }

    private void enableChatButton() {
        this.isButtonEnabled = true;
    }

    /**
     * Sends a chat message after three checks: the user is not blocked, the text is not empty, and
     * the throttle allows it. The message goes to Firebase with a server timestamp. A local copy
     * stamped with device time is added at the top of localChat, so it shows before the server
     * echoes it back.
     */
    private void onSendChatClicked(View view) {
        String comment = this.binding.commentEditText.getText().toString();
        if (this.videoRecordViewModel.isUserBlocked()) {
            Toast.makeText(this, this.getResources().getString(2132017408), Toast.LENGTH_SHORT).show();
        } else if (comment.length() > 0) {
            if (this.isButtonEnabled) {
                this.isButtonEnabled = false;
                (new Handler(Looper.getMainLooper())).postDelayed(new StreamingRunnable(this, 1), (long) this.chatDelay);
                RecordedCommentModel commentModel = new RecordedCommentModel(this.loginManager.getUserId(), this.loginManager.getUserName(), comment, ServerValue.TIMESTAMP, new ArrayList());
                this.firebaseViewModel.sendRecordedComment(commentModel, this.firebaseNode);
                // Set after the send, so only the local copy carries device time while the stored
                // comment keeps the server timestamp.
                commentModel.setPostedAt(System.currentTimeMillis());
                ArrayMap<String, RecordedCommentModel> commentEntry = new ArrayMap<>();
                commentEntry.put("", commentModel);
                this.localChat.add(0, commentEntry);
                this.commentsAdapter.setComments(this.localChat);
                this.binding.commentEditText.setText("");
            } else {
                Toast.makeText(this, String.format(this.getResources().getString(2132018772), this.chatDelay / 1000), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, this.getResources().getString(2132017572), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Stops playback and opens the web player with an embed URL. DRM videos need qualityModel for
     * the secured path, and both the path and the key are URL-encoded as UTF-8. Other videos
     * append the current URL as it is. The record, with the new embed URL, is passed on through
     * AppUtils.saveSelectedRecord. fetchDataAndSetInitialUI hides the embed button.
     */
    private void onEmbedClicked(View view) {
        String embedUrl = "";
        if (this.player.isPlaying()) {
            this.player.stop();
        }

        if (this.isDRM) {
            if (this.qualityModel != null) {
                AppLogger.debug(this.allRecordModel.toString());
                AppLogger.debug(this.qualityModel.toString());
                try {
                    embedUrl = "https://player.example/drm-player?src=" +
                            URLEncoder.encode(this.qualityModel.getPathSecured(), "UTF-8") +
                            "&video_key=" +
                            URLEncoder.encode(this.allRecordModel.getVideoKeySecured(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    AppLogger.debug(e.toString());
                    embedUrl = "";
                }
            } else {
                embedUrl = "";
                Toast.makeText(this, "Quality is empty", Toast.LENGTH_SHORT).show();
            }
        } else {
            embedUrl = "https://cms.example/embed?url=" + this.allRecordModel.getCurrentUrl();
        }

        AppLogger.debug(embedUrl);
        this.allRecordModel.setEmbedUrl(embedUrl);

        // Hand the updated record over to the web player screen.
        AppUtils.saveSelectedRecord(this, new Gson().toJson(this.allRecordModel));

        Intent intent = new Intent(this, WebViewPlayerActivity.class);
        intent.putExtra("hide_download_buttons", true);
        startActivity(intent);
    }

    private void onCommentsClicked(View view) {
        Intent intent = new Intent(this, AllCommentsActivity.class);
        intent.putExtra("title", this.allRecordModel.getTitle());
        intent.putExtra("key", this.firebaseNode);
        this.startActivity(intent);
    }

    /**
     * With two PDFs a chooser opens, with only the first that one opens, and otherwise the second
     * one opens. onCreate hides the button when both links are empty.
     */
    private void onPdfButtonClicked(View view) {
        if (!AppUtils.isNullOrEmpty(this.allRecordModel.getPdfLink()) && !AppUtils.isNullOrEmpty(this.allRecordModel.getPdfLink2())) {
            this.showPdfOptions(this.allRecordModel);
        } else if (!AppUtils.isNullOrEmpty(this.allRecordModel.getPdfLink())) {
            this.openPdf(this.allRecordModel.getPdfLink(), this.allRecordModel.getPdfEncryptionKey(), this.allRecordModel.getIsPdfEncrypted(), this.allRecordModel.getPdf_encryption_version(), this.allRecordModel.getPdf2_encryption_version());
        } else {
            this.openPdf(this.allRecordModel.getPdfLink2(), this.allRecordModel.getPdf2EncryptionKey(), this.allRecordModel.getIsPdf2Encrypted(), this.allRecordModel.getPdf_encryption_version(), this.allRecordModel.getPdf2_encryption_version());
        }

    }

    private void onSettingsButtonClicked(View view) {
        this.showPlayerSettingsDialog();
    }

    /**
     * Hides the controller whenever it turns visible. It is used while a premiere plays, so
     * viewers cannot seek.
     */
    private void hideControllerIfIdle(int visibility) {
        if (visibility == View.VISIBLE) {
            this.binding.playerView.hideController();
        }

    }

    /**
     * Chapter start times are in seconds, so "75" seeks to 75000 ms. A non-numeric value throws
     * NumberFormatException.
     */
    private Unit seekToChapter(ChapterData chapterData) {
        long seekTime = Long.parseLong(chapterData.getFrom_time()) * 1000L;
        this.player.seekTo(seekTime);
        return null;
    }

    /**
     * Writes the size into the label of the matching download button. A size formatted as "0K" or
     * an empty string leaves the label unchanged.
     */
    private void onFileSizeReady(long fileSize, VideoDownloadQuality quality) {
        String sizeText = FileSizeFormatter.format(fileSize);
        if (!AppUtils.isNullOrEmpty(sizeText) && !sizeText.equals("0K")) {
            if (quality == VideoDownloadQuality.HIGH_QUALITY) {
                this.binding.downloadHighButton.setText("Download Video (" + sizeText + ")");
            } else {
                this.binding.downloadLowButton.setText("Download Video (" + sizeText + ")");
            }
        }
    }

    /**
     * Runs off the main thread and opens a real connection to read Content-Length. The result is
     * posted back to the UI thread through EventRunnable, which leads to onFileSizeReady.
     * IOExceptions leave the button labels unchanged.
     */
    private void fetchFileSize(String urlString, VideoDownloadQuality quality) {
        try {
            Type type = new TypeToken<QualityModel>() {
            }.getType();
            this.qualityModel = new Gson().fromJson(this.sharedpreferences.getString("CURRENT_QUALITY", ""), type);
            // Clears CURRENT_QUALITY after reading it, so a stored quality is used by only one
            // size lookup.
            this.sharedpreferences.edit().putString("CURRENT_QUALITY", "").apply();
            URL url = new URL(urlString);
            AppLogger.debug(urlString);
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.connect();
            // getContentLength returns -1 when the server sends no length, and that value is
            // passed on as is apart from the additions below.
            long size = connection.getContentLength();
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
            // Adds headroom for higher streams: 100 MB when the quality name contains "720" and
            // 150 MB when it contains "1080". The amounts are parsed by AppUtils.parseSize.
            if (this.qualityModel != null) {
                if (this.qualityModel.getQuality().contains("720")) {
                    long extra = AppUtils.parseSize("100 MB");
                    size += extra;
                } else if (this.qualityModel.getQuality().contains("1080")) {
                    long extra = AppUtils.parseSize("150 MB");
                    size += extra;
                }
            }

            this.runOnUiThread(new EventRunnable(this, size, quality));
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private void onSpecialClassButtonClicked(View view) {
        this.binding.specialClassLayout.performClick();
    }

    private void onSpecialCourseClicked(View view) {
        Intent intent = new Intent(this, SliderCourseActivity.class);
        intent.putExtra("id", this.specialCourseModel.getCourseID());
        intent.putExtra("isSpecial", true);
        this.startActivity(intent);
    }

    private void onDownloadPopupDismissed(View view) {
        this.downloadDialog.dismiss();
    }

    private void onPdfOptionOneClicked(ImageView pdfBtn, AllRecordModel model, View view) {
        pdfBtn.callOnClick();
        this.openPdf(model.getPdfLink(), model.getPdfEncryptionKey(), model.getIsPdfEncrypted(), model.getPdf_encryption_version(), model.getPdf2_encryption_version());
    }

    private void onPdfOptionTwoClicked(ImageView pdfBtn, AllRecordModel model, View view) {
        pdfBtn.callOnClick();
        this.openPdf(model.getPdfLink2(), model.getPdf2EncryptionKey(), model.getIsPdf2Encrypted(), model.getPdf_encryption_version(), model.getPdf2_encryption_version());
    }

    private void onSpeedOptionClicked(View view) {
        this.settingsDialog.dismiss();
        this.showSpeedDialog();
    }

    private void onQualityOptionClicked(View view) {
        this.settingsDialog.dismiss();
        this.showQualityDialog();
    }

    /**
     * The second argument is the dialog's close button. Clicking it after the orientation change
     * dismisses the picker dialog.
     */
    private void onPortraitPlayerClicked(ImageView closeButton, View view) {
        this.setPotraitOnLandscape();
        closeButton.callOnClick();
    }

    /**
     * Despite its name, fullScreenBtn here is the picker dialog's close button, clicked to dismiss
     * the dialog after landscape mode is applied.
     */
    private void onLandscapePlayerClicked(ImageView fullScreenBtn, View view) {
        this.setLandscape();
        fullScreenBtn.callOnClick();
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * The rating is truncated to an int, so 3.5 stars is sent as 3.
     */
    private void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        this.userRating = (int) rating;
    }

    /**
     * Sends the rating, which stays 0 if the bar was never touched, and closes the dialog. Success
     * is reported through ratingSubmitted.
     */
    private void onRatingSubmitClicked(View view) {
        this.dashboardViewModel.rateTeacher(this, this.allRecordModel.getCourseId(), this.allRecordModel.getId(), String.valueOf(this.allRecordModel.getYtFlag()), this.userRating, this.isFolder);
        this.ratingDialog.dismiss();
    }

    private String nextHigherQuality(String quality) {
        if (AppUtils.isNullOrEmpty(quality)) return "240p";
        if (quality.equals("144p")) return "240p";
        if (quality.equals("240p")) return "360p";
        if (quality.equals("360p")) return "480p";
        if (quality.equals("480p")) return "720p";
        if (quality.equals("720p")) return "1080p";
        return "240p";
    }


    /**
     * One step down the quality ladder, used by reset after an error. Empty, "144p" and unknown
     * values wrap to "720p", so repeated failures cycle 720p, 480p, 360p, 240p, 144p, 720p.
     */
    private String nextLowQuality(String quality) {
        if (AppUtils.isNullOrEmpty(quality)) {
            return "720p";
        } else if (quality.equals("1080p")) {
            return "720p";
        } else if (quality.equals("720p")) {
            return "480p";
        } else if (quality.equals("480p")) {
            return "360p";
        } else if (quality.equals("360p")) {
            return "240p";
        } else {
            return quality.equals("240p") ? "144p" : "720p";
        }
    }

    /**
     * Stores the document's details for a later open-button press. The PDF then either opens
     * inline below the video, which hides the details, or opens in the full viewer, depending on
     * openPdfBelowVideo.
     */
    private void openPdf(String url, String encryptionKey, String isPdfEncrypted, String pdfEncryptedVersion, String pdf2EncryptedVersion) {
        this.currentPdfLink = url;
        this.currentPdfEncryptionKey = encryptionKey;
        this.currentpdfEncryptedVersion = pdfEncryptedVersion;
        this.currentpdf2EncryptedVersion = pdf2EncryptedVersion;
        this.currentIsPdfEncrypted = isPdfEncrypted;
        if (this.openPdfBelowVideo) {
            this.binding.detailsLayout.setVisibility(View.GONE);
            this.binding.pdfSection.root.setVisibility(View.VISIBLE);
            this.downloadAndLoadPdf(url);
        } else {
            this.openPdfIntent(url, encryptionKey, isPdfEncrypted, pdfEncryptedVersion, pdf2EncryptedVersion);
        }

    }

    /**
     * The key is attached only when isPdfEncrypted is "1", and the encrypted flag only when either
     * version argument is "2". Both version values come from the record whichever PDF is opened,
     * so either one can set the flag.
     */
    private void openPdfIntent(String pdfUrl, String encryptionKey, String isPdfEncrypted, String pdfEncryptedVersion, String pdf2EncryptedVersion) {
        Intent intent = new Intent(this, PdfViewerActivity.class);
        intent.putExtra("url", pdfUrl);
        intent.putExtra("title", this.allRecordModel.getTitle());
        if ("1".equals(isPdfEncrypted)) {
            intent.putExtra("key", encryptionKey);
        }

        // Either version matching "2" sets the flag, even when it belongs to the other PDF of the
        // record.
        if ("2".equals(pdfEncryptedVersion) || "2".equals(pdf2EncryptedVersion)) {
            intent.putExtra("encrypted", true);
        }

        intent.putExtra("save_flag", this.allRecordModel.getSaveFlag());
        this.startActivity(intent);
    }

    /**
     * Nulls the field after release, so callers can test for a live player and repeated calls do
     * nothing.
     */
    private void releasePlayer() {
        if (this.player != null) {
            this.player.stop();
            this.player.release();
            this.player = null;
        }

    }

    /**
     * Error recovery with a budget of 30 restarts. With url2, "index2" becomes "index" in the URL
     * and url2 is retried. Otherwise the quality steps down one level and a matching stream is
     * searched in the stored MPD list first, then in customQualities. After 30 attempts the screen
     * shows a toast and closes.
     */
    private void reset() {
        if (this.restartCounter <= 29) {
            if (!AppUtils.isNullOrEmpty(this.url2)) {
                if (this.url2.contains("index2")) {
                    this.url2 = this.url2.replace("index2", "index");
                }

                this.startPlayer(this.url2, true);
            } else {
                Type type = new TypeToken<List<QualityModel>>() {
                }.getType();
                List<QualityModel> mpdQualities = new Gson().fromJson(this.sharedpreferences.getString("MPD", null), type);
                QualityModel selectedMpdQuality = null;
                CustomQualityModel selectedCustomQuality = null;
                // The quality steps down before the search, so a failing "480p" stream is retried
                // as "360p".
                this.quality = this.nextLowQuality(this.quality);
                if (!AppUtils.isNullOrEmpty(mpdQualities)) {
                    if (!AppUtils.isNullOrEmpty(this.quality)) {
                        // The last case-insensitive match wins. If nothing matches, url keeps its
                        // old value and the same stream is tried again.
                        for (QualityModel candidate : mpdQualities) {
                            if (candidate.getQuality().equalsIgnoreCase(this.quality)) {
                                selectedMpdQuality = candidate;
                            }
                        }
                    } else {
                        selectedMpdQuality = mpdQualities.get(0);
                    }

                    if (selectedMpdQuality != null) {
                        this.url = selectedMpdQuality.getPath();
                    }
                } else if (!AppUtils.isNullOrEmpty(this.customQualities)) {
                    if (!AppUtils.isNullOrEmpty(this.quality)) {
                        for (CustomQualityModel candidate : this.customQualities) {
                            if (candidate.getQuality().equalsIgnoreCase(this.quality)) {
                                selectedCustomQuality = candidate;
                            }
                        }
                    } else {
                        selectedCustomQuality = this.customQualities.get(0);
                    }

                    if (selectedCustomQuality != null) {
                        this.url = selectedCustomQuality.getUrl();
                    }
                }

                // Also applied to the reused URL, so a stream whose path contains "index2" is
                // retried on its "index" form.
                if (this.url.contains("index2")) {
                    this.url = this.url.replace("index2", "index");
                }

                this.startPlayer(this.url, true);
            }

            // Incremented after the restart, so the check above sees 0 on the first retry and 29
            // on the last one.
            ++this.restartCounter;
        } else {
            Toast.makeText(this, "Cannot play the video", Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    private void resetDrmLicenseAndTryAgain() {
        this.reset();
    }

    /**
     * Clamps the target between 0 and the duration. At 3000 ms, a 5 s rewind aims at -2000 and
     * seeks to 0.
     */
    private void seekBy(long milliseconds) {
        long newPosition = this.player.getCurrentPosition() + milliseconds;
        long audioDuration = this.player.getDuration();
        newPosition = Math.max(0L, Math.min(newPosition, audioDuration));
        this.player.seekTo(newPosition);
    }

    private void seekTenSecondsForward() {
        long currentPosition = this.player.getCurrentPosition();
        long targetPosition = currentPosition + 10000L;
        AppLogger.debug(currentPosition);
        AppLogger.debug(targetPosition);
        this.player.seekTo(targetPosition);
        this.player.setPlayWhenReady(true);
        this.binding.playerView.findViewById(2131362586).callOnClick();
    }

    /**
     * Runs the size lookup on a new thread, so the network call stays off the UI thread.
     */
    private void setFileSize(String url, VideoDownloadQuality quality) {
        FileSizeTask downloadTask = new FileSizeTask(this, url, quality, 8);
        new Thread(downloadTask).start();
    }

    /**
     * Enters landscape fullscreen. It hides the status bar and action bar, lets the container take
     * the whole screen and hides the details. Phones use the configured resize mode and tablets
     * keep fixed width. isFullScreen lets back or the fullscreen button return to portrait.
     */
    private void setLandscape() {
        this.doZoom = true;
        this.settingsButton.setVisibility(View.VISIBLE);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        this.fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, 2131231171));
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().hide();
        }

        if (!AppUtils.isTablet(this)) {
            this.binding.playerView.setResizeMode(AppUtils.getResizeMode());
        } else {
            this.binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
        }

        ViewGroup.LayoutParams params = this.binding.playerContainer.getLayoutParams();
        params.width = -1;
        params.height = -1;
        this.binding.playerContainer.setLayoutParams(params);
        this.binding.detailsLayout.setVisibility(View.GONE);
        this.isFullScreen = true;
    }

    /**
     * Leaves fullscreen. It resets pinch zoom to scale 1, shows the system UI and action bar, fits
     * the video and shows the details again. checkIsTablet puts back the fixed player height that
     * landscape replaced.
     */
    private void setPortrait() {
        this.doZoom = true;
        if (AppConfig.isPinchToZoomEnabled()) {
            this.binding.playerView.findViewById(2131364794).setScaleX(1.0f);
            this.binding.playerView.findViewById(2131364794).setScaleY(1.0f);
        }

        this.settingsButton.setVisibility(View.VISIBLE);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, 2131231170));
        this.getWindow().getDecorView().setSystemUiVisibility(View.VISIBLE);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().show();
        }

        this.binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        // Needed because both fullscreen modes replaced the container size, and only this call
        // restores the fixed height.
        this.checkIsTablet();
        this.binding.detailsLayout.setVisibility(View.VISIBLE);
        this.isFullScreen = false;
    }

    /**
     * Fullscreen while the device stays upright: portrait orientation, the container filling the
     * screen, the video stretched to fill and the details hidden. isFullScreen is set so the next
     * back press or button press returns to plain portrait.
     */
    private void setPotraitOnLandscape() {
        this.doZoom = true;
        if (AppConfig.isPinchToZoomEnabled()) {
            this.binding.playerView.findViewById(2131364794).setScaleX(1.0f);
            this.binding.playerView.findViewById(2131364794).setScaleY(1.0f);
        }

        this.settingsButton.setVisibility(View.VISIBLE);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, 2131231171));
        this.getWindow().getDecorView().setSystemUiVisibility(View.VISIBLE);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().show();
        }

        this.binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        ViewGroup.LayoutParams params = this.binding.playerContainer.getLayoutParams();
        params.width = -1;
        params.height = -1;
        this.binding.playerContainer.setLayoutParams(params);
        this.binding.detailsLayout.setVisibility(View.GONE);
        this.isFullScreen = true;
    }

    private void setToolbar() {
        this.setSupportActionBar(this.binding.toolbarLayout.toolbar);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setTitle("");
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
            this.getSupportActionBar().setHomeAsUpIndicator(2131231499);
        }

    }

    private void setViewsForSpecialClass() {
        this.binding.courseName.setText(this.specialCourseModel.getCourseName());
        AppUtils.loadImage(this, this.binding.courseLogo, this.specialCourseModel.getCourseLogo());
        this.binding.specialClassButton.setOnClickListener(new StreamingClickListener(this, 9));
        this.binding.specialClassLayout.setOnClickListener(new StreamingClickListener(this, 10));
    }

    /**
     * Called from every startPlayer, so each restart reschedules the movement. The text shows the
     * signed-in user's phone number.
     */
    private void setWaterMark() {
        if (this.waterMarkForVideos) {
            this.animateWaterMark();
            this.binding.watermark.watermarkText.setVisibility(View.VISIBLE);
            this.binding.watermark.watermarkText.setText(this.loginManager.getPhone());
        } else {
            this.binding.watermark.watermarkText.setVisibility(View.GONE);
        }

    }

    /**
     * Builds new layout params each time with a single random rule, so the watermark jumps to a
     * new spot and earlier rules are dropped.
     */
    private void setWatermarkLayout() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(this.getChangedPosition());
        this.binding.watermark.watermarkText.setLayoutParams(layoutParams);
    }

    /**
     * Lists the record's encrypted links in the download dialog. Choosing one calls back into
     * downloadOnClick.
     */
    private void showDownloadPopup() {
        MultiViewAdapter adapter = new MultiViewAdapter((EncryptedRecordDownloadListener) this);
        List<EncryptedRecordModel> encryptedLinks = this.allRecordModel.getEncryptedLinks();
        adapter.differ.submitList(encryptedLinks, null);
        com.tornevo.core.utils.ListLayouts.setLinear(this.qualityBinding.linksRecycler);
        this.qualityBinding.linksRecycler.setAdapter(adapter);
        this.qualityBinding.closeButton.setOnClickListener(new StreamingClickListener(this, 15));
        this.downloadDialog.show();
    }

    /**
     * Builds a chooser dialog for two PDFs. Each option listener receives the close button, and
     * the option handlers click it, so picking an entry also closes the dialog.
     */
    private void showPdfOptions(AllRecordModel data) {
        Dialog pdfDialog = new Dialog(this);
        pdfDialog.setContentView(2131559215);
        if (pdfDialog.getWindow() != null) {
            pdfDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        Button firstPdfButton = pdfDialog.findViewById(2131363505);
        Button secondPdfButton = pdfDialog.findViewById(2131363506);
        ImageView closeButton = pdfDialog.findViewById(2131362195);
        firstPdfButton.setOnClickListener(new PdfOptionClickListener(this, closeButton, data, 0));
        secondPdfButton.setOnClickListener(new PdfOptionClickListener(this, closeButton, data, 1));
        closeButton.setOnClickListener(new DialogClickListener2(pdfDialog, 9));
        pdfDialog.show();
    }

    /**
     * Opens the settings sheet fully expanded with collapse skipped. The peek height is set to the
     * whole screen height, so a drag cannot leave it half open. The quality row only appears when
     * custom qualities exist, and it shows the label of the resolution spinner's current index.
     */
    private void showPlayerSettingsDialog() {
        FrameLayout bottomSheet = settingsDialog.findViewById(2131362403);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
            behavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        }

        this.playerSettingsLayoutBinding.speedValueText.setText(this.selectedSpeed);
        if (!AppUtils.isNullOrEmpty(this.customQualities)) {
            this.playerSettingsLayoutBinding.qualityRow.setVisibility(View.VISIBLE);
            if (this.resolutions != null) {
                this.playerSettingsLayoutBinding.qualityValueText.setText(this.resolutions.get(this.binding.resolutionSpinner.getSelectedIndex()));
            }
        } else {
            this.playerSettingsLayoutBinding.qualityRow.setVisibility(View.GONE);
        }

        this.playerSettingsLayoutBinding.qualityRow.setOnClickListener(new StreamingClickListener(this, 11));
        this.playerSettingsLayoutBinding.speedRow.setOnClickListener(new StreamingClickListener(this, 12));
        this.settingsDialog.show();
    }

    private void showPopupToSelectPlayer() {
        Dialog openPlayerDialog = new Dialog(this);
        openPlayerDialog.setContentView(2131559280);
        openPlayerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button portraitButton = openPlayerDialog.findViewById(2131363570);
        Button landscapeButton = openPlayerDialog.findViewById(2131362988);
        ImageView closeButton = openPlayerDialog.findViewById(2131362195);
        portraitButton.setOnClickListener(new PdfPlayerClickListener(this, closeButton, 0));
        landscapeButton.setOnClickListener(new PdfPlayerClickListener(this, closeButton, 1));
        closeButton.setOnClickListener(new DialogClickListener2(openPlayerDialog, 10));
        openPlayerDialog.show();
    }

    /**
     * Does nothing when no custom resolutions exist. The adapter is given -1, so no row starts
     * highlighted, and a pick returns through settingSelected with the row index.
     */
    private void showQualityDialog() {
        if (this.resolutions != null) {
            FrameLayout bottomSheet = qualityDialog.findViewById(2131362403);
            if (bottomSheet != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(true);
                behavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
            }

            this.playerQualityLayoutBinding.currentQualityText.setText(this.resolutions.get(this.binding.resolutionSpinner.getSelectedIndex()));
            QualityAdapter adapter = new QualityAdapter(
                    this.resolutions,
                    -1,
                    false,
                    this
            );
            com.tornevo.core.utils.ListLayouts.setLinear(this.playerQualityLayoutBinding.qualityRecycler);
            this.playerQualityLayoutBinding.qualityRecycler.setAdapter(adapter);
            this.qualityDialog.show();
        }

    }

    /**
     * Cannot be dismissed by tapping outside. The listeners store the star value and submit it.
     */
    private void showRatingDialog() {
        this.ratingDialog.setCanceledOnTouchOutside(false);
        this.ratingDialogLayoutBinding.titleText.setText(this.getResources().getString(2132018400));
        this.ratingDialogLayoutBinding.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, 2));
        this.ratingDialogLayoutBinding.submitButton.setOnClickListener(new StreamingClickListener(this, 13));
        this.ratingDialog.show();
    }

    /**
     * Highlights the current speed by its position in the speed list, which is -1 if selectedSpeed
     * is not one of the listed labels. A pick returns through settingSelected with toSpeed set to
     * true.
     */
    private void showSpeedDialog() {
        FrameLayout bottomSheet = speedDialog.findViewById(2131362403);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
            behavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        }

        QualityAdapter adapter = new QualityAdapter(
                AppUtils.getSpeedList(),
                AppUtils.getSpeedList().indexOf(this.selectedSpeed),
                true,
                this
        );
        com.tornevo.core.utils.ListLayouts.setLinear(this.playerSpeedLayoutBinding.speedRecycler);
        this.playerSpeedLayoutBinding.speedRecycler.setAdapter(adapter);
        this.speedDialog.show();
    }

    /**
     * Shows a rewind or forward icon and hides it again after OVERLAY_DISPLAY_TIME on the
     * activity's handler.
     */
    private void showVisualFeedback(ImageView doubleTap) {
        doubleTap.setVisibility(View.VISIBLE);
        handler.postDelayed(new DelayedEnableRunnable(doubleTap, 21), OVERLAY_DISPLAY_TIME);
    }

    /**
     * Records a download and leaves for the downloads screen. The course comes from the course
     * view model, or else from the folder view model, which also changes the label to "Video-1".
     * Any exception, including a null course from both, falls to the catch, which records the
     * download with no course name and an empty course id.
     */
    private void startDownload(String downloadUrl) {
        try {
            CourseModel courseModel = this.courseViewModel.getSelectedCourseModel();
            if (courseModel == null) {
                courseModel = this.folderCourseViewModel.getSelectedCourse();
                NewDownloadModel folderDownloadModel = new NewDownloadModel(
                        this.allRecordModel.getId(),
                        this.allRecordModel.getTitle(),
                        this.youtubeLink,
                        downloadUrl,
                        AppUtils.buildDownloadKey(this, this.loginManager.getUserId()),
                        "Video-1",
                        "0",
                        "0",
                        AppUtils.getCourseName(courseModel),
                        courseModel.getId(),
                        String.valueOf(this.allRecordModel.getYtFlag()),
                        "",
                        ""
                );
                DownloadRecorder.record(folderDownloadModel, this.allRecordModel, downloadUrl);
                this.newDownloadViewModel.setLatestVideoDownloadModel(folderDownloadModel);
            } else {
                NewDownloadModel courseDownloadModel = new NewDownloadModel(this.allRecordModel.getId(), this.allRecordModel.getTitle(), this.youtubeLink, downloadUrl, AppUtils.buildDownloadKey(this, this.loginManager.getUserId()), "Video", "0", "0", AppUtils.getCourseName(courseModel), courseModel.getId(), String.valueOf(this.allRecordModel.getYtFlag()), "", "");
                DownloadRecorder.record(courseDownloadModel, this.allRecordModel, downloadUrl);
                this.newDownloadViewModel.setLatestVideoDownloadModel(courseDownloadModel);
            }

            this.startActivity(new Intent(this, DownloadsActivity.class));
            this.finish();
        } catch (Exception e) {
            e.printStackTrace();
            NewDownloadModel downloadModel = new NewDownloadModel(this.allRecordModel.getId(), this.allRecordModel.getTitle(), this.youtubeLink, downloadUrl, AppUtils.buildDownloadKey(this, this.loginManager.getUserId()), "Video", "0", "0", AppUtils.getCourseName((CourseModel) null), "", String.valueOf(this.allRecordModel.getYtFlag()), "", "");
            DownloadRecorder.record(downloadModel, this.allRecordModel, downloadUrl);
            this.newDownloadViewModel.setLatestVideoDownloadModel(downloadModel);
            this.startActivity(new Intent(this, DownloadsActivity.class));
            this.finish();
        }

    }

    /**
     * Builds a new player for currentUrl. A true second argument means a switch on the same video,
     * so the old position is saved and restored. An empty URL finishes the activity. DRM mode
     * skips setting the media source, so the DRM path flips isDRM to false before calling in.
     */
    private void startPlayer(String currentUrl, boolean quality) {
        // Saved before releasePlayer because the position cannot be read after the old player is
        // released and nulled.
        if (quality) {
            if (this.player != null) {
                this.playerCurrentPosition = this.player.getCurrentPosition();
            }
        }

        this.releasePlayer();
        AppLogger.debug(currentUrl);
        if (AppUtils.isNullOrEmpty(currentUrl)) {
            this.finish();
        } else {
            this.binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            this.setWaterMark();
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
            DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
            DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
            loadControlBuilder.setAllocator(allocator);
            // Both durations derive from recordedMaxBufferTime. For example, 60 gives a 30000 ms
            // minimum and a 60000 ms maximum buffer, with the library's default start and rebuffer
            // thresholds.
            loadControlBuilder.setBufferDurationsMs(this.recordedMaxBufferTime / 2 * 1000,
                    this.recordedMaxBufferTime * 1000, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS
            );
            loadControlBuilder.setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES);
            loadControlBuilder.setPrioritizeTimeOverSizeThresholds(DefaultLoadControl.DEFAULT_PRIORITIZE_TIME_OVER_SIZE_THRESHOLDS);
            DefaultLoadControl loadControl = loadControlBuilder.build();

            player = new ExoPlayer.Builder(this)
                    .setBandwidthMeter(bandwidthMeter)
                    .setLoadControl(loadControl)
                    .setTrackSelector(trackSelector)
                    .setSeekForwardIncrementMs(C.DEFAULT_SEEK_FORWARD_INCREMENT_MS)
                    .setSeekBackIncrementMs(C.DEFAULT_SEEK_BACK_INCREMENT_MS)
                    .build();


            this.player.setPlayWhenReady(true);
            // Reapplies the selected speed, so a quality switch or an error restart keeps the
            // user's playback speed.
            PlaybackParameters params = new PlaybackParameters(Float.parseFloat(this.selectedSpeed.split("x")[0]));
            this.player.setPlaybackParameters(params);
            this.binding.playerView.setPlayer(this.player);
            this.player.addListener(this);
            if (!this.isDRM) {
                this.player.setMediaSource(ExoPlayerFactory.createMediaSource(this, currentUrl), false);
            }

            this.player.prepare();
            // A switch restores the saved position, except when it is 0. A first start may instead
            // resume from the position VideoRecordViewModel stored for this record, when
            // playFromPreviousPosition is on.
            if (quality) {
                if (this.playerCurrentPosition != 0) {
                    this.player.seekTo(this.playerCurrentPosition);
                }
            } else if (this.playFromPreviousPosition) {
                long videoPosition = this.videoRecordViewModel.findVideoResumeTime(this.allRecordModel.getId());
                if (videoPosition != 0) {
                    this.player.seekTo(videoPosition);
                }
            }
        }
    }

    /**
     * Clears a window flag when at least one presentation display is attached. Otherwise it sets
     * FLAG_SECURE on the window.
     */
    public void checkMirroringForCasting() {
        DisplayManager displayManager = (DisplayManager) (this.getSystemService("display"));
        Display[] displays = displayManager.getDisplays("android.hardware.display.category.PRESENTATION");
        if (displays.length > 0) {
            this.getWindow().clearFlags(8192);
        } else {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

    }

    public void disableFullScreenMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = this.getWindow().getInsetsController();
            Objects.requireNonNull(insetsController);
            insetsController.show(WindowInsets.Type.systemBars());
        } else {
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }

    }

    /**
     * Clicks the picker's close button to dismiss it, then downloads the chosen link.
     */
    @Override
    public void downloadOnClick(EncryptedRecordModel record) {
        this.qualityBinding.closeButton.callOnClick();
        AppLogger.debug(record.getPath());
        this.startDownload(record.getPath());
    }

    /**
     * The system UI flags are used below API 30 (Build.VERSION_CODES.R).
     */
    public void enableFullScreenMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = this.getWindow().getInsetsController();
            Objects.requireNonNull(insetsController);
            insetsController.hide(WindowInsets.Type.systemBars());
            this.getWindow().getInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

    }

    /**
     * Copies the selected record into fields and sets up everything that does not need the player.
     * It covers the DRM and HLS flags, the chat key, custom qualities, chapters, quality labels,
     * file sizes, download buttons, quiz, chat and the special class. A null record shows a toast
     * and finishes, and onCreate returns when it sees the field still null.
     */
    public void fetchDataAndSetInitialUI() {
        this.allRecordModel = this.videoRecordViewModel.getSelectedRecordVideo();
        if (this.allRecordModel == null) {
            Toast.makeText(this, "Error retrieving model", Toast.LENGTH_SHORT).show();
            this.finish();
            return;
        }

        // DRM here means recording type "3" with an ".mpd" URL. Only those records go through the
        // MPD quality lookup.
        this.isDRM = !AppUtils.isNullOrEmpty(this.allRecordModel.getRecordingType()) &&
                this.allRecordModel.getRecordingType().equals("3") &&
                this.allRecordModel.getCurrentUrl().contains(".mpd");

        this.drmLicense = this.allRecordModel.getVideoKey();
        this.url = this.allRecordModel.getCurrentUrl();
        this.isM3u8 = this.url.contains(".m3u8");
        this.url2 = this.allRecordModel.getSecondaryUrl();
        AppLogger.debug(this.url, this.url2);

        this.showQualitySelection = this.allRecordModel.isShowQualities();
        this.youtubeLink = AppUtils.isNullOrEmpty(this.allRecordModel.getImageUrl()) ? "" : this.allRecordModel.getImageUrl();
        this.isFolder = this.sharedpreferences.getBoolean("IS_FOLDER", false);
        // The "_f" suffix keeps folder-course chat apart from regular-course chat for the same
        // record id.
        this.firebaseNode = this.isFolder ? this.allRecordModel.getId() + "_f" : this.allRecordModel.getId();
        this.specialCourseModel = (SpecialCourseModel) this.getIntent().getSerializableExtra("specialCourseModel");

        boolean isSpecialClass = this.getIntent().getBooleanExtra("specialClass", false);

        Type type = new TypeToken<List<CustomQualityModel>>() {
        }.getType();
        // The "[]" default makes a missing preference parse to an empty list instead of null.
        this.customQualities = new Gson().fromJson(
                this.sharedpreferences.getString("VIDEO_QUALITIES", "[]"),
                type
        );

        if (this.videoTimestamp && !AppUtils.isNullOrEmpty(this.allRecordModel.getCourseId())) {
            // The content type argument is "10" for folder courses and "1" otherwise. Chapters
            // return through setChapterData.
            this.courseViewModel.fetchChapterData(this, this.allRecordModel.getCourseId(), this.isFolder ? String.valueOf(10) : String.valueOf(1), this.allRecordModel.getId());
        }

        this.binding.titleText.setText(this.allRecordModel.getTitle());
        if (AppUtils.isNullOrEmpty(this.url) && AppUtils.isNullOrEmpty(this.url2)) {
            Toast.makeText(this, "Url is empty", Toast.LENGTH_LONG).show();
            this.finish();
        }

        // Labels are added only for URLs that exist, so a record with only url gets one label and
        // its spinner stays hidden.
        if (this.showQualitySelection) {
            if (!AppUtils.isNullOrEmpty(this.url)) {
                this.videoQualities.add("Low Quality");
            }
            if (!AppUtils.isNullOrEmpty(this.url2)) {
                this.videoQualities.add("High Quality");
            }
            if (this.videoQualities.size() <= 1) {
                this.binding.qualitySpinner.setVisibility(View.GONE);
            }
        } else {
            this.binding.qualitySpinner.setVisibility(View.GONE);
        }

        try {
            if (!AppUtils.isNullOrEmpty(this.customQualities)) {
                this.resolutions = (List) this.customQualities
                        .stream()
                        .map(new FieldMapper(2, false))
                        .collect(Collectors.toList());

                this.urls = (List) this.customQualities
                        .stream()
                        .map(new FieldMapper(3, false))
                        .collect(Collectors.toList());

                this.binding.resolutionSpinner.setItems(this.resolutions);
                // Preselects the entry whose URL equals the playing one. indexOf gives -1 when the
                // current URL is not among the custom qualities.
                this.binding.resolutionSpinner.setSelectedIndex(
                        this.urls.indexOf(this.allRecordModel.getCurrentUrl())
                );

                this.binding.resolutionSpinner.setOnItemSelectedListener(
                        new StreamingSpinnerListener(this, 0)
                );
            } else {
                this.binding.resolutionSpinner.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            this.binding.resolutionSpinner.setVisibility(View.GONE);
        }

        // The size shown depends on which URL exists. Plain streams report url, with ".m3u8"
        // removed, as high quality. DRM or type "4" records use the first encrypted link. A record
        // without url reports url2 as low quality.
        if (this.showVideoSize) {
            if (!AppUtils.isNullOrEmpty(this.url)) {
                if (!this.isDRM && !"4".equals(this.allRecordModel.getRecordingType())) {
                    this.setFileSize(
                            this.isM3u8 ? this.url.replace(".m3u8", "") : this.url,
                            VideoDownloadQuality.HIGH_QUALITY
                    );
                } else if (!AppUtils.isNullOrEmpty(this.allRecordModel.getEncryptedLinks())) {
                    this.setFileSize(
                            this.allRecordModel.getEncryptedLinks().get(0).getPath(),
                            VideoDownloadQuality.HIGH_QUALITY
                    );
                }
            } else {
                this.setFileSize(
                        this.url2,
                        VideoDownloadQuality.LOW_QUALITY
                );
            }
        }

        // A missing URL, the value "0", or downloads turned off hides one button and relabels the
        // other. The high button follows url and the low button follows url2, and each check hides
        // the opposite button.
        if (AppUtils.isNullOrEmpty(this.url) || this.url.equalsIgnoreCase("0") || this.removeVideoDownload) {
            this.binding.downloadHighButton.setVisibility(View.GONE);
            this.binding.downloadLowButton.setText(this.getResources().getString(2132017515));
        }

        if (AppUtils.isNullOrEmpty(this.url2) || this.url2.equalsIgnoreCase("0") || this.removeVideoDownload) {
            this.binding.downloadHighButton.setText(this.getResources().getString(2132017515));
            this.binding.downloadLowButton.setVisibility(View.GONE);
        }

        // Both buttons are hidden when the caller asks for it, when the record's live status or
        // video download flag is "0", or when the selected course disables downloads.
        if (this.getIntent().getBooleanExtra("hide_download_buttons", false) ||
                "0".equals(this.allRecordModel.getLiveStatus()) ||
                "0".equals(this.allRecordModel.getEnable_video_download())) {
            this.binding.downloadHighButton.setVisibility(View.GONE);
            this.binding.downloadLowButton.setVisibility(View.GONE);
        }

        try {
            CourseModel selectedCourse = this.courseViewModel.getSelectedCourseModel();
            if (selectedCourse == null) {
                selectedCourse = this.folderCourseViewModel.getSelectedCourse();
            }

            if (selectedCourse != null && selectedCourse.getEnableDownload() != null && "0".equals(selectedCourse.getEnableDownload())) {
                this.binding.downloadHighButton.setVisibility(View.GONE);
                this.binding.downloadLowButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The quiz button appears only for a positive numeric quiz id. A non-numeric id throws
        // NumberFormatException.
        if (!AppUtils.isNullOrEmpty(this.allRecordModel.getQuizTitleId()) && Integer.parseInt(this.allRecordModel.getQuizTitleId()) > 0) {
            this.binding.quizButton.setVisibility(View.VISIBLE);
        } else {
            this.binding.quizButton.setVisibility(View.GONE);
        }

        if (!AppUtils.isNullOrEmpty(this.firebaseNode) && this.showChatInRecordedVideos) {
            this.initChat();
        } else {
            this.binding.chatSection.root.setVisibility(View.GONE);
            this.binding.chatContainer.setVisibility(View.GONE);
        }

        if (this.specialCourseModel != null) {
            this.specialCourseModel.toString();
            AppLogger.debug();
        }

        if (isSpecialClass && this.specialCourseModel != null) {
            this.binding.specialClassLayout.setVisibility(View.VISIBLE);
            this.setViewsForSpecialClass();
        } else {
            this.binding.specialClassLayout.setVisibility(View.GONE);
        }

        // The embed button starts hidden for every record.
        this.binding.embedPlayerButton.setVisibility(View.GONE);
    }

    @Override
    public void fetchingData(boolean fetchingData) {
        if (fetchingData) {
            this.showPleaseWaitDialog();
        } else {
            this.dismissPleaseWaitDialog();
        }

    }

    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    public void onAudioSessionIdChanged(int audioSessionId) {
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
    }

    /**
     * In fullscreen the first back press returns to portrait. setPortrait clears isFullScreen, so
     * that same press also arms the exit flag and shows the toast. Outside fullscreen, a second
     * press within 2000 ms calls super.onBackPressed and leaves.
     */
    @Override
    public void onBackPressed() {
        if (this.isFullScreen) {
            this.binding.controlsLayout.setVisibility(View.VISIBLE);
            this.setPortrait();
        } else if (this.doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        if (!this.isFullScreen) {
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show();
            (new Handler(Looper.getMainLooper())).postDelayed(new StreamingRunnable(this, 0), 2000L);
        }

    }

    /**
     * Portrait shows the system bars and the portrait layout. Any other orientation hides the bars
     * and switches to the landscape layout.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.disableFullScreenMode();
            this.setPortrait();
        } else {
            this.enableFullScreenMode();
            this.setLandscape();
        }

    }

    // Looks up a required view of the streaming layout, failing like a generated view binding.
    private static View requireChild(View root, int id) {
        View child = ViewFinder.findChildViewById(id, root);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    /**
     * Order matters here. The binding must exist before setToolbar. The view models and the lists
     * must exist before fetchDataAndSetInitialUI and initPlayer, which use them. The settings
     * button is looked up after playback may already have started, which is fine because it is
     * only used on clicks and orientation changes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lifts StrictMode thread checks for the main thread, so disk or network calls made there
        // are not flagged.
        StrictMode.setThreadPolicy((new StrictMode.ThreadPolicy.Builder()).permitAll().build());
        if (BuildFlags.screenshotBlocked || BuildFlags.recordingBlocked) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        // finish() does not stop this method, so the rest of the setup still runs on a finishing
        // activity.
        if (ActivityHelper.shouldFinish(this)) {
            this.finish();
        }

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        View rootView = this.getLayoutInflater().inflate(2131558593, null, false);
        Button quizButton = (Button) requireChild(rootView, 2131361951);
        RelativeLayout detailsLayout = (RelativeLayout) requireChild(rootView, 2131362020);
        // Results that are not stored still go through requireChild, so a layout missing those
        // views fails here with a named NullPointerException.
        requireChild(rootView, 2131362073);
        EditText commentEditText = (EditText) requireChild(rootView, 2131362231);
        LinearLayout chatContainer = (LinearLayout) requireChild(rootView, 2131362235);
        ChatSectionBinding chatSection = ChatSectionBinding.bind(requireChild(rootView, 2131362236));
        CircleImageView courseLogo = (CircleImageView) requireChild(rootView, 2131362290);
        TextView courseName = (TextView) requireChild(rootView, 2131362291);
        MaterialSpinner resolutionSpinner = (MaterialSpinner) requireChild(rootView, 2131362355);
        Button downloadHighButton = (Button) requireChild(rootView, 2131362470);
        Button downloadLowButton = (Button) requireChild(rootView, 2131362471);
        LinearLayout controlsLayout = (LinearLayout) requireChild(rootView, 2131362467);
        ImageView forwardFeedback = (ImageView) requireChild(rootView, 2131362729);
        Button markCompleteButton = (Button) requireChild(rootView, 2131363115);
        TextView titleText = (TextView) requireChild(rootView, 2131363267);
        LinearLayout root = (LinearLayout) rootView;
        PdfSectionBinding pdfSection = PdfSectionBinding.bind(requireChild(rootView, 2131363512));
        LinearLayout premiereLayout = (LinearLayout) requireChild(rootView, 2131363590);
        MaterialSpinner qualitySpinner = (MaterialSpinner) requireChild(rootView, 2131363650);
        Button rateTeacherButton = (Button) requireChild(rootView, 2131363706);
        ImageView rewindFeedback = (ImageView) requireChild(rootView, 2131363810);
        Button sendCommentButton = (Button) requireChild(rootView, 2131363948);
        requireChild(rootView, 2131363968);
        RelativeLayout specialClassLayout = (RelativeLayout) requireChild(rootView, 2131364043);
        MaterialSpinner speedSpinner = (MaterialSpinner) requireChild(rootView, 2131364055);
        TextView timeLeftText = (TextView) requireChild(rootView, 2131364393);
        LinearLayout timeLeftLayout = (LinearLayout) requireChild(rootView, 2131364394);
        ToolbarLayoutBinding toolbarLayout = ToolbarLayoutBinding.bind(requireChild(rootView, 2131364414));
        ChapterSectionBinding chapterSection = ChapterSectionBinding.bind(requireChild(rootView, 2131364470));
        RelativeLayout playerContainer = (RelativeLayout) requireChild(rootView, 2131364634);
        PlayerView playerView = (PlayerView) requireChild(rootView, 2131364642);
        Button specialClassButton = (Button) requireChild(rootView, 2131364666);
        ImageView pdfButton = (ImageView) requireChild(rootView, 2131364672);
        Button embedPlayerButton = (Button) requireChild(rootView, 2131364686);
        WatermarkBinding watermark = WatermarkBinding.bind(requireChild(rootView, 2131364705));
        binding = new StreamingBinding(root, quizButton, detailsLayout, commentEditText, chatContainer, chatSection,
                courseLogo, courseName, resolutionSpinner, downloadHighButton, downloadLowButton, controlsLayout,
                forwardFeedback, markCompleteButton, titleText, pdfSection, premiereLayout, qualitySpinner,
                rateTeacherButton, rewindFeedback, sendCommentButton, specialClassLayout, speedSpinner, timeLeftText,
                timeLeftLayout, toolbarLayout, chapterSection, playerContainer, playerView, specialClassButton,
                pdfButton, embedPlayerButton, watermark);
        qualityBinding = QualityDialogBinding.inflate(this.getLayoutInflater());
        playerSettingsLayoutBinding = PlayerSettingsLayoutBinding.inflate(this.getLayoutInflater());
        playerQualityLayoutBinding = PlayerQualityLayoutBinding.inflate(this.getLayoutInflater());
        playerSpeedLayoutBinding = PlayerSpeedLayoutBinding.inflate(this.getLayoutInflater());
        ratingDialogLayoutBinding = RatingDialogLayoutBinding.inflate(this.getLayoutInflater());


        this.setContentView(binding.root);
        this.setToolbar();
        this.stopWatchHelper = new StopWatchHelper();
        this.stopWatchHelper.start();
        AppLogger.debug(stopWatchHelper.toString());

        this.newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        this.videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);


        this.downloadDialog = new Dialog(this);
        this.downloadDialog.setContentView(this.qualityBinding.root);
        this.downloadDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        if (this.qualityDialogAsSheet) {
            Window window = this.downloadDialog.getWindow();
            if (window != null) {
                window.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
                );
                window.setGravity(Gravity.BOTTOM);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            if (window != null) {
                window.setWindowAnimations(2132082994);
            }
        }

        // Created before fetchDataAndSetInitialUI, which adds labels, and before startPlayer,
        // which fills positionProperties. customQualities is replaced there by the parsed
        // preference.
        this.videoQualities = new ArrayList<>();
        this.positionProperties = new ArrayList<>();
        this.localChat = new ArrayList<>();
        this.customQualities = new ArrayList<>();
        this.selectedSpeed = "1.0x Speed";

        // Looked up before the data setup, because the settings button found in it is needed once
        // the dialogs are created.
        PlayerControlView controlView = this.binding.playerView.findViewById(2131362564);
        this.fetchDataAndSetInitialUI();
        if (this.allRecordModel == null) {
            return;
        }
        this.checkIsTablet();

        this.binding.quizButton.setOnClickListener(new StreamingClickListener(this, 16));

        if (this.videoMarkAsComplete) {
            if (AppUtils.isMarkedAsComplete(this.allRecordModel, this, this.isFolder)) {
                this.binding.markCompleteButton.setVisibility(View.GONE);
            } else {
                this.binding.markCompleteButton.setVisibility(View.VISIBLE);
            }
        }

        this.binding.markCompleteButton.setOnClickListener(new StreamingClickListener(this, 0));
        this.binding.downloadHighButton.setOnClickListener(new StreamingClickListener(this, 1));
        this.binding.downloadLowButton.setOnClickListener(new StreamingClickListener(this, 2));
        this.binding.sendCommentButton.setOnClickListener(new StreamingClickListener(this, 3));
        this.binding.embedPlayerButton.setOnClickListener(new StreamingClickListener(this, 4));
        this.binding.chatSection.viewAllText.setOnClickListener(new StreamingClickListener(this, 5));
        if (!AppUtils.isNullOrEmpty(this.allRecordModel.getPdfLink()) || !AppUtils.isNullOrEmpty(this.allRecordModel.getPdfLink2())) {
            this.binding.pdfButton.setVisibility(View.VISIBLE);
        } else {
            this.binding.pdfButton.setVisibility(View.GONE);
        }

        this.binding.pdfButton.setOnClickListener(new StreamingClickListener(this, 6));
        // With video permission checks on, the player starts only from setPermission, after the
        // server answers; otherwise it starts right away. Without a selected course in either view
        // model the request goes without the folder flag.
        if (AppUtils.isVideoPermissionEnabled(this.dashboardViewModel.getConfigurationModel())) {
            CourseModel selectedCourse = this.courseViewModel.getSelectedCourseModel();
            if (selectedCourse == null) {
                selectedCourse = this.folderCourseViewModel.getSelectedCourse();
            }

            this.videoRecordViewModel.getVideoPermission(this.allRecordModel.getCourseId(), this.allRecordModel.getId(), this.allRecordModel.getYtFlag(), this, selectedCourse == null ? null : selectedCourse.getFolderWiseCourse());
        } else {
            this.initPlayer();
        }

        // The sheets and the rating dialog are created after playback may already have started.
        // They are only shown from later clicks, so that order is safe.
        this.settingsDialog = new BottomSheetDialog(this);
        this.settingsDialog.setContentView(this.playerSettingsLayoutBinding.root);
        this.qualityDialog = new BottomSheetDialog(this);
        this.qualityDialog.setContentView(this.playerQualityLayoutBinding.root);
        this.speedDialog = new BottomSheetDialog(this);
        this.speedDialog.setContentView(this.playerSpeedLayoutBinding.root);
        this.ratingDialog = new Dialog(this);
        this.ratingDialog.setContentView(this.ratingDialogLayoutBinding.root);
        this.settingsButton = controlView.findViewById(2131363968);
        this.settingsButton.setOnClickListener(new StreamingClickListener(this, 7));
        this.binding.rateTeacherButton.setVisibility(this.rateTeacher ? View.VISIBLE : View.GONE);
        this.binding.rateTeacherButton.setOnClickListener(new StreamingClickListener(this, 8));
        this.binding.pdfSection.closeButton.setOnClickListener(new StreamingClickListener(this, 17));
        this.binding.pdfSection.openButton.setOnClickListener(new StreamingClickListener(this, 18));

        if (AppConfig.isPinchToZoomEnabled()) {
            ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener(this, 1));
            this.binding.playerView.setOnTouchListener(new VideoTouchListener(this, scaleGestureDetector, 1));
        }

        this.binding.speedSpinner.setVisibility(View.GONE);
        this.settingsButton.setVisibility(View.VISIBLE);
        // Both this and the pinch setup call setOnTouchListener on the player view, and a view
        // keeps only one touch listener. When both features are on, the double-tap listener
        // replaces the pinch one.
        if (this.enableExoplayerDoubleTap) {
            this.gestureDetector = new GestureDetector(this, new DoubleTapGestureListener(this, 1));
            this.binding.playerView.setOnTouchListener((view, event) -> this.gestureDetector.onTouchEvent(event));
        }

    }

    @Override
    public void onCues(CueGroup cueGroup) {
    }

    /**
     * Removes the per-screen preferences IS_FOLDER, VIDEO_QUALITIES and MPD even for a record that
     * never loaded. With a record, it reports watch time in seconds together with the last
     * position, saves the resume point in milliseconds when resuming is enabled, releases the
     * player and removes the user from the live chat list.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.waterMarkTimer != null) {
            this.waterMarkTimer.cancel();
        }
        com.tornevo.core.utils.PrefsWriter.remove(this.sharedpreferences, "IS_FOLDER");
        com.tornevo.core.utils.PrefsWriter.remove(this.sharedpreferences, "VIDEO_QUALITIES");
        com.tornevo.core.utils.PrefsWriter.remove(this.sharedpreferences, "MPD");
        if (this.allRecordModel == null) {
            return;
        }
        long recordedVideoDuration = this.stopWatchHelper.getElapsedTime();
        AppLogger.debug(this.stopWatchHelper.getElapsedTime());
        this.stopWatchHelper.stop();
        if (this.player != null) {
            // The position is converted to whole seconds for the report, for example 125400 ms
            // becomes 125, while the resume point below keeps full milliseconds.
            long lastPlayedDuration = this.player.getCurrentPosition() / 1000L;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            AppLogger.debug(unit.toSeconds(recordedVideoDuration), lastPlayedDuration);
            if (this.playFromPreviousPosition) {
                this.videoRecordViewModel.setVideoResumeTime(this.allRecordModel.getId(), this.player.getCurrentPosition());
            }

            this.dashboardViewModel.postVideoWatchTime(this.allRecordModel.getCourseId(), this.allRecordModel.getId(), String.valueOf(this.allRecordModel.getYtFlag()), String.valueOf(unit.toSeconds(recordedVideoDuration)), String.valueOf(lastPlayedDuration), this.isFolder, false);
            this.releasePlayer();
        }

        if (!AppUtils.isNullOrEmpty(this.firebaseNode) && this.showChatInRecordedVideos) {
            this.firebaseViewModel.removeLiveUser(this.firebaseNode, this.loginManager.getUserId());
        }

    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
    }

    /**
     * Only time spent playing is counted, because the stopwatch pauses whenever playback stops.
     */
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            AppLogger.debug(this.stopWatchHelper.toString());
            this.stopWatchHelper.resume();
        } else {
            AppLogger.debug(this.stopWatchHelper.toString());
            this.stopWatchHelper.pause();
        }

    }

    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading) {
    }

    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public void onMetadata(Metadata metadata) {
    }

    /**
     * Without wakelock play the screen closes when it leaves the foreground. With it, playback
     * only pauses when the inline PDF is open, and onResume resumes under the same condition.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!this.playInWakelock) {
            this.finish();
        } else {
            if (this.binding.pdfSection.root.getVisibility() == View.VISIBLE) {
                if (this.player != null) {
                    this.player.pause();
                }
            }
        }

    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    /**
     * On the first READY state, a premiere that is still running jumps to the shared position. It
     * then shows the premiere banner, keeps the controls hidden and removes buttons that would
     * break sync. Otherwise a record with live status "0" is rewound to the start once. ENDED
     * clears the premiere state.
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        String.valueOf(playbackState);
        AppLogger.debug();
        // isPremier blocks this branch after the premiere seek, because that seek brings the
        // player back to READY.
        if (playbackState == Player.STATE_READY && !this.isPremier) {
            long startTime = this.getPremierSeekPosition();
            AppLogger.debug(startTime);
            if (startTime > 0L) {
                this.isPremier = true;
                this.binding.premiereLayout.setVisibility(View.VISIBLE);
                this.binding.playerView.hideController();
                this.binding.playerView.setControllerVisibilityListener(new ControllerVisibilityListener(this, 1));
                this.player.seekTo(startTime);
                this.binding.downloadHighButton.setVisibility(View.GONE);
                this.binding.downloadLowButton.setVisibility(View.GONE);
                this.binding.rateTeacherButton.setVisibility(View.GONE);
                this.binding.markCompleteButton.setVisibility(View.GONE);
                this.binding.speedSpinner.setVisibility(View.GONE);
                this.binding.embedPlayerButton.setVisibility(View.GONE);
            } else if ("0".equals(this.allRecordModel.getLiveStatus()) && !this.isProcessingSeek) {
                this.isProcessingSeek = true;
                this.player.seekTo(0L);
            }
        } else if (playbackState == Player.STATE_ENDED) {
            this.isPremier = false;
            this.binding.premiereLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    /**
     * Only attaches user and stream details to Crashlytics. Recovery happens in
     * onPlayerErrorChanged.
     */
    @Override
    public void onPlayerError(PlaybackException error) {
        CustomKeysAndValues.Builder crashlyticsBuilder = new CustomKeysAndValues.Builder();
        crashlyticsBuilder.putString("UserEmail", this.loginManager.getEmailId());
        crashlyticsBuilder.putString("UserPhone", this.loginManager.getPhone());
        crashlyticsBuilder.putString("Initialization Error", "true");
        crashlyticsBuilder.putString("Video Id", this.allRecordModel.getId());
        crashlyticsBuilder.putString("Url", this.url);
        crashlyticsBuilder.putString("Url2", this.url2);
        crashlyticsBuilder.putString("VideoName", this.allRecordModel.getTitle());
        crashlyticsBuilder.putString("Exception", error.toString());
        CustomKeysAndValues crashOnPlayerError = crashlyticsBuilder.build();
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKeys(crashOnPlayerError);
    }

    /**
     * Logs the error context, then recovers. The first error of a DRM record not yet on MPD
     * fetches the MPD links. Every other error saves the position and calls reset, which counts
     * toward the 30-restart budget. Failures while logging are caught, so recovery still runs.
     */
    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
        try {
            CustomKeysAndValues.Builder crashlyticsBuilder = new CustomKeysAndValues.Builder();
            crashlyticsBuilder.putString("UserEmail", this.loginManager.getEmailId());
            crashlyticsBuilder.putString("UserPhone", this.loginManager.getPhone());
            crashlyticsBuilder.putString("Initialization Error", "false");
            crashlyticsBuilder.putString("Video Id", this.allRecordModel.getId());
            crashlyticsBuilder.putString("Url", this.url);
            crashlyticsBuilder.putString("Url2", this.url2);
            crashlyticsBuilder.putString("VideoName", this.allRecordModel.getTitle());
            long positionInMills = this.player.getCurrentPosition();
            crashlyticsBuilder.putLong("Current Position", positionInMills);
            CustomKeysAndValues crashOnPlayerErrorChanged = crashlyticsBuilder.build();
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setCustomKeys(crashOnPlayerErrorChanged);
            // The error text is shown only when restartCounter is 29, which is the last allowed
            // retry.
            if (!AppUtils.isNullOrEmpty(error.getCause().getLocalizedMessage()) && this.restartCounter == 29) {
                Toast.makeText(this, this.getErrorMessage(error.getCause().getLocalizedMessage()), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A restartCounter of 0 limits the MPD lookup to before any reset has run. After that,
        // errors always go through reset.
        if (this.isDRM && !this.isMpd && this.restartCounter == 0) {
            this.getMpdDrmLinks();
        } else {
            this.playerCurrentPosition = this.player.getCurrentPosition();
            this.resetDrmLicenseAndTryAgain();
        }

    }

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    @Deprecated
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    /**
     * When permission is granted, both the "1" and the "2" button state continue into the same
     * downloadVideo. An empty downloadButton means no download was pending, so nothing happens. A
     * denial shows the storage toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.STORAGE_PERMISSION_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                if (!this.downloadButton.isEmpty() && "1".equals(this.downloadButton)) {
                    this.downloadVideo();
                } else if (!this.downloadButton.isEmpty() && "2".equals(this.downloadButton)) {
                    this.downloadVideo();
                }
            } else {
                Toast.makeText(this, this.getResources().getString(com.tornevo.core.R.string.storage_permission_toast), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Restarts playback only when the inline PDF is open, matching the pause in onPause. A pending
     * REFRESH_COMMENTS flag is removed before the chat reloads, so it triggers only one refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.binding.pdfSection.root.getVisibility() == View.VISIBLE) {
            if (this.player != null) {
                this.player.play();
            }
        }

        if (this.chatRefresh && this.sharedpreferences.getBoolean("REFRESH_COMMENTS", false)) {
            com.tornevo.core.utils.PrefsWriter.remove(this.sharedpreferences, "REFRESH_COMMENTS");
            if (!AppUtils.isNullOrEmpty(this.firebaseNode) && this.showChatInRecordedVideos) {
                this.initChat();
            } else {
                this.binding.chatSection.root.setVisibility(View.GONE);
                this.binding.chatContainer.setVisibility(View.GONE);
            }
        }

    }

    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
    }

    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
    }

    @Deprecated
    public void onSeekProcessed() {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public void onVolumeChanged(float volume) {
    }

    public void openChromecast(View view) {
        AppUtils.openCastDialog(this);
    }

    @Override
    public void ratingSubmitted() {
        Toast.makeText(this, "Submitted Successfully!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the reply target as JSON under REPLY_COMMENT before opening the comments screen for
     * this chat key.
     */
    @Override
    public void reply(Map<String, ? extends RecordedCommentModel> replyMap) {
        this.sharedpreferences.edit().putString("REPLY_COMMENT", new Gson().toJson(replyMap)).apply();
        Intent intent = new Intent(this, AllCommentsActivity.class);
        intent.putExtra("title", this.allRecordModel.getTitle());
        intent.putExtra("key", this.firebaseNode);
        this.startActivity(intent);
    }

    /**
     * Shows the chapter list and marks chapter lengths on the custom time bar. Each segment is the
     * chapter's length in milliseconds, so from "30" to "90" gives 60000. An empty list hides the
     * section.
     */
    @Override
    public void setChapterData(List<ChapterData> data) {
        if (data.size() > 0) {
            this.chapterDataAdapter = new ChapterListAdapter(data, new ChapterClickListener(this, 2));
            this.binding.chapterSection.root.setVisibility(View.VISIBLE);
            com.tornevo.core.utils.ListLayouts.setLinear(this.binding.chapterSection.chapterRecycler);
            this.binding.chapterSection.chapterRecycler.setAdapter(this.chapterDataAdapter);
            this.customTimeBar = (CustomDefaultTimeBar) ((PlayerControlView) this.binding.playerView.findViewById(2131362564)).findViewById(2131362591);
            ArrayList<Long> segments = new ArrayList<>();
            Iterator<ChapterData> itr = data.iterator();
            while (itr.hasNext()) {
                ChapterData chapterData = itr.next();
                long toTime = Long.parseLong(chapterData.getTo_time());
                long fromTime = Long.parseLong(chapterData.getFrom_time());
                long deltaTime = (toTime - fromTime) * 1000L;
                segments.add(deltaTime);
            }

            this.customTimeBar.setSegments(segments, allRecordModel.getDuration());
        } else {
            this.binding.chapterSection.root.setVisibility(View.GONE);
        }

    }

    /**
     * A non-empty list switches the record to MPD playback. isDRM is set to false so startPlayer
     * sets the source, the stored license is cleared, and the list is saved under MPD for reset.
     * The stream is chosen by the current quality tag, where the last match wins. An empty tag
     * takes the first entry, and no match starts nothing. An empty list calls reset.
     */
    @Override
    public void setMpdDrmLinks(ArrayList<QualityModel> mpdDrmLinksList) {
        if (!AppUtils.isNullOrEmpty(mpdDrmLinksList)) {
            this.isMpd = true;
            this.isDRM = false;
            com.tornevo.core.utils.PrefsWriter.remove(this.sharedpreferences, "DRM_LICENSE_DATA");
            this.sharedpreferences.edit().putString("MPD", new Gson().toJson(mpdDrmLinksList)).apply();
            QualityModel selectedQuality = null;
            Iterator<QualityModel> itr;
            if (!AppUtils.isNullOrEmpty(this.quality)) {
                itr = mpdDrmLinksList.iterator();
                while (itr.hasNext()) {
                    QualityModel candidate = itr.next();
                    if (candidate.getQuality().equalsIgnoreCase(this.quality)) {
                        selectedQuality = candidate;
                    }
                }
            } else {
                selectedQuality = mpdDrmLinksList.get(0);
            }

            if (selectedQuality != null) {
                AppLogger.debug();
                this.url = selectedQuality.getPath();
                this.startPlayer(selectedQuality.getPath(), false);
                AppLogger.debug(selectedQuality.getPath());
            }
        } else {
            this.resetDrmLicenseAndTryAgain();
        }

    }

    @Override
    public void setPermission(boolean hasPermission, String allowedTime) {

        if (hasPermission) {
            if (AppUtils.isNullOrEmpty(allowedTime)) {
                this.binding.timeLeftLayout.setVisibility(View.GONE);
            } else {
                this.binding.timeLeftLayout.setVisibility(View.VISIBLE);
                this.binding.timeLeftText.setText("Time Left : " + allowedTime);
            }

            this.initPlayer();
        } else {
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            this.finish();
        }

    }

    @Override
    public void setQuizTitleModel(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        this.startActivity(intent);
    }

    /**
     * Keeps the same list the adapter shows, so onSendChatClicked can insert into it and refresh.
     */
    @Override
    public void setRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> comments) {
        this.localChat = (List<Map<String, RecordedCommentModel>>) (List) comments;
        this.commentsAdapter.setComments(comments);
    }

    /**
     * A speed pick updates the label, the hidden speed spinner and the player, then closes the
     * speed sheet. A quality pick uses resolutionSelected to index customQualities and
     * resolutions, moves the resolution spinner to the matching URL and restarts with the position
     * kept.
     */
    @Override
    public void settingSelected(boolean toSpeed, String speedItem, int resolutionSelected) {
        if (toSpeed) {
            this.selectedSpeed = speedItem;
            this.binding.speedSpinner.setSelectedIndex(AppUtils.getSpeedList().indexOf(speedItem));
            float speedValue = Float.parseFloat(speedItem.split("x")[0]);
            PlaybackParameters params = new PlaybackParameters(speedValue);
            this.player.setPlaybackParameters(params);
            this.speedDialog.dismiss();
        } else {
            // With no custom qualities the pick changes nothing, but the quality sheet still
            // closes.
            if (this.urls != null) {
                this.binding.resolutionSpinner.setSelectedIndex(this.urls.indexOf(this.customQualities.get(resolutionSelected).getUrl()));
                AppUtils.saveSelectedResolution(this.resolutions.get(resolutionSelected));
                this.startPlayer(this.customQualities.get(resolutionSelected).getUrl(), true);
            }

            this.qualityDialog.dismiss();
        }

    }

    @Override
    @Deprecated
    public void onCues(List list) {
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    public TestPaperModel getTestPaperPresent(TestTitleModel model) {
        return null;
    }

    public boolean isTestPaperPresent(TestTitleModel model) {
        return false;
    }

    @Override
    public void selectTestTitle(TestTitleModel testTitleModel, boolean allowSkip) {
    }

    @Override
    public void setTestTitleModel(TestTitleModel testTitleModel, boolean flag) {
    }

    @Override
    public void showMaxTestAttemptDialog(TestTitleModel testTitleModel, boolean flag) {
    }
}
