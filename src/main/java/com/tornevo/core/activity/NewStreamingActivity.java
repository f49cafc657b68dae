/*
 * Plays one selected recording in an ExoPlayer and runs the screen around it: comments, PDFs,
 * quiz, rating, speed and quality pickers, downloads and a moving watermark. onCreate binds the
 * views and loads the record in fetchDataAndSetInitialUI. It then either asks VideoRecordViewModel
 * for view permission, whose answer arrives at setPermission, or calls initPlayer directly;
 * initPlayer requests MPD links for DRM records (answered at setMpdDrmLinks) or hands url2 or url
 * to startPlayer, which releases and rebuilds the player. Playback errors reach
 * onPlayerErrorChanged, which fetches MPD links once or calls reset to step down through
 * qualities, finishing the screen after 30 restarts. Several methods share SharedPreferences keys
 * such as MPD, DRM_LICENSE_DATA, LICENSE_URL and CURRENT_QUALITY, and onDestroy posts the
 * stopwatch watch time and resume position; most public static methods are thin bridges that let
 * separate listener classes reach the private handlers.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.tornevo.core.adapter.CommentsAdapter;
import com.tornevo.core.adapter.EncryptedRecordDownloadListener;
import com.tornevo.core.adapter.OnSettingSelectedListener;
import com.tornevo.core.adapter.ReplyCallback;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.SpecialCourseModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.source.dash.DashUtil;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.ParsingLoadable;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jaredrummler.materialspinner.MaterialSpinner;

import databinding.ActivityStreamingBinding;
import databinding.PlayerQualityLayoutBinding;
import databinding.PlayerSettingsLayoutBinding;
import databinding.PlayerSpeedLayoutBinding;
import databinding.QualityDialogBinding;
import databinding.RatingDialogLayoutBinding;
import helper.StopWatchHelper;
import kotlin.jvm.functions.Function1;
import listeners.LoadingListener;
import listeners.OnPlayerEventListener;
import listeners.OnQualitySelectListener;
import listeners.OnSettingsItemListener;
import listeners.PermissionListener;
import logging.AppLogger;
import downloader.PdfDownloader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.StrictMode;
import android.util.ArrayMap;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import com.tornevo.core.utils.InputFields;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import databinding.StreamingCommentsLayoutBinding;
import databinding.StreamingPdfLayoutBinding;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.drm.LocalMediaDrmCallback;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.ServerValue;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.R;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.adapter.QualityAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.ExoPlayerFactory;
import com.tornevo.core.viewmodel.DashboardViewModel;
import config.AppConfig;
import config.BuildFlags;
import toolbar.ToolbarLayoutBinding;
import de.hdodenhof.circleimageview.CircleImageView;
import downloads.DownloadRecorder;
import formatting.FileSizeFormatter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import listener.CourseListener;
import listener.DownloadListener;
import listener.FolderCourseListener;
import listener.TeacherRatingListener;
import listener.VideoRecordListener;
import security.DeviceSecurity;
import tasks.FileSizeTask;
import views.ViewFinder;

/**
 * Player screen for one recording. It also handles the playback-speed sheet, the teacher-rating
 * dialog and starting a download. A field read before it is set throws
 * UninitializedPropertyAccessException instead of returning null.
 * <p>
 * Screen that plays a single recorded item. It implements the player, permission, quality, reply,
 * settings and download callbacks so it can pass itself wherever one of those listeners is needed.
 * <p>
 * Player screen that tracks how long the video actually plays, falls back from a failing DRM
 * stream to MPD links, and reports watch time when destroyed.
 * <p>
 * Streaming screen around an ExoPlayer; a playback speed picked in speedDialog reaches the player
 * through settingSelected.
 */
public final class NewStreamingActivity extends CustomAppCompatActivity implements LoadingListener, PermissionListener, Player.Listener, OnPlayerEventListener, OnQualitySelectListener, ReplyCallback, OnSettingSelectedListener, EncryptedRecordDownloadListener, OnSettingsItemListener,
        TeacherRatingListener, VideoRecordListener, CourseListener, DownloadListener, FolderCourseListener {

    /**
     * isM3u8 records whether url contains ".m3u8" and makes the download paths strip that suffix;
     * isMpd turns true once setMpdDrmLinks accepts a link list, after which onPlayerErrorChanged
     * stops asking for MPD links and goes straight to reset.
     */
    private boolean isM3u8, isMpd;
    /**
     * isButtonEnabled gates comment sending during the cooldown; doubleBackToExitPressedOnce arms
     * the exiting back press; isPremier marks that the premier seek already happened so later
     * READY states do not seek again; isFolder comes from the IS_FOLDER preference; isDRM is true
     * for type "3" records with an .mpd URL until setMpdDrmLinks clears it.
     */
    private boolean isButtonEnabled = true, isFullScreen, doubleBackToExitPressedOnce, isPremier, isFolder, isDRM;
    private ExoPlayer player;
    private RatingDialogLayoutBinding ratingDialogLayoutBinding;
    private CourseViewModel courseViewModel;
    private AllRecordModel allRecordModel;
    private FolderCourseViewModel folderCourseViewModel;
    private SpecialCourseModel specialCourseModel;
    /**
     * url is the primary ("Low Quality") source and url2 the secondary ("High Quality") one, and
     * reset may rewrite both. quality is a label such as "480p", taken from url in initPlayer and
     * stepped down by reset; it is matched case-insensitively against MPD and custom quality
     * entries.
     */
    private String url, youtubeLink, url2 ,quality = "";
    private BottomSheetDialog speedDialog, settingsDialog, qualityDialog;
    private Dialog downloadDialog, ratingDialog;
    ActivityStreamingBinding binding;
    /**
     * Comments shown in the list, newest first: setRecordedComments replaces the whole list, and a
     * sent comment is inserted at index 0 before the adapter is refreshed.
     */
    private List<Map<String, RecordedCommentModel>> localChat;
    private FirebaseViewModel firebaseViewModel;
    /**
     * Chat and live-user key: the record id, with "_f" appended for folder records, e.g. id "42"
     * becomes "42_f".
     */
    private String firebaseNode;
    private VideoRecordViewModel videoRecordViewModel;
    private ImageView fullScreenBtn;
    private CommentsAdapter commentsAdapter;
    /**
     * Position in ms captured before a restart and sought to by startPlayer when it rebuilds with
     * isFromSettings true; a value of 0 means no seek.
     */
    private long playerCurrentPosition;
    /**
     * Taken from the record's video key and used as the license URL; getSessionManager compares it
     * with the stored LICENSE_URL to decide whether a saved offline license can still be used.
     */
    private String drmLicense;
    private PlayerQualityLayoutBinding playerQualityLayoutBinding;
    private PlayerSpeedLayoutBinding playerSpeedLayoutBinding;
    private PlayerSettingsLayoutBinding playerSettingsLayoutBinding;
    private QualityDialogBinding qualityBinding;
    private boolean doZoom;
    /**
     * Parsed from the VIDEO_QUALITIES preference in fetchDataAndSetInitialUI; its order must match
     * the custom quality spinner, because a selected spinner index is used directly on this list.
     */
    private List<CustomQualityModel> customQualities;
    /**
     * Filled by resolveFileSize from the CURRENT_QUALITY preference, which it then clears; used to
     * pad the size estimate and to build the DRM web-player link.
     */
    private QualityModel qualityModel;
    /**
     * Label of the current speed, e.g. "1.5x"; it starts as "Normal", is shown in the settings
     * sheet and is used to preselect the row in the speed sheet.
     */
    private String selectedSpeed;
    /**
     * Built in fetchDataAndSetInitialUI as "Low Quality" then "High Quality"; onQualitySelected
     * maps the first label to url and any other to url2.
     */
    private List<String> videoQualities;
    public ImageButton settings;
    private StopWatchHelper stopWatchHelper;
    /**
     * Candidate watermark placements: each value is passed to RelativeLayout.LayoutParams.addRule,
     * and setWatermarkLayout picks one of them at random.
     */
    private List<Integer> positionProperties;
    private Random random;
    private Timer waterMarkTimer;
    private NewDownloadViewModel newDownloadViewModel;
    private String downloadButton = "";
    /**
     * Last value from the rating bar, truncated to int, e.g. 3.5 stars becomes 3; sent when the
     * rating dialog is submitted.
     */
    private int userRating;
    /**
     * Counts reset calls: reset restarts while the count is at most 29 and finishes the screen on
     * the 31st call. onPlayerErrorChanged also reads it to choose between the MPD fallback and
     * reset.
     */
    private int restartCounter;
    private VideoQuizViewModel videoQuizViewModel;
    /**
     * Taken from the record; when false, initQualitySelection is never called and the quality row
     * is hidden.
     */
    private boolean showQualitySelection = true;

    /**
     * Request code sent with the storage permission request and matched in
     * onRequestPermissionsResult.
     */
    private final int STORAGE_PERMISSION_REQUEST = 10011;

    // Static bridges through which the listener classes reach the private lambda bodies.
    public static void callFetchDataAndSetInitialUILambda23(List list, NewStreamingActivity activity, MaterialSpinner spinner, int position, long id, Object item) {
        fetchDataAndSetInitialUI$lambda$23(list, activity, spinner, position, id, item);
    }

    public static void callOnCreateLambda2(NewStreamingActivity activity, View view) {
        onCreate$lambda$2(activity, view);
    }

    public static void callOnCreateLambda11(NewStreamingActivity activity, View view) {
        onShowVideoClick(activity, view);
    }

    public static void callOnCreateLambda9(NewStreamingActivity activity, View view) {
        onCreate$lambda$9(activity, view);
    }

    public static void callOnCreateLambda10(NewStreamingActivity activity, View view) {
        onRatingButtonClick(activity, view);
    }

    public static void callOnBackPressedLambda36(NewStreamingActivity activity) {
        resetDoubleBackFlag(activity);
    }

    public static void callOnCreateLambda8(NewStreamingActivity activity, View view) {
        onCreate$lambda$8(activity, view);
    }

    public static void callOnCreateLambda6(NewStreamingActivity activity, View view) {
        onCreate$lambda$6(activity, view);
    }

    public static void callSetViewsForSpecialClassLambda27(NewStreamingActivity activity, View view) {
        setViewsForSpecialClass$lambda$27(activity, view);
    }

    public static void callOnCreateLambda12(NewStreamingActivity activity, View view) {
        onCreate$lambda$12(activity, view);
    }

    public static void callShowPdfOptionsLambda14(ImageView button, NewStreamingActivity activity, AllRecordModel model, View view) {
        showPdfOptions$lambda$14(button, activity, model, view);
    }

    public static void callOnCreateLambda0(NewStreamingActivity activity, View view) {
        onQuizButtonClick(activity, view);
    }

    public static String callFetchDataAndSetInitialUILambda21(Object item) {
        // Passes LabelFunction, so the result is the quality name of a CustomQualityModel;
        // mapFetchedData does the same with FetchDataMapper to get the quality URL.
        return fetchDataAndSetInitialUI$lambda$21(LabelFunction.INSTANCE, item);
    }

    public static void callSetFileSizeLambda24(long size, VideoDownloadQuality quality, NewStreamingActivity activity) {
        updateDownloadSizeLabel(size, quality, activity);
    }

    public static void callSetViewsForSpecialClassLambda26(NewStreamingActivity activity, View view) {
        setViewsForSpecialClass$lambda$26(activity, view);
    }

    public static void callShowPlayerSettingsDialogLambda20(NewStreamingActivity activity, View view) {
        showPlayerSettingsDialog$lambda$20(activity, view);
    }

    /**
     * When the watermark feature is on, setWaterMark calls this on every startPlayer, so each
     * player rebuild restarts the ten-second cycle with a fresh Random.
     */
    private void animateWaterMark() {
        try {
            // getChangedPosition reads this field, so setWatermarkLayout must not run before this
            // method has.
            random = new Random();
            // positionProperties must already be non-null; otherwise the catch below swallows the
            // failure and no timer starts. Each call refills the seven values and replaces the
            // previous timer.
            positionProperties.clear();
            positionProperties.add(9);
            positionProperties.add(12);
            positionProperties.add(11);
            positionProperties.add(10);
            positionProperties.add(15);
            positionProperties.add(14);
            positionProperties.add(13);
            // Repeats every 10 seconds, starting immediately.
            if (waterMarkTimer != null) waterMarkTimer.cancel();
            waterMarkTimer = new Timer();
            waterMarkTimer.schedule(new ActivityTimerTask(this, 1), 0L, 10000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void callShowRatingDialogLambda17(NewStreamingActivity activity, RatingBar bar, float rating, boolean fromUser) {
        showRatingDialog$lambda$17(activity, bar, rating, fromUser);
    }

    public static void callOnCreateLambda5Lambda4(NewStreamingActivity activity) {
        onCreate$lambda$5$lambda$4(activity);
    }

    public static void callOnCreateLambda3(NewStreamingActivity activity, View view) {
        onCreate$lambda$3(activity, view);
    }

    public static void callShowPlayerSettingsDialogLambda19(NewStreamingActivity activity, View view) {
        showPlayerSettingsDialog$lambda$19(activity, view);
    }

    public static void invokeBackPressed(NewStreamingActivity activity) {
        resetDoubleBackFlag(activity);
    }

    private static void dismissPdfDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * HIGH_QUALITY writes to the high-quality button and every other quality to the low-quality
     * one, e.g. sizeText "120 MB" gives "Download Video (120 MB)". Unlike updateDownloadSizeLabel,
     * it does not skip blank or "0K" text.
     */
    private static void applyFileSize(NewStreamingActivity activity, String sizeText, VideoDownloadQuality quality) {
        if (quality == VideoDownloadQuality.HIGH_QUALITY) {
            activity.binding.highQualityDownload.setText(String.format("Download Video (%s)", sizeText));
        } else {
            activity.binding.lowQualityDownload.setText(String.format("Download Video (%s)", sizeText));
        }
    }

    /**
     * Clicking the dialog's close button first dismisses the options dialog, then the first PDF
     * opens with its own key.
     */
    private static void onPdfOptionSelected(ImageView closeButton, NewStreamingActivity activity, AllRecordModel model, View view) {
        closeButton.callOnClick();
        activity.openPdf(model.getPdfLink(), model.getPdfEncryptionKey());
    }

    /**
     * Same as onPdfOptionSelected, but for the second PDF link and its key.
     */
    private static void showPdfOptions$lambda$14(ImageView closeButton, NewStreamingActivity activity, AllRecordModel model, View view) {
        closeButton.callOnClick();
        activity.openPdf(model.getPdfLink2(), model.getPdf2EncryptionKey());
    }

    /**
     * Tapping the course row forwards to the View Course button, so both run one handler.
     */
    private static void setViewsForSpecialClass$lambda$26(NewStreamingActivity activity, View view) {
        activity.binding.viewCourse.performClick();
    }

    /**
     * Passes the special course id with isSpecial set to true.
     */
    private static void setViewsForSpecialClass$lambda$27(NewStreamingActivity activity, View view) {
        Intent intent = new Intent(activity, SliderCourseActivity.class);
        intent.putExtra("id", activity.specialCourseModel.getCourseID());
        intent.putExtra("isSpecial", true);
        activity.startActivity(intent);
    }

    private static void showPlayerSettingsDialog$lambda$19(NewStreamingActivity activity, View view) {
        activity.settingsDialog.dismiss();
        activity.showQualityDialog();
    }

    private static void showPlayerSettingsDialog$lambda$20(NewStreamingActivity activity, View view) {
        activity.settingsDialog.dismiss();
        activity.showSpeedDialog();
    }

    /** Label of a custom quality, for the quality spinner. */
    private static final class LabelFunction implements Function1<Object, String> {
        static final LabelFunction INSTANCE = new LabelFunction();

        @Override
        public String invoke(Object item) {
            // Items must be CustomQualityModel; any other type makes the cast throw
            // ClassCastException.
            return ((CustomQualityModel) item).getQuality_name();
        }
    }

    /** URL of a custom quality, to find the one playing. */
    private static final class FetchDataMapper implements Function1<Object, String> {
        static final FetchDataMapper INSTANCE = new FetchDataMapper();

        @Override
        public String invoke(Object item) {
            return ((CustomQualityModel) item).getQuality_url();
        }
    }

    /**
     * Loads a downloaded PDF into the inline viewer with annotations drawn; the placeholder stays
     * visible until the onLoad callback reports the page count.
     */
    final void displayPdfFromFile(File file) {
        PDFView.Configurator configurator = binding.pdfLayout.pdfView.fromFile(file);
        configurator.onLoad(nbPages -> displayPdfFromFile$lambda$16(this, nbPages));
        configurator.enableAnnotationRendering(true);
        configurator.load();
    }

    /**
     * nbPages is not used; the callback only swaps the placeholder for the top and bottom images.
     */
    private static void displayPdfFromFile$lambda$16(NewStreamingActivity activity, int nbPages) {
        activity.binding.pdfLayout.pdfPlaceholder.setVisibility(View.GONE);
        activity.binding.pdfLayout.pdfTopImage.setVisibility(View.VISIBLE);
        activity.binding.pdfLayout.pdfBottomImage.setVisibility(View.VISIBLE);
    }

    /**
     * new Handler() binds to the calling thread's looper, so this must run on a thread that has
     * one, such as the main thread; the downloaded file goes to the listener, not back to the
     * caller.
     */
    private void downloadAndLoadPdf(String url) {
        PdfDownloader downloader = new PdfDownloader(this, new Handler(), new MultiActivityListener(this, 7));
        downloader.download(url);
    }

    /**
     * Runs the license fetch on AsyncTask's shared executor, off the calling thread. The result
     * lands only in SharedPreferences, so the session manager already returned for this playback
     * keeps using the online license server.
     */
    private void downloadLicense(DataSource.Factory dataSourceFactory, String downloadUrl, Uri uri) {
        AsyncTask.execute(() -> downloadLicense$lambda$33(downloadUrl, dataSourceFactory, uri, this));
    }

    /**
     * Parses the DASH manifest at uri, finds the format with DRM init data in period 0 and asks
     * the license server for an offline license. Its key set ID is stored Base64-encoded under
     * DRM_LICENSE_DATA, where getSessionManager reads it on a later call.
     */
    private static void downloadLicense$lambda$33(String downloadUrl, DataSource.Factory dataSourceFactory, Uri uri,
                                                  NewStreamingActivity activity) {
        try {
            DrmSessionEventListener.EventDispatcher eventDispatcher = new DrmSessionEventListener.EventDispatcher();
            DefaultDrmSessionManager.Builder builder = new DefaultDrmSessionManager.Builder();
            // An empty map means no extra key-request parameters go to the license server.
            builder.setKeyRequestParameters(new HashMap<>());
            DefaultDrmSessionManager drmSessionManager = builder
                    .build(new HttpMediaDrmCallback(downloadUrl, false, dataSourceFactory));

            OfflineLicenseHelper offlineLicenseHelper = new OfflineLicenseHelper(drmSessionManager, eventDispatcher);
            DataSource dataSource = dataSourceFactory.createDataSource();
            ParsingLoadable.Parser<DashManifest> parser = new DashManifestParser();
            // load blocks until the manifest is fetched and parsed, so this method must stay off
            // the main thread; the same data source is reused to read the format below.
            ParsingLoadable<DashManifest> manifestDataSource = new ParsingLoadable<>(dataSource, uri, 4, parser);
            manifestDataSource.load();

            DashManifest manifest = manifestDataSource.getResult();
            // getClass() throws NullPointerException when the manifest is null, before period 0 is
            // read.
            manifest.getClass();
            // Null when the period has no format carrying DRM init data, in which case nothing is
            // stored.
            Format  sampleFormat = DashUtil.loadFormatWithDrmInitData(dataSource, manifest.getPeriod(0));

            if (sampleFormat != null) {
                byte[] offlineLicenseKeySetId;
                // The license request runs under the helper's lock; checkArgument throws
                // IllegalArgumentException when the format has no DRM init data.
                synchronized (offlineLicenseHelper) {
                    Assertions.checkArgument(sampleFormat.drmInitData != null);
                    offlineLicenseKeySetId = offlineLicenseHelper.downloadLicense(sampleFormat);
                }

                // Base64.DEFAULT may add line breaks; getSessionManager decodes with flag 0, which
                // is the same DEFAULT flag, so the key set ID round-trips unchanged.
                String encodedKeySetId = Base64.encodeToString(offlineLicenseKeySetId, Base64.DEFAULT);
                activity.sharedpreferences.edit().putString("DRM_LICENSE_DATA", encodedKeySetId).apply();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses what to download. Records with no recording type, types other than "3" and "4", and
     * types "3" and "4" without encrypted links use url; types "3" and "4" with exactly one
     * encrypted link use that link, and with several show a popup whose choice returns through
     * downloadOnClick.
     */
    private void downloadVideo() {
        String getUrlToDownload;
        if (AppUtils.isNullOrEmpty(allRecordModel.getRecordingType())) {
            // HLS URLs lose the ".m3u8" suffix, e.g. "video/index.m3u8" becomes "video/index";
            // other URLs pass through unchanged.
            getUrlToDownload = isM3u8 ? url.replace(".m3u8", "") : url;
            startDownload(getUrlToDownload);
            return;
        }
        if ("3".equals(allRecordModel.getRecordingType()) || "4".equals(allRecordModel.getRecordingType())) {
            if (!AppUtils.isNullOrEmpty(allRecordModel.getEncryptedLinks())) {
                if (allRecordModel.getEncryptedLinks().size() == 1) {
                    AppLogger.log();
                    getUrlToDownload = allRecordModel.getEncryptedLinks().get(0).getPath();
                    startDownload(getUrlToDownload);
                    return;
                }
                // No download starts here; downloadOnClick continues once a link in the popup is
                // tapped.
                showDownloadPopup();
                return;
            }
        }
        getUrlToDownload = isM3u8 ? url.replace(".m3u8", "") : url;
        startDownload(getUrlToDownload);
    }

    public static void callOnCreateLambda1(NewStreamingActivity activity, View view) {
        onMarkCompletedClick(activity, view);
    }

    public static void callInitPlayerLambda30(ArrayList list, NewStreamingActivity activity, MaterialSpinner spinner, int position, long id,
                                              String item) {
        applyPlaybackSpeed(list, activity, spinner, position, id, item);
    }

    private static String fetchDataAndSetInitialUI$lambda$21(Function1 function, Object item) {
        return (String) function.invoke(item);
    }

    private static String fetchDataAndSetInitialUI$lambda$22(Function1 function, Object item) {
        return (String) function.invoke(item);
    }

    /**
     * Saves the chosen quality label and restarts with the custom quality at the same index,
     * keeping the playback position because isFromSettings is true. The labels and customQualities
     * line up because both are built from customQualities in order.
     */
    private static void fetchDataAndSetInitialUI$lambda$23(List list, NewStreamingActivity activity,
                                                           MaterialSpinner spinner, int position, long id, Object item) {
        AppUtils.saveQuality((String) list.get(position));
        activity.startPlayer(activity.customQualities.get(position).getUrl(), true);
    }

    public static void callDownloadLicenseLambda33(String downloadUrl, DataSource.Factory dataSourceFactory, Uri uri, NewStreamingActivity activity) {
        downloadLicense$lambda$33(downloadUrl, dataSourceFactory, uri, activity);
    }

    /**
     * Needs animateWaterMark to have run first: with random still null or the list empty, nextInt
     * fails. With seven entries the index is 0 to 6.
     */
    private int getChangedPosition() {
        return positionProperties.get(random.nextInt(positionProperties.size()));
    }

    /**
     * Makes the same URL choice as downloadVideo, but returns the first encrypted link instead of
     * showing a popup when there are several.
     */
    private String getDownloadUrl() {
        String getUrlToDownload;
        if (AppUtils.isNullOrEmpty(allRecordModel.getRecordingType())) {
            getUrlToDownload = isM3u8 ? url.replace(".m3u8", "") : url;
            return getUrlToDownload;
        }
        if ("3".equals(allRecordModel.getRecordingType()) || "4".equals(allRecordModel.getRecordingType())) {
            if (!AppUtils.isNullOrEmpty(allRecordModel.getEncryptedLinks())) {
                getUrlToDownload = allRecordModel.getEncryptedLinks().get(0).getPath();
                return getUrlToDownload;
            }
        }
        getUrlToDownload = isM3u8 ? url.replace(".m3u8", "") : url;
        return getUrlToDownload;
    }

    /**
     * Logs the raw message and returns the third colon-separated part when there are exactly
     * three, e.g. "x: y: z" gives " z" with its leading space; "x: y" comes back whole, and null
     * or empty gives "".
     */
    private String getErrorMessage(String message) {
        AppLogger.log(message);
        if (!AppUtils.isNullOrEmpty(message)) {
            AppLogger.log();
            // Trailing empty parts are dropped; a three-part message yields its last part.
            String[] parts = message.split(":");
            return parts.length == 3 ? parts[2] : message;
        }
        return "";
    }

    /**
     * Sends the record id and isFolder; the links arrive asynchronously at setMpdDrmLinks.
     */
    private void getMpdDrmLinks() {
        videoRecordViewModel.getMpdDrmLinks(allRecordModel.getId(), this, isFolder);
    }

    /**
     * Returns, in ms, how far into the video playback should be so that it matches the wall clock
     * for a scheduled premiere. It returns 0 when the record is not a premiere ("1"), has no date,
     * cannot be parsed, or the current time is outside the video's window.
     */
    private long getPremierSeekPosition() {
        if (AppUtils.isNullOrEmpty(allRecordModel.getDateAndTime())) {
            return 0;
        }

        if (AppUtils.isNullOrEmpty(allRecordModel.getIsPremiere())) {
            return 0;
        }

        if (!Intrinsics.areEqual(allRecordModel.getIsPremiere(), "1")) {
            return 0;
        }

        long seekTime;
        long durationTime;
        long currentTime;
        currentTime = java.lang.System.currentTimeMillis();


        String date = allRecordModel.getDateAndTime();
        logging.AppLogger.log(date);
        java.util.Date datePortion = null;
        // dateAndTime is read as a 10-character "dd-MM-yyyy" date, three skipped characters and a
        // time from index 13 on; that time part must begin with the space the pattern expects
        // between date and time.
        String datePart = date.substring(0, 10).trim();
        String timePart = date.substring(13);
        String finalDate = datePart + timePart;
        // hh is the 12-hour clock and aa the AM/PM marker; parsing uses the device's default time
        // zone.
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");

        try {
            datePortion = dateFormat.parse(finalDate);
            seekTime = datePortion.getTime();
            // Uses player.getDuration(), so the result only makes sense once the media is ready;
            // onPlaybackStateChanged calls this on STATE_READY.
            durationTime = datePortion.getTime() + player.getDuration();

            logging.AppLogger.log(player.getDuration(), currentTime, seekTime, durationTime);
        } catch (Exception ex) {
            logging.AppLogger.log();
            return 0;
        }

        // The playable window is [start, start + duration). Example: start at T, duration
        // 3,600,000 ms and now T + 600,000 returns 600,000, ten minutes in; a now before T, or at
        // T + 3,600,000 or later, returns 0.
        if (currentTime < seekTime || durationTime <= currentTime) {
            return 0;
        }
        long position = currentTime - seekTime;


        return position;
    }

    /**
     * Builds a DRM session manager for drmLicense. With no saved offline license it starts a
     * background download and returns a manager that asks the license server over HTTP; with one
     * saved it returns a manager fed from the stored key set ID.
     */
    private DefaultDrmSessionManager getSessionManager(DefaultHttpDataSource.Factory httpFactory) {
        String licenseUrl = sharedpreferences.getString("LICENSE_URL", "");


        // First use: the license URL is remembered, and there is no saved license to discard yet.
        if (AppUtils.isNullOrEmpty(licenseUrl)) {
            sharedpreferences.edit().putString("LICENSE_URL", drmLicense).apply();

            logging.AppLogger.log();
        } else if (!Intrinsics.areEqual(drmLicense, licenseUrl)) {
            sharedpreferences.edit().putString("LICENSE_URL", drmLicense).apply();
            com.tornevo.core.utils.PrefsWriter.remove(sharedpreferences, "DRM_LICENSE_DATA");

            logging.AppLogger.log();
        }


        String licenseData = sharedpreferences.getString("DRM_LICENSE_DATA", "");


        if (AppUtils.isNullOrEmpty(licenseData)) {
            logging.AppLogger.log();

            // The download runs alongside this playback; its key set ID only helps later calls.
            downloadLicense(httpFactory, drmLicense, Uri.parse(url));

            HttpMediaDrmCallback httpDrmCallback = new HttpMediaDrmCallback(drmLicense, false, httpFactory);
            DefaultDrmSessionManager widevineDrmManager = new DefaultDrmSessionManager.Builder()
                    .build(httpDrmCallback);

            widevineDrmManager.setMode(2, null);
            return widevineDrmManager;

        } else {
            logging.AppLogger.log();

            // The stored key set ID is decoded and used both as the local callback's data and as
            // the offline key set ID given to setMode.
            LocalMediaDrmCallback localMediaDrmCallback = new LocalMediaDrmCallback(Base64.decode(licenseData, 0));

            DefaultDrmSessionManager widevineDrmManager = new DefaultDrmSessionManager.Builder().build(localMediaDrmCallback);
            widevineDrmManager.setMode(0, Base64.decode(licenseData, 0));
            return widevineDrmManager;
        }
    }

    public static void onFullScreenClick(NewStreamingActivity activity, View v) {
        toggleOrientation(activity, v);
    }

    public static void onRatingClick(
            NewStreamingActivity activity,
            View v
    ) {


        onRatingButtonClick(activity, v);
    }

    /**
     * Shows the chat views and requests comments for firebaseNode with a count argument of 20.
     * They arrive at setRecordedComments, which uses commentsAdapter, so the adapter is created
     * before the request.
     */
    private void initChat() {
        binding.commentsLayout.container.setVisibility(View.VISIBLE);
        binding.chatInputLayout.setVisibility(View.VISIBLE);
        commentsAdapter = new CommentsAdapter(this);
        com.tornevo.core.utils.ListLayouts.setLinear(binding.commentsLayout.commentsList);
        binding.commentsLayout.commentsList.setAdapter(commentsAdapter);
        firebaseViewModel.getRecordedComments(this, firebaseNode, 20, false, false);
    }

    /**
     * Reports the watch, derives the quality label from url, registers the live user, starts
     * playback and wires the quality, fullscreen and speed controls. onCreate calls it directly,
     * or setPermission calls it once permission is granted.
     */
    private void initPlayer() {
        videoRecordViewModel.postWatchVideo(allRecordModel.getCourseId(), allRecordModel.getId(), allRecordModel.getYtFlag(), this);

        // Labels are checked from highest to lowest, so a URL containing both "480p" and "360p"
        // yields "480p"; no match leaves the label empty, which nextLowQuality later turns into
        // "720p".
        if (url.contains("480p")) {
            quality = "480p";
        } else if (url.contains("360p")) {
            quality = "360p";
        } else if (url.contains("240p")) {
            quality = "240p";
        } else {
            quality = "";
        }

        if (!AppUtils.isNullOrEmpty(firebaseNode) && AppConfig.isLiveUserTrackingEnabled()) {
            firebaseViewModel.setLiveUser(this.firebaseNode, loginManager.getUserId());
        }

        // DRM records wait for MPD links, and setMpdDrmLinks starts the player; other records
        // prefer url2 over url when url2 is set.
        if (isDRM) {
            getMpdDrmLinks();
        } else if (!AppUtils.isNullOrEmpty(url2)) {
            startPlayer(url2, false);
        } else {
            startPlayer(url, false);
        }


        if (showQualitySelection) {
            initQualitySelection();
        }

        // The player layout must contain exo_fullscreen; setLandscape and setPortrait change this
        // button's icon, so it has to be assigned before either runs.
        fullScreenBtn = binding.playerView.findViewById(R.id.exo_fullscreen);
        fullScreenBtn.setOnClickListener(new NewStreamingClickListener(this, 11));

        // The same list is handed to the listener so that a selected index can be turned back into
        // its label.
        List<String> speeds = AppUtils.getPlaybackSpeeds();
        binding.speedSpinner.setItems(speeds);
        binding.speedSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(speeds, this, 0));
    }

    /**
     * The spinner is filled only when both the Low and High entries exist.
     */
    private void initQualitySelection() {
        if (videoQualities.size() <= 1) return;

        binding.qualitySpinner.setItems(videoQualities);
        binding.qualitySpinner.setOnItemSelectedListener(new NewStreamingQualityListener(this));
    }

    public static void onPdfDialogDismiss(Dialog dialog, View v) {
        NewStreamingActivity.dismissPdfDialog(dialog, v);
    }

    public static void onFileSizeResult(NewStreamingActivity activity, String sizeText, VideoDownloadQuality quality) {
        NewStreamingActivity.applyFileSize(activity, sizeText, quality);
    }

    public static void onPdfOptionsClick2(ImageView imageView, NewStreamingActivity activity, AllRecordModel allRecordDialog1, View v) {
        NewStreamingActivity.onPdfOptionSelected(imageView, activity, allRecordDialog1, v);
    }

    public static void onDisplayPdfFromFile(NewStreamingActivity activity, int position) {
        NewStreamingActivity.displayPdfFromFile$lambda$16(activity, position);
    }

    public static String mapFetchedData(Object value) {
        return fetchDataAndSetInitialUI$lambda$22(FetchDataMapper.INSTANCE, value);
    }

    public static void onActivityCreated(NewStreamingActivity activity){
        NewStreamingActivity.onCreate$lambda$5$lambda$4(activity);
    }

    /**
     * Steps one quality up, e.g. "360p" gives "480p"; empty, "1080p" and unknown labels give
     * "240p".
     */
    private String nextHigherQuality( String q) {
        if (AppUtils.isNullOrEmpty(q)) return "240p";
        return switch (q) {
            case "144p" -> "240p";
            case "240p" -> "360p";
            case "360p" -> "480p";
            case "480p" -> "720p";
            case "720p" -> "1080p";
            default -> "240p";
        };
    }

    /**
     * Steps one quality down, e.g. "480p" gives "360p"; empty, "144p" and unknown labels give
     * "720p", so repeated calls cycle 720p, 480p, 360p, 240p, 144p, 720p.
     */
    private String nextLowQuality( String q) {
        if (AppUtils.isNullOrEmpty(q)) return "720p";
        return switch (q) {
            case "1080p" -> "720p";
            case "720p"  -> "480p";
            case "480p"  -> "360p";
            case "360p"  -> "240p";
            case "240p"  -> "144p";
            default      -> "720p";
        };
    }

    /**
     * Decides by isFullScreen, which setLandscape and setPortrait keep up to date.
     */
    private static final void toggleOrientation(
            NewStreamingActivity activity,
            View view
    ) {
        if (activity.isFullScreen) {
            activity.setPortrait();
        } else {
            activity.setLandscape();
        }
    }

    /**
     * Turns a speed label into a rate and applies it to the current player: the label is split
     * around "x", trailing empty parts are dropped and the first part is parsed. Example: "1.5x"
     * splits into "1.5" and "", which leaves ["1.5"] and rate 1.5; a label without a leading
     * number makes parseFloat throw NumberFormatException.
     */
    private static final void applyPlaybackSpeed(
            List speeds,
            NewStreamingActivity activity,
            MaterialSpinner spinner,
            int selectedIndex,
            long id,
            String item
    ) {
        CharSequence rawSpeed = (CharSequence) speeds.get(selectedIndex);

        Pattern pattern = Pattern.compile("x");
        // Validates the split limit of 0 (no limit), as String.split would; it never throws for 0.
        kotlin.text.StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(rawSpeed);

        // Split the speed label (e.g. "1.5x") around "x"
        List parts;
        if (!matcher.find()) {
            parts = kotlin.collections.CollectionsKt.listOf(rawSpeed.toString());
        } else {
            ArrayList pieces = new ArrayList<>(10);
            int start = 0;
            do {
                pieces.add(rawSpeed.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            pieces.add(rawSpeed.subSequence(start, rawSpeed.length()).toString());
            parts = pieces;
        }

        // Drop trailing empty parts
        List components = kotlin.collections.CollectionsKt.emptyList();

        if (!parts.isEmpty()) {

            // Walks backwards to the last non-empty part; if every part is empty, components stays
            // the empty list.
            ListIterator iterator = parts.listIterator(((Collection) parts).size());

            while (iterator.hasPrevious()) {
                String previous = (String) iterator.previous();
                if (previous.length() != 0) {

                    Iterable list = parts;
                    // After previous() returns the element at index i, nextIndex() is i, so i + 1
                    // parts are kept; ["1.5", ""] stops at i = 0 and keeps one part.
                    int k = iterator.nextIndex() + 1;
                    components = kotlin.collections.CollectionsKt.take(list, k);
                    break;
                }
            }
        }

        String speedString = ((String[]) ((Collection) components).toArray(new String[0]))[0];
        float speedValue = Float.parseFloat(speedString);

        PlaybackParameters params = new PlaybackParameters(speedValue);
        ExoPlayer exoPlayer = activity.player;
        exoPlayer.setPlaybackParameters(params);

        // Saved only after the rate is applied, so a failed parse leaves the previous label in
        // place.
        activity.selectedSpeed = (String) speeds.get(selectedIndex);
    }

    /**
     * The selected index is looked up in videoQualities: "Low Quality" restarts with url and any
     * other label with url2, each keeping the current position.
     */
    private static final void onQualitySelected(
            NewStreamingActivity activity,
            MaterialSpinner spinner,
            int selectedIndex,
            long id,
            String item
    ) {
        List<String> qualities = activity.videoQualities;
        String selectedItem = qualities.get(selectedIndex);

        if (Intrinsics.areEqual(selectedItem, "Low Quality")) {
            String lowQualityUrl = activity.url;
            activity.startPlayer(lowQualityUrl, true);
        } else {
            String higherQualityUrl = activity.url2;
            activity.startPlayer(higherQualityUrl, true);
        }
    }

    private static final void resetDoubleBackFlag(NewStreamingActivity activity) {
        activity.doubleBackToExitPressedOnce = false;
    }

    /**
     * The quiz arrives at setQuizTitleModel, which opens the attempt screen.
     */
    private static final void onQuizButtonClick(
            NewStreamingActivity activity,
            View view
    ) {
        VideoQuizViewModel viewModel = activity.videoQuizViewModel;
        AllRecordModel record = activity.allRecordModel;

        viewModel.fetchQuizByTitleId(activity, record.getQuizTitleId());
    }

    private static final void onMarkCompletedClick(
            NewStreamingActivity activity,
            View view
    ) {

        AppUtils.markAsComplete(activity.allRecordModel, activity, activity.isFolder);

        activity.binding.markCompleteButton.setVisibility(View.GONE);

        Toast.makeText(
                activity,
                "Mark as Completed Done",
                Toast.LENGTH_SHORT
        ).show();
    }

    private static final void onRatingButtonClick(NewStreamingActivity activity, View v) {
        activity.showRatingDialog();
    }

    private static final void onShowVideoClick(
            NewStreamingActivity activity,
            View v
    ) {
        activity.binding.videoContainer.setVisibility(View.VISIBLE);
        activity.binding.overlayLayout.container.setVisibility(View.GONE);
    }

    /**
     * Opens the first PDF in PdfViewerActivity: the key is added only when the PDF is flagged
     * encrypted ("1"), and the encrypted extra only for encryption version "2".
     */
    private static final void onCreate$lambda$12(final NewStreamingActivity newStreamingActivity, View view) {
        final Intent intent = new Intent(newStreamingActivity, PdfViewerActivity.class);
        intent.putExtra("url", newStreamingActivity.allRecordModel.getPdfLink());
        intent.putExtra("title", newStreamingActivity.allRecordModel.getTitle());
        if ("1".equals(newStreamingActivity.allRecordModel.getIsPdfEncrypted())) {
            intent.putExtra("key", newStreamingActivity.allRecordModel.getPdfEncryptionKey());
        }
        if ("2".equals(newStreamingActivity.allRecordModel.getPdf_encryption_version())) {
            intent.putExtra("encrypted", true);
        }
        intent.putExtra("save_flag", newStreamingActivity.allRecordModel.getSaveFlag());
        newStreamingActivity.startActivity(intent);
    }

    /**
     * Remembers which button ("1") started the download, so onRequestPermissionsResult can resume
     * it. From API 33 (TIRAMISU) on, the storage check is skipped; below that, a granted
     * permission downloads at once, a needed rationale shows a toast without requesting, and
     * otherwise the permission is requested.
     */
    private static final void onCreate$lambda$2(final NewStreamingActivity newStreamingActivity, View view) {
        newStreamingActivity.downloadButton = "1";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            newStreamingActivity.downloadVideo();
        } else if (ContextCompat.checkSelfPermission(newStreamingActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            newStreamingActivity.downloadVideo();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(newStreamingActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
            Toast.makeText(newStreamingActivity, newStreamingActivity.getResources().getString(2132018573), Toast.LENGTH_SHORT).show();
        } else {
            ActivityCompat.requestPermissions(newStreamingActivity, new String[] { "android.permission.READ_EXTERNAL_STORAGE" }, newStreamingActivity.STORAGE_PERMISSION_REQUEST);
        }
    }

    /**
     * Same flow as the first button, with downloadButton "2"; both reach the same downloadVideo.
     */
    private static final void onCreate$lambda$3(final NewStreamingActivity newStreamingActivity, View view) {
        newStreamingActivity.downloadButton = "2";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            newStreamingActivity.downloadVideo();
        } else if (ContextCompat.checkSelfPermission(newStreamingActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            newStreamingActivity.downloadVideo();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(newStreamingActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
            Toast.makeText(newStreamingActivity, newStreamingActivity.getResources().getString(2132018573), Toast.LENGTH_SHORT).show();
        } else {
            ActivityCompat.requestPermissions(newStreamingActivity, new String[] { "android.permission.READ_EXTERNAL_STORAGE" }, newStreamingActivity.STORAGE_PERMISSION_REQUEST);
        }
    }

    /**
     * Sends a chat comment. Blocked users and empty text each get a toast, and a send during the
     * cooldown gets a toast that names the cooldown length in seconds.
     */
    private static final void onCreate$lambda$5(final NewStreamingActivity newStreamingActivity, View view) {
        final String string = newStreamingActivity.binding.commentInput.getText().toString();
        if (newStreamingActivity.videoRecordViewModel.isUserBlocked()) {
            Toast.makeText(newStreamingActivity, newStreamingActivity.getResources().getString(2132017408), Toast.LENGTH_SHORT).show();
        } else if (string.length() > 0) {
            if (newStreamingActivity.isButtonEnabled) {
                newStreamingActivity.isButtonEnabled = false;
                // Re-enables the send button once the comment cooldown has passed
                new Handler(Looper.getMainLooper()).postDelayed(new StreamingRunnable(newStreamingActivity, 1), AppConfig.getCommentCooldownMillis());
                // ServerValue.TIMESTAMP is a placeholder that the database replaces with server
                // time; the local copy gets device time right after sending, so the list has a
                // real value to show.
                final RecordedCommentModel recordedCommentModel = new RecordedCommentModel(newStreamingActivity.loginManager.getUserId(), newStreamingActivity.loginManager.getUserName(), string, ServerValue.TIMESTAMP, new ArrayList());
                newStreamingActivity.firebaseViewModel.sendRecordedComment(recordedCommentModel, newStreamingActivity.firebaseNode);
                recordedCommentModel.setPostedAt(System.currentTimeMillis());
                final Map<String, RecordedCommentModel> map = new ArrayMap<>();
                // The local entry has no server key yet, so it is stored under the empty string.
                map.put("", recordedCommentModel);
                // Inserted at index 0 so it shows first; a later setRecordedComments replaces the
                // whole list.
                newStreamingActivity.localChat.add(0, map);
                newStreamingActivity.commentsAdapter.setComments(newStreamingActivity.localChat);
                newStreamingActivity.binding.commentInput.setText("");
            } else {
                final String string3 = newStreamingActivity.getResources().getString(2132018772);
                // Cooldown in whole seconds, e.g. 10,000 ms gives 10.
                final String format = String.format(string3, Arrays.copyOf(new Object[] { Integer.valueOf(AppConfig.getCommentCooldownMillis() / 1000) }, 1));
                Toast.makeText(newStreamingActivity, format, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(newStreamingActivity, newStreamingActivity.getResources().getString(2132017572), Toast.LENGTH_SHORT).show();
        }
    }

    private static final void onCreate$lambda$5$lambda$4(final NewStreamingActivity newStreamingActivity) {
        newStreamingActivity.isButtonEnabled = true;
    }

    /**
     * Opens the record in the web player: it stops playback, builds an embed URL, stores it on the
     * record, saves the record as JSON and launches WebViewPlayerActivity with the download
     * buttons hidden.
     */
    private static final void onCreate$lambda$6(final NewStreamingActivity newStreamingActivity, View view) {
        String string2;
        if (newStreamingActivity.player.isPlaying()) {
            final ExoPlayer player = newStreamingActivity.player;
            player.stop();
        }
        // DRM records need qualityModel, which resolveFileSize sets from CURRENT_QUALITY; the path
        // and video key are URL-encoded as query values. A missing quality or an encoding failure
        // leaves an empty embed URL, and the web player still opens.
        if (newStreamingActivity.isDRM) {
            if (newStreamingActivity.qualityModel != null) {
                AppLogger.log(newStreamingActivity.allRecordModel.toString());
                AppLogger.log(String.valueOf(newStreamingActivity.qualityModel));
                try {
                    final QualityModel qualityModel = newStreamingActivity.qualityModel;
                    final String encode = URLEncoder.encode(qualityModel.getPathSecured(), "UTF-8");
                    string2 = "https://drm.videoplayer.example/drm-player?src=" + encode + "&video_key=" + URLEncoder.encode(newStreamingActivity.allRecordModel.getVideoKeySecured(), "UTF-8");
                } catch (final UnsupportedEncodingException ex) {
                    AppLogger.log(ex.toString());
                    string2 = "";
                }
            } else {
                Toast.makeText(newStreamingActivity, "Quality is empty", Toast.LENGTH_SHORT).show();
                string2 = "";
            }
        } else {
            // Non-DRM records append the current URL as it is, without encoding.
            string2 = "https://cms.videoembed.example/embed?url=" + newStreamingActivity.allRecordModel.getCurrentUrl();
        }
        AppLogger.log(string2);
        newStreamingActivity.allRecordModel.setEmbedUrl(string2);
        AppUtils.saveSelectedRecord(newStreamingActivity, new Gson().toJson(newStreamingActivity.allRecordModel));
        final Intent intent = new Intent(newStreamingActivity, WebViewPlayerActivity.class);
        intent.putExtra("hide_download_buttons", true);
        newStreamingActivity.startActivity(intent);
    }

    private static final void onCreate$lambda$7(final NewStreamingActivity newStreamingActivity, View view) {
        final Intent intent = new Intent(newStreamingActivity, AllCommentsActivity.class);
        intent.putExtra("title", newStreamingActivity.allRecordModel.getTitle());
        intent.putExtra("key", newStreamingActivity.firebaseNode);
        newStreamingActivity.startActivity(intent);
    }

    /**
     * With both PDF links present a choice dialog appears; otherwise the first link opens if set,
     * else the second.
     */
    private static final void onCreate$lambda$8(final NewStreamingActivity newStreamingActivity, View view) {
        if (!AppUtils.isNullOrEmpty(newStreamingActivity.allRecordModel.getPdfLink())) {
            if (!AppUtils.isNullOrEmpty(newStreamingActivity.allRecordModel.getPdfLink2())) {
                newStreamingActivity.showPdfOptions(newStreamingActivity.allRecordModel);
                return;
            }
        }
        if (!AppUtils.isNullOrEmpty(newStreamingActivity.allRecordModel.getPdfLink())) {
            final String pdfLink = newStreamingActivity.allRecordModel.getPdfLink();
            final String pdfEncryptionKey = newStreamingActivity.allRecordModel.getPdfEncryptionKey();
            newStreamingActivity.openPdf(pdfLink, pdfEncryptionKey);
        } else {
            final String pdfLink2 = newStreamingActivity.allRecordModel.getPdfLink2();
            final String pdf2EncryptionKey = newStreamingActivity.allRecordModel.getPdf2EncryptionKey();
            newStreamingActivity.openPdf(pdfLink2, pdf2EncryptionKey);
        }
    }

    private static final void onCreate$lambda$9(final NewStreamingActivity newStreamingActivity, View view) {
        newStreamingActivity.showPlayerSettingsDialog();
    }

    /**
     * Hides the controller for a state value of 0; any other value does nothing.
     */
    private static final void onPlaybackStateChanged$lambda$31(final NewStreamingActivity newStreamingActivity, final int n) {
        if (n == 0) {
            newStreamingActivity.binding.playerView.hideController();
        }
    }

    /**
     * With native PDF on, the options button is hidden, the inline PDF view shown and the file
     * downloaded into it. Otherwise PdfViewerActivity opens, with the key only for encrypted PDFs
     * ("1") and the encrypted flag only for version "2".
     */
    private final void openPdf(final String url, final String key) {
        if (AppConfig.isNativePdfEnabled()) {
            this.binding.pdfOptionsButton.setVisibility(View.GONE);
            this.binding.pdfInclude.root.setVisibility(View.VISIBLE);
            this.downloadAndLoadPdf(url);
        } else {
            final Intent intent = new Intent(this, PdfViewerActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", this.allRecordModel.getTitle());
            if ("1".equals(this.allRecordModel.getIsPdfEncrypted())) {
                intent.putExtra("key", key);
            }
            if ("2".equals(this.allRecordModel.getPdf_encryption_version())) {
                intent.putExtra("encrypted", true);
            }
            intent.putExtra("save_flag", this.allRecordModel.getSaveFlag());
            this.startActivity(intent);
        }
    }

    // Static entry points for the listener objects created in onCreate and the player callbacks
    public static void onViewAllCommentsClick(NewStreamingActivity activity, View view) {
        onCreate$lambda$7(activity, view);
    }

    public static void handlePlaybackState(NewStreamingActivity activity, int state) {
        onPlaybackStateChanged$lambda$31(activity, state);
    }

    public static void onSendCommentClick(NewStreamingActivity activity, View view) {
        onCreate$lambda$5(activity, view);
    }

    /**
     * Stops, releases and clears the player; the null checks in onPause, onResume, onDestroy and
     * startPlayer rely on the field being null afterwards.
     */
    private final void releasePlayer() {
        final ExoPlayer player = this.player;
        if (player != null) {
            player.stop();
        }
        final ExoPlayer player2 = this.player;
        if (player2 != null) {
            player2.release();
        }
        this.player = null;
    }

    // Restarts playback, stepping down to a lower quality, for at most 30 attempts
    private final void reset() {
        // Allows 30 restarts (counter 0 to 29); the 31st call shows a toast and finishes the
        // screen.
        if (this.restartCounter <= 29) {
            // With a secondary URL the same stream restarts, rewritten from "index2" to "index";
            // the quality label is not touched in this branch.
            if (!AppUtils.isNullOrEmpty(this.url2)) {
                if (StringsKt.contains(this.url2, "index2", false)) {
                    this.url2 = StringsKt.replace(this.url2, "index2", "index", false);
                }
                this.startPlayer(this.url2, true);
            } else {
                // Without url2 the label steps down, e.g. "480p" to "360p", and the matching entry
                // from the saved MPD list, or else from customQualities, supplies the new url. The
                // last case-insensitive match wins, and with no match url stays as it was.
                final Type type = new QualityModelListType().getType();
                // A missing MPD key gives null from Gson, which the empty check below treats as no
                // list.
                final List<QualityModel> list = new Gson().fromJson(sharedpreferences.getString("MPD", null), type);
                this.quality = this.nextLowQuality(this.quality);
                if (!AppUtils.isNullOrEmpty(list)) {
                    QualityModel item;
                    if (!AppUtils.isNullOrEmpty(this.quality)) {
                        item = null;
                        for (final QualityModel next : list) {
                            if (StringsKt.equals(next.getQuality(), this.quality, true)) {
                                item = next;
                            }
                        }
                    } else {
                        item = list.get(0);
                    }
                    if (item != null) {
                        this.url = item.getPath();
                    }
                } else {
                    if (!AppUtils.isNullOrEmpty(this.customQualities)) {
                        CustomQualityModel customQualityModel;
                        if (!AppUtils.isNullOrEmpty(this.quality)) {
                            customQualityModel = null;
                            for (final CustomQualityModel customQualityModel2 : this.customQualities) {
                                if (StringsKt.equals(customQualityModel2.getQuality(), this.quality, true)) {
                                    customQualityModel = customQualityModel2;
                                }
                            }
                        } else {
                            customQualityModel = this.customQualities.get(0);
                        }
                        if (customQualityModel != null) {
                            this.url = customQualityModel.getUrl();
                        }
                    }
                }
                // url gets the same "index2" to "index" rewrite before the restart.
                if (StringsKt.contains(this.url, "index2", false)) {
                    this.url = StringsKt.replace(this.url, "index2", "index", false);
                }
                // isFromSettings true makes startPlayer capture the current position before
                // releasing, so playback resumes there.
                this.startPlayer(this.url, true);
            }
            ++this.restartCounter;
        } else {
            Toast.makeText(this, "Cannot play the video", Toast.LENGTH_SHORT).show();
            this.finish();
        }
    }

    /**
     * Delegates to reset; the saved DRM license preferences are not changed here.
     */
    private final void resetDrmLicenseAndTryAgain() {
        this.reset();
    }

    public static void onQualityItemSelected(NewStreamingActivity activity, MaterialSpinner spinner, int position, long id, String item) {
        onQualitySelected(activity, spinner, position, id, item);
    }

    /**
     * Jumps 10,000 ms past the current position, e.g. 42,000 becomes 52,000, resumes playback and
     * clicks a control inside the player view. With no player nothing is sought, but the click
     * still happens.
     */
    private final void seekTenSecondsForward() {
        final ExoPlayer player = this.player;
        Long value;
        if (player != null) {
            value = player.getCurrentPosition();
        } else {
            value = null;
        }
        Long target;
        if (value != null) {
            target = value + 10000;
        } else {
            target = null;
        }
        AppLogger.log(value);
        AppLogger.log(target);
        if (target != null) {
            final ExoPlayer player2 = this.player;
            if (player2 != null) {
                player2.seekTo(target);
            }
        }
        final ExoPlayer player3 = this.player;
        if (player3 != null) {
            player3.setPlayWhenReady(true);
        }
        this.binding.playerView.findViewById(2131362586).callOnClick();
    }

    /**
     * Runs FileSizeTask on a new plain thread; resolveFileSize below opens a network connection
     * and posts its label update through runOnUiThread, so it suits such a worker thread.
     */
    private final void setFileSize(final String s, final VideoDownloadQuality videoDownloadQuality) {
        new Thread(new FileSizeTask(this, s, videoDownloadQuality, 6)).start();
    }

    /**
     * Reads the content length of url and shows it on the download button for quality. It also
     * consumes CURRENT_QUALITY: the saved quality is parsed into qualityModel and the key is
     * cleared, so only the first call after it is written sees it.
     */
    public static void resolveFileSize(final NewStreamingActivity activity, final String url, final VideoDownloadQuality quality) {
        try {
            Type type = new TypeToken<QualityModel>() {

            }.getType();
            Gson gson = new Gson();
            // Gson parses an empty string to null, which leaves qualityModel null and skips the
            // padding below.
            activity.qualityModel = gson.fromJson(activity.sharedpreferences.getString("CURRENT_QUALITY", ""), type);
            activity.sharedpreferences.edit().putString("CURRENT_QUALITY", "").apply();
            final URL obj = new URL(url);
            AppLogger.log(url);
            URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(obj.openConnection());

            conn.connect();
            // getContentLength returns -1 when the server sends no length.
            long downloadSize = conn.getContentLength();
            if (conn instanceof HttpURLConnection) ((HttpURLConnection) conn).disconnect();

            // pad the estimate for 720p and 1080p
            if (activity.qualityModel != null) {
                // Labels starting with 720 or 1080 add a fixed amount from AppUtils.parseSize
                // ("100 MB" or "150 MB") to the reported size; other qualities use the reported
                // size alone.
                if (activity.qualityModel.getQuality().startsWith("720")) {
                    downloadSize += AppUtils.parseSize("100 MB");
                } else if (activity.qualityModel.getQuality().startsWith("1080")) {
                    downloadSize += AppUtils.parseSize("150 MB");
                }
            }

            // The Runnable below needs a final copy of the size.
            final long finalDownloadSize = downloadSize;

            // Views may only be changed on the main thread, so the label update is posted there.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateDownloadSizeLabel(finalDownloadSize, quality, activity);
                }
            });
        } catch (final IOException e) {
            // A failed connection is only logged and leaves the label unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Formats the size and writes it to the button for quality; blank text and "0K" are skipped,
     * so an empty size keeps the existing label.
     */
    private static void updateDownloadSizeLabel(long downloadSize, final VideoDownloadQuality quality, NewStreamingActivity activity) {
        final String text = FileSizeFormatter.format(downloadSize);
        if (!AppUtils.isBlank(text) && !"0K".equals(text)) {
            if (quality == VideoDownloadQuality.HIGH_QUALITY) {
                activity.binding.highQualityDownload.setText(String.format("Download Video (%s)", text));
            } else {
                activity.binding.lowQualityDownload.setText(String.format("Download Video (%s)", text));

            }
        }
    }

    /**
     * Full-screen layout: it shows the settings button, locks to sensor landscape, hides the
     * status bar and action bar, swaps the fullscreen icon and stretches the player over the
     * screen. Tablets use fixed-width resizing, phones the configured resize mode.
     */
    private void setLandscape() {
        doZoom = true;
        getSettings().setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_baseline_fullscreen_exit_24));

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        if (!AppUtils.isTablet(this)) {
            binding.playerView.setResizeMode(AppUtils.getResizeMode());
        } else {
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
        }

        ViewGroup.LayoutParams params = binding.playerLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.playerLayout.setLayoutParams(params);

        binding.detailsLayout.setVisibility(View.GONE);

        // isFullScreen drives toggleOrientation and onBackPressed.
        isFullScreen = true;
    }

    /**
     * Undoes setLandscape: it resets the controller scale to 1 when zoom is on, hides settings,
     * locks portrait, shows the bars, fits the video and takes the player height from
     * R.dimen.video_height.
     */
    private void setPortrait() {
        doZoom = true;
        if(AppConfig.isPlayerZoomEnabled()) {
            RelativeLayout rl = binding.playerView.findViewById(R.id.exo_controller_root);
            rl.setScaleX(1.0f);
            rl.setScaleY(1.0f);
        }

        getSettings().setVisibility(View.GONE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_baseline_fullscreen_24));

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }

        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

        ViewGroup.LayoutParams params = binding.playerLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = getResources().getDimensionPixelSize(R.dimen.video_height);
        binding.playerLayout.setLayoutParams(params);

        binding.detailsLayout.setVisibility(View.VISIBLE);

        isFullScreen = false;
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);
        }
    }

    /**
     * Shows the special course's name and logo; the whole row and the View Course button both open
     * SliderCourseActivity for that course.
     */
    private void setViewsForSpecialClass() {
        binding.courseName.setText(specialCourseModel.getCourseName());
        AppUtils.loadImage(this, binding.courseLogo, specialCourseModel.getCourseLogo());
        binding.courseLayout.setOnClickListener(v -> binding.viewCourse.performClick());
        binding.viewCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewStreamingActivity.this, SliderCourseActivity.class);
                intent.putExtra("id", specialCourseModel.getCourseID());
                intent.putExtra("isSpecial", true);
                startActivity(intent);
            }
        });
    }

    /**
     * Runs on every startPlayer: with the watermark feature on it restarts the timer and shows the
     * user's watermark text, otherwise it hides the text.
     */
    private void setWaterMark() {
        if (AppConfig.isWatermarkEnabled()) {
            animateWaterMark();
            binding.watermarkLayout.watermarkText.setVisibility(View.VISIBLE);
            binding.watermarkLayout.watermarkText.setText(loginManager.getWatermarkText());
        } else {
            binding.watermarkLayout.watermarkText.setVisibility(View.GONE);
        }
    }

    /**
     * New LayoutParams are built each time, so only the newly picked rule applies and none from
     * earlier moves carries over.
     */
    void setWatermarkLayout() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int changedPos = getChangedPosition();
        params.addRule(changedPos);
        binding.watermarkLayout.watermarkText.setLayoutParams(params);
    }

    /**
     * Lists the record's encrypted links in the dialog; a tap comes back through downloadOnClick,
     * which closes the dialog before the download starts.
     */
    private void showDownloadPopup() {
        MultiViewAdapter adapter = new MultiViewAdapter(this);
        List<EncryptedRecordModel> encryptedLinks = allRecordModel.getEncryptedLinks();
        adapter.differ.submitList(encryptedLinks, null);
        qualityBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        qualityBinding.recyclerView.setAdapter(adapter);
        qualityBinding.closeButton.setOnClickListener(this::dismissDownloadDialog);

        downloadDialog.show();
    }

    private void dismissDownloadDialog(View v) {
        downloadDialog.dismiss();
    }

    /**
     * Builds a new dialog on each call: "storage" opens the first PDF and "downloads" the second,
     * each first clicking the cross button to dismiss the dialog.
     */
    private void showPdfOptions(AllRecordModel model) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pdf_download_options_layout);
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button storage = dialog.findViewById(R.id.storage);
        Button downloads = dialog.findViewById(R.id.downloads);
        ImageView cancel = dialog.findViewById(R.id.dialog_crossButton);

        storage.setOnClickListener((view) -> {
            cancel.callOnClick();
            openPdf(model.getPdfLink(), model.getPdfEncryptionKey());
        });
        downloads.setOnClickListener((view) -> {
            cancel.callOnClick();
            openPdf(model.getPdfLink2(), model.getPdf2EncryptionKey());
        });
        cancel.setOnClickListener((view) -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * The quality row is hidden, so only the speed row can be reached from this sheet; speedText
     * shows the current label, e.g. "Normal".
     */
    private void showPlayerSettingsDialog() {
        playerSettingsLayoutBinding.qualityLayout.setVisibility(View.GONE);
        playerSettingsLayoutBinding.speedText.setText(selectedSpeed);
        playerSettingsLayoutBinding.qualityLayout.setOnClickListener((view) -> {
            settingsDialog.dismiss();
            showQualityDialog();
        });
        playerSettingsLayoutBinding.speedLayout.setOnClickListener((view) -> {
            settingsDialog.dismiss();
            showSpeedDialog();
        });
        settingsDialog.show();
    }

    /**
     * The header shows the label at the quality spinner's current index, so videoQualities must
     * not be empty; the adapter gets -1 and false, where the speed sheet passes the selected row
     * and true.
     */
    private void showQualityDialog() {
        playerQualityLayoutBinding.currentQuality.setText(videoQualities.get(binding.qualitySpinner.getSelectedIndex()));
        QualityAdapter adapter = new QualityAdapter(videoQualities, -1, false, this);
        playerQualityLayoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        playerQualityLayoutBinding.recyclerView.setAdapter(adapter);

        qualityDialog.show();
    }

    /**
     * Shows the rating dialog. Rating-bar changes store userRating, and submit sends it with the
     * record's course id, id and ytFlag, then closes the dialog; ratingSubmitted is the
     * TeacherRatingListener callback that shows the success toast.
     */
    private final void showRatingDialog() {
        Dialog dialog = this.ratingDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ratingDialog");
            throw null;
        }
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
        dashboardViewModel.rateTeacher(newStreamingActivity, courseId, id, String.valueOf(allRecordModel3.getYtFlag()), newStreamingActivity.userRating, newStreamingActivity.isFolder);
        Dialog dialog = newStreamingActivity.ratingDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ratingDialog");
            throw null;
        }
    }

    /**
     * Two lists come from getSpeedList: one feeds the adapter, and the other only serves to find
     * the row of selectedSpeed, where indexOf gives -1 for an absent label. The chosen row returns
     * through settingSelected.
     */
    private final void showSpeedDialog() {
        ArrayList<String> arrayListU1 = com.tornevo.core.utils.AppUtils.getSpeedList();
        ArrayList<String> arrayListU12 = com.tornevo.core.utils.AppUtils.getSpeedList();
        String str = this.selectedSpeed;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedSpeed");
            throw null;
        }
        QualityAdapter qualityAdapter = new QualityAdapter(arrayListU1, arrayListU12.indexOf(str), true, this);
        PlayerSpeedLayoutBinding playerSpeedLayoutBinding = this.playerSpeedLayoutBinding;
        if (playerSpeedLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerSpeedLayoutBinding");
            throw null;
        }
        playerSpeedLayoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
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
     * Builds a NewDownloadModel for str, records it and hands it to NewDownloadViewModel, then
     * opens DownloadsActivity and closes this screen. The course comes from CourseViewModel, or
     * from FolderCourseViewModel with type "Video-1" when no course is selected there.
     */
    private final void startDownload(String str) {
        try {
            CourseViewModel courseViewModel = this.courseViewModel;
            if (courseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                throw null;
            }
            CourseModel selectedCourseModel = courseViewModel.getSelectedCourseModel();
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
                String strZ = com.tornevo.core.utils.AppUtils.buildDownloadKey(this, loginManager.getUserId());
                String strK = com.tornevo.core.utils.AppUtils.getCourseName(selectedCourse);
                String id2 = selectedCourse.getId();
                AllRecordModel allRecordModel3 = this.allRecordModel;
                if (allRecordModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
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
                String strZ2 = com.tornevo.core.utils.AppUtils.buildDownloadKey(this, loginManager.getUserId());
                String strK2 = com.tornevo.core.utils.AppUtils.getCourseName(selectedCourseModel);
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
            startActivity(new Intent(this, DownloadsActivity.class));
            finish();
        } catch (Exception e) {
            // Any exception above, e.g. from a null folder course, leads to a model with an empty
            // course id and the name getCourseName gives for null, followed by the same hand-off
            // to DownloadsActivity.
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
            String strZ3 = com.tornevo.core.utils.AppUtils.buildDownloadKey(this, loginManager.getUserId());
            String strK3 = com.tornevo.core.utils.AppUtils.getCourseName(null);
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
     * Releases any player and builds a new one for videoUrl: it restarts the watermark, sets up
     * buffering and track selection, adds this activity as listener, sets the media for non-DRM
     * streams and prepares. isFromSettings keeps the old position; a first start may seek to the
     * saved resume time instead.
     */
    private final void startPlayer(String videoUrl, boolean isFromSettings) {
        // The position has to be read before releasePlayer clears player.
        if (isFromSettings) {
            Player player = this.player;
            if (player != null) {
                this.playerCurrentPosition = player.getCurrentPosition();
            }
        }
        releasePlayer();
        AppLogger.log(videoUrl);
        // An empty URL ends the screen instead of building a player.
        if (com.tornevo.core.utils.AppUtils.isNullOrEmpty(videoUrl)) {
            finish();
            return;
        }
        ActivityStreamingBinding activityStreamingBinding = this.binding;
        if (activityStreamingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityStreamingBinding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        setWaterMark();
        DefaultBandwidthMeter defaultBandwidthMeterA = new DefaultBandwidthMeter.Builder(this).build();
        DefaultTrackSelector defaultTrackSelector = new DefaultTrackSelector(this);
        // Buffers hold between half and all of the configured seconds, and integer division rounds
        // down, e.g. 45 s gives a 22,000 ms minimum and a 45,000 ms maximum.
        DefaultLoadControl.Builder builder2 = new DefaultLoadControl.Builder();
        DefaultAllocator defaultAllocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
        builder2.setAllocator(defaultAllocator);
        // Buffer between half of and the full configured duration
        builder2.setBufferDurationsMs(config.AppConfig.getMaxBufferSeconds() / 2 * 1000, config.AppConfig.getMaxBufferSeconds() * 1000, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS);
        builder2.setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES);
        builder2.setPrioritizeTimeOverSizeThresholds(DefaultLoadControl.DEFAULT_PRIORITIZE_TIME_OVER_SIZE_THRESHOLDS);
        DefaultLoadControl defaultLoadControlA = builder2.build();
        ExoPlayer.Builder builder3 = new ExoPlayer.Builder(this);
        builder3.setBandwidthMeter(defaultBandwidthMeterA);
        builder3.setLoadControl(defaultLoadControlA);
        builder3.setTrackSelector(defaultTrackSelector);
        builder3.setSeekForwardIncrementMs(C.DEFAULT_SEEK_FORWARD_INCREMENT_MS);
        builder3.setSeekBackIncrementMs(C.DEFAULT_SEEK_BACK_INCREMENT_MS);
        ExoPlayer exoPlayerA = builder3.build();
        this.player = exoPlayerA;
        // Playback starts as soon as the player is prepared.
        exoPlayerA.setPlayWhenReady(true);
        ActivityStreamingBinding activityStreamingBinding2 = this.binding;
        if (activityStreamingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityStreamingBinding2.playerView.setPlayer(this.player);
        Player player4 = this.player;
        Intrinsics.checkNotNull(player4);
        // Player events come back to this activity: onIsPlayingChanged drives the stopwatch, and
        // onPlayerErrorChanged drives the retries.
        player4.addListener(this);
        // While isDRM is still true, no media source is set before prepare; setMpdDrmLinks clears
        // isDRM before calling here.
        if (!this.isDRM) {
            ExoPlayer player5 = this.player;
            Intrinsics.checkNotNull(player5);
            player5.setMediaSource(ExoPlayerFactory.buildMediaSource(this, videoUrl), false);
        }
        Player player6 = this.player;
        Intrinsics.checkNotNull(player6);
        player6.prepare();
        // Restarts from settings or reset seek to the captured position when it is non-zero and
        // skip the resume lookup.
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
            // A stored resume time of 0 is not sought to, so playback starts from the beginning.
            long jFindVideoResumeTime = videoRecordViewModel.findVideoResumeTime(allRecordModel.getId());
            if (jFindVideoResumeTime != 0) {
                Player player8 = this.player;
                Intrinsics.checkNotNull(player8);
                player8.seekTo(jFindVideoResumeTime);
            }
        }
    }

    // Static entry point for the download popup click handler
    public static void onDownloadPopupClick(NewStreamingActivity newStreamingActivity, View view) {
        newStreamingActivity.dismissDownloadDialog(view);
    }

    /**
     * Called from the encrypted-link popup: clicking the close button dismisses the dialog, then
     * the chosen link downloads.
     */
    @Override
    public void downloadOnClick(EncryptedRecordModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        QualityDialogBinding qualityDialogBinding = this.qualityBinding;
        if (qualityDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qualityBinding");
            throw null;
        }
        qualityDialogBinding.closeButton.callOnClick();
        AppLogger.log(model.getPath());
        String path = model.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        startDownload(path);
    }

    /**
     * Loads the selected record and derives the screen state from it: URLs, DRM flag, chat key,
     * quality lists, file-size labels and which buttons show. onCreate runs it before setting
     * listeners and starting the player, and it adds to videoQualities, so that list must already
     * exist.
     */
    public final void fetchDataAndSetInitialUI() {
        this.allRecordModel = this.videoRecordViewModel.getSelectedRecordVideo();
        // Only type "3" with an ".mpd" current URL counts as DRM; type "4", and type "3" without
        // .mpd, play as ordinary URLs.
        boolean isDrmRecordingType = !AppUtils.isNullOrEmpty(this.allRecordModel.getRecordingType())
                && "3".equals(this.allRecordModel.getRecordingType());
        boolean isDRM = false;
        if (isDrmRecordingType) {
            String currentUrl = this.allRecordModel.getCurrentUrl();
            if (kotlin.text.StringsKt.contains(currentUrl, ".mpd", false)) {
                isDRM = true;
            }
        }

        this.isDRM = isDRM;
        // getSessionManager uses this value as the license server URL.
        this.drmLicense = this.allRecordModel.getVideoKey();
        this.url = this.allRecordModel.getCurrentUrl();
        this.isM3u8 = kotlin.text.StringsKt.contains(this.url, ".m3u8", false);
        this.url2 = this.allRecordModel.getSecondaryUrl();
        AppLogger.logUrls(this.url, this.url2);
        this.showQualitySelection = this.allRecordModel.isShowQualities();
        this.youtubeLink = AppUtils.isNullOrEmpty(this.allRecordModel.getImageUrl()) ? "" : this.allRecordModel.getImageUrl();
        this.isFolder = sharedpreferences.getBoolean("IS_FOLDER", false);
        this.firebaseNode = this.isFolder ? this.allRecordModel.getId() + "_f" : this.allRecordModel.getId();

        this.specialCourseModel = (SpecialCourseModel) getIntent().getSerializableExtra("specialCourseModel");
        boolean usSpecialClass = getIntent().getBooleanExtra("specialClass", false);
        Type qualityListType = new TypeToken<List<CustomQualityModel>>() {
        }.getType();
        this.customQualities = new Gson().fromJson(sharedpreferences.getString("VIDEO_QUALITIES", "[]"), qualityListType);
        binding.titleText.setText(allRecordModel.getTitle());
        // finish() does not return, so the rest of this method still runs with the empty URLs.
        if (AppUtils.isNullOrEmpty(this.url) && AppUtils.isNullOrEmpty(this.url2)) {
            Toast.makeText(this, "Url is empty", Toast.LENGTH_LONG).show();
            finish();
        }

        // Order matters: "Low Quality" comes first and "High Quality" second, matching
        // onQualitySelected; with fewer than two entries the quality row is hidden.
        if (showQualitySelection) {
            if (!AppUtils.isNullOrEmpty(this.url)) {
                videoQualities.add("Low Quality");
            }
            if (!AppUtils.isNullOrEmpty(this.url2)) {
                videoQualities.add("High Quality");
            }
            if (videoQualities.size() <= 1) {
                binding.qualityLayout.setVisibility(View.GONE);
            }
        } else {
            binding.qualityLayout.setVisibility(View.GONE);
        }

        try {
            if (AppConfig.isConfigurationAvailable() &&
                    "1".equals(AppConfig.getConfiguration().getCourse().getSHOW_QUALITY_DROPDOWN_IN_PLAYER())) {
                // The spinner's labels and the URL list are both built from customQualities in the
                // same order, so their indexes line up.
                if (!AppUtils.isNullOrEmpty(this.customQualities)) {
                    List<String> qualityLabels = this.customQualities.stream().map(p -> p.getQuality_name()).collect(Collectors.toList());
                    List<String> qualityUrls = this.customQualities.stream().map(p -> p.getQuality_url()).collect(Collectors.toList());

                    binding.customQualitySpinner.setVisibility(View.VISIBLE);
                    binding.customQualitySpinner.setItems(qualityLabels);
                    // Selects the entry whose URL equals the current URL; indexOf gives -1 when
                    // none matches.
                    binding.customQualitySpinner.setSelectedIndex(qualityUrls.indexOf(allRecordModel.getCurrentUrl()));
                    binding.customQualitySpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(qualityLabels, this, 1));
                } else {
                    binding.customQualitySpinner.setVisibility(View.GONE);
                }
            } else {
                binding.customQualitySpinner.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            binding.customQualitySpinner.setVisibility(View.GONE);
        }

        // The size label comes from url (with m3u8 stripped) for plain records, from the first
        // encrypted link for DRM or type "4" records, or from url2 as the low-quality label when
        // url is empty.
        if (AppConfig.isFileSizeEnabled()) {
            if (!AppUtils.isNullOrEmpty(this.url)) {
                if (!isDRM && !"4".equals(allRecordModel.getRecordingType())) {
                    String url = isM3u8 ? kotlin.text.StringsKt.replace(this.url, ".m3u8", "", false) : this.url;
                    setFileSize(url, VideoDownloadQuality.HIGH_QUALITY);
                } else if (!AppUtils.isNullOrEmpty(allRecordModel.getEncryptedLinks())) {
                    setFileSize(allRecordModel.getEncryptedLinks().get(0).getPath(), VideoDownloadQuality.HIGH_QUALITY);
                }
            } else {
                setFileSize(this.url2, VideoDownloadQuality.LOW_QUALITY);
            }
        }
        // An unusable url (empty or "0") or disabled downloads hide the primary button and relabel
        // the secondary one. The next check does the reverse for url2, so with both URLs unusable
        // both buttons are hidden.
        if (AppUtils.isNullOrEmpty(this.url) || this.url.equalsIgnoreCase("0") || AppConfig.isVideoDownloadDisabled()) {
            binding.primaryDownloadButton.setVisibility(View.GONE);
            binding.secondaryDownloadButton.setText(getResources().getString(2132017515));
        }

        if (AppUtils.isNullOrEmpty(this.url2) || this.url2.equalsIgnoreCase("0") || AppConfig.isVideoDownloadDisabled()) {
            binding.primaryDownloadButton.setText(getResources().getString(2132017515));
            binding.secondaryDownloadButton.setVisibility(View.GONE);
        }

        // The hide_download_buttons intent flag, a live status of "0" or a record with video
        // download set to "0" each hide both buttons.
        if (getIntent().getBooleanExtra("hide_download_buttons", false) || "0".equals(allRecordModel.getLiveStatus()) || "0".equals(allRecordModel.getEnable_video_download())) {
            binding.primaryDownloadButton.setVisibility(View.GONE);
            binding.secondaryDownloadButton.setVisibility(View.GONE);
        }

        // A course whose enableDownload is "0" also hides both buttons.
        CourseModel courseModel = courseViewModel.getSelectedCourseModel();
        if (courseModel == null) {
            courseModel = folderCourseViewModel.getSelectedCourse();
        }

        if (courseModel != null && courseModel.getEnableDownload() != null && "0".equals(courseModel.getEnableDownload())) {
            binding.primaryDownloadButton.setVisibility(View.GONE);
            binding.secondaryDownloadButton.setVisibility(View.GONE);
        }

        // parseInt throws NumberFormatException for a non-numeric quiz id; positive ids show the
        // quiz button.
        if (!AppUtils.isNullOrEmpty(allRecordModel.getQuizTitleId()) &&
                Integer.parseInt(allRecordModel.getQuizTitleId()) > 0) {
            binding.quizButton.setVisibility(View.VISIBLE);
        } else {
            binding.quizButton.setVisibility(View.GONE);
        }

        // Chat needs a node key and the chat feature turned on; initChat then loads the comments.
        if (AppUtils.isNullOrEmpty(this.firebaseNode) || !AppConfig.isChatEnabled()) {
            binding.chatLayout.root.setVisibility(View.GONE);
            binding.chatView.setVisibility(View.GONE);
        } else {
            this.initChat();
        }

        if (specialCourseModel != null) {
            String.valueOf(specialCourseModel);
            AppLogger.logEvent();
        }

        // The special-course section needs both the specialClass intent flag and a course model.
        if (!usSpecialClass || specialCourseModel == null) {
            binding.specialClassLayout.setVisibility(View.GONE);
        } else {
            binding.specialClassLayout.setVisibility(View.VISIBLE);
            setViewsForSpecialClass();
        }

        binding.placeholderLayout.setVisibility(View.GONE);
    }

    /**
     * In full screen, the first press returns to portrait; because setPortrait clears
     * isFullScreen, the block below then arms the exit too, so a second press before the delayed
     * runnable runs leaves the screen. Outside full screen, a press with the flag armed exits.
     */
    @Override
    public void onBackPressed() {
        if (isFullScreen) {
            binding.topBarLayout.setVisibility(View.VISIBLE);
            setPortrait();
        } else {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }
        }
        if (!isFullScreen) {
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show();
            new Handler(Looper.getMainLooper()).postDelayed(new NewStreamingRunnable(this, 0), 2000);
        }
    }

    public final ImageButton getSettings() {
        return settings;
    }

    /**
     * Any orientation other than portrait gets the landscape layout, including an undefined one.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPortrait();
        } else {
            setLandscape();
        }
    }

    /**
     * These audio and command callbacks have no effect on this screen.
     */
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    public void onAudioSessionIdChanged(int i) {
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
    }

    /**
     * The view models report loading through this callback, which shows or dismisses the
     * please-wait dialog.
     */
    @Override
    public void fetchingData(boolean show) {
        if (show)
            showPleaseWaitDialog();
        else
            dismissPleaseWaitDialog();
    }

    /**
     * Order matters: views are bound and dialog bindings inflated, the lists created,
     * fetchDataAndSetInitialUI run, click listeners set and playback started (directly or after
     * the permission check); the bottom sheets and rating dialog are created last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // permitAll turns off StrictMode's thread checks, so blocking I/O on the main thread is
        // not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings when either build
        // flag is set.
        if(BuildFlags.screenshotBlocked ||
                BuildFlags.recordingBlocked){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        }
        // finish() does not stop onCreate; the rest still runs and the activity closes afterwards.
        if (DeviceSecurity.isCompromised(this)) {
            finish();
        }
        // The screen stays on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Bind the layout's views; the first missing one aborts with its ID.
        View view = getLayoutInflater().inflate(2131558536, null, false);
        // viewBinding stays null if any required view is absent; missingId always holds the ID
        // being looked up, so the exception names the first absent view.
        databinding.ActivityStreamingBinding viewBinding = null;
        int missingId = 2131361951;
        findViews:
        {
            Button playerQualityFragment = (Button) ViewFinder.findChildViewById(2131361951, view);
            if (playerQualityFragment == null) break findViews;
            missingId = 2131362020;
            RelativeLayout contentLayout = (RelativeLayout) ViewFinder.findChildViewById(2131362020, view);
            if (contentLayout == null) break findViews;
            missingId = 2131362073;
            if ((NestedScrollView) ViewFinder.findChildViewById(2131362073, view) == null) break findViews;
            missingId = 2131362231;
            EditText editText = (EditText) ViewFinder.findChildViewById(2131362231, view);
            if (editText == null) break findViews;
            missingId = 2131362235;
            LinearLayout editTextLayout = (LinearLayout) ViewFinder.findChildViewById(2131362235, view);
            if (editTextLayout == null) break findViews;
            missingId = 2131362236;
            View cardView = ViewFinder.findChildViewById(2131362236, view);
            if (cardView == null) break findViews;
            StreamingCommentsLayoutBinding includedCard = StreamingCommentsLayoutBinding.bind(cardView);
            missingId = 2131362290;
            CircleImageView circleImageView = (CircleImageView) ViewFinder.findChildViewById(2131362290, view);
            if (circleImageView == null) break findViews;
            missingId = 2131362291;
            TextView textView = (TextView) ViewFinder.findChildViewById(2131362291, view);
            if (textView == null) break findViews;
            missingId = 2131362355;
            MaterialSpinner spinner = (MaterialSpinner) ViewFinder.findChildViewById(2131362355, view);
            if (spinner == null) break findViews;
            missingId = 2131362470;
            Button upNextIcon = (Button) ViewFinder.findChildViewById(2131362470, view);
            if (upNextIcon == null) break findViews;
            missingId = 2131362471;
            Button upNext = (Button) ViewFinder.findChildViewById(2131362471, view);
            if (upNext == null) break findViews;
            missingId = 2131362467;
            LinearLayout upNextLayout = (LinearLayout) ViewFinder.findChildViewById(2131362467, view);
            if (upNextLayout == null) break findViews;
            missingId = 2131363115;
            Button noAdsButton = (Button) ViewFinder.findChildViewById(2131363115, view);
            if (noAdsButton == null) break findViews;
            missingId = 2131363267;
            TextView infoText = (TextView) ViewFinder.findChildViewById(2131363267, view);
            if (infoText == null) break findViews;
            // The inflated root is the LinearLayout that becomes the binding's root.
            LinearLayout root = (LinearLayout) view;
            missingId = 2131363512;
            View chatCardView = ViewFinder.findChildViewById(2131363512, view);
            if (chatCardView == null) break findViews;
            StreamingPdfLayoutBinding includedCard2 = StreamingPdfLayoutBinding.bind(chatCardView);
            missingId = 2131363590;
            LinearLayout optionsLayout = (LinearLayout) ViewFinder.findChildViewById(2131363590, view);
            if (optionsLayout == null) break findViews;
            missingId = 2131363650;
            MaterialSpinner secondSpinner = (MaterialSpinner) ViewFinder.findChildViewById(2131363650, view);
            if (secondSpinner == null) break findViews;
            missingId = 2131363706;
            Button playerTracksFragment = (Button) ViewFinder.findChildViewById(2131363706, view);
            if (playerTracksFragment == null) break findViews;
            missingId = 2131363948;
            Button upLike = (Button) ViewFinder.findChildViewById(2131363948, view);
            if (upLike == null) break findViews;
            missingId = 2131364043;
            RelativeLayout secondContentLayout = (RelativeLayout) ViewFinder.findChildViewById(2131364043, view);
            if (secondContentLayout == null) break findViews;
            missingId = 2131364055;
            MaterialSpinner thirdSpinner = (MaterialSpinner) ViewFinder.findChildViewById(2131364055, view);
            if (thirdSpinner == null) break findViews;
            missingId = 2131364393;
            TextView labelText = (TextView) ViewFinder.findChildViewById(2131364393, view);
            if (labelText == null) break findViews;
            missingId = 2131364394;
            LinearLayout labelLayout = (LinearLayout) ViewFinder.findChildViewById(2131364394, view);
            if (labelLayout == null) break findViews;
            missingId = 2131364414;
            View layoutView = ViewFinder.findChildViewById(2131364414, view);
            if (layoutView == null) break findViews;
            ToolbarLayoutBinding includedLayout = ToolbarLayoutBinding.bind(layoutView);
            missingId = 2131364634;
            RelativeLayout playerLayout = (RelativeLayout) ViewFinder.findChildViewById(2131364634, view);
            if (playerLayout == null) break findViews;
            missingId = 2131364642;
            PlayerView playerView = (PlayerView) ViewFinder.findChildViewById(2131364642, view);
            if (playerView == null) break findViews;
            missingId = 2131364666;
            Button actionButton = (Button) ViewFinder.findChildViewById(2131364666, view);
            if (actionButton == null) break findViews;
            missingId = 2131364672;
            ImageView pdf = (ImageView) ViewFinder.findChildViewById(2131364672, view);
            if (pdf == null) break findViews;
            missingId = 2131364686;
            Button download = (Button) ViewFinder.findChildViewById(2131364686, view);
            if (download == null) break findViews;
            missingId = 2131364705;
            View toolbarView = ViewFinder.findChildViewById(2131364705, view);
            if (toolbarView == null) break findViews;
            databinding.WatermarkBinding includedToolbar = databinding.WatermarkBinding.bind(toolbarView);
            viewBinding = new databinding.ActivityStreamingBinding(root, playerQualityFragment,
                    contentLayout, editText, editTextLayout, includedCard, circleImageView, textView,
                    spinner, upNextIcon, upNext, upNextLayout,
                    noAdsButton, infoText, includedCard2, optionsLayout, secondSpinner,
                    playerTracksFragment, upLike, secondContentLayout, thirdSpinner,
                    labelText, labelLayout, includedLayout, playerLayout, playerView,
                    actionButton, pdf, download, includedToolbar);
        }
        if (viewBinding == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = viewBinding;

        qualityBinding = databinding.QualityDialogBinding.inflate(getLayoutInflater());
        // The settings button sits in the player's bottom bar; getSettings returns it to
        // setLandscape, setPortrait and the listener set below.
        ImageButton playerSettings = (ImageButton) ((PlayerControlView) binding.includedPlayerLayout.findViewById(R.id.player_bottom_bar)).findViewById(R.id.media_setting_button);
        setSettings(playerSettings);
        playerSettingsLayoutBinding = databinding.PlayerSettingsLayoutBinding.inflate(getLayoutInflater());
        playerQualityLayoutBinding = databinding.PlayerQualityLayoutBinding.inflate(getLayoutInflater());
        playerSpeedLayoutBinding = databinding.PlayerSpeedLayoutBinding.inflate(getLayoutInflater());
        ratingDialogLayoutBinding = databinding.RatingDialogLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        setToolbar();
        // The stopwatch starts here; onIsPlayingChanged then pauses and restarts it with playback,
        // and onDestroy reads the total.
        stopWatchHelper = new helper.StopWatchHelper();
        stopWatchHelper.start();
        logging.AppLogger.log(stopWatchHelper.toString());
        // View Model
        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        downloadDialog = new Dialog(this);
        downloadDialog.setContentView(qualityBinding.root);
        downloadDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // These lists must exist before fetchDataAndSetInitialUI adds to videoQualities and before
        // startPlayer reaches animateWaterMark, which clears positionProperties.
        videoQualities = new ArrayList<>();
        positionProperties = new ArrayList<>();
        localChat = new ArrayList<>();
        customQualities = new ArrayList<>();

        fetchDataAndSetInitialUI();
        // Every clickable view gets a NewStreamingClickListener holding this activity and an integer
        // code. The codes used in this method are 0 to 7 and 15 to 18, each used once.
        binding.playerQualityFragment.setOnClickListener(new NewStreamingClickListener(this, 15));
        // The ad-free button is hidden when hasAccess is true for this record and shown otherwise.
        if (AppConfig.isAdFreeOptionEnabled()) {
            if (com.tornevo.core.utils.AppUtils.hasAccess(allRecordModel, this,
                    isFolder))
                binding.noAdsButton.setVisibility(View.GONE);
            else
                binding.noAdsButton.setVisibility(View.VISIBLE);
        }
        binding.noAdsButton.setOnClickListener(new NewStreamingClickListener(this, 18));
        binding.upNextIcon.setOnClickListener(new NewStreamingClickListener(this, 0));
        binding.upNext.setOnClickListener(new NewStreamingClickListener(this, 1));
        binding.upLike.setOnClickListener(new NewStreamingClickListener(this, 2));
        binding.download.setOnClickListener(new NewStreamingClickListener(this, 3));
        binding.includedCard.actionText.setOnClickListener(new NewStreamingClickListener(this, 4));
        // The PDF button shows when either PDF link is set.
        binding.pdf.setVisibility((!com.tornevo.core.utils.AppUtils.isNullOrEmpty(allRecordModel.getPdfLink()) ||
                !com.tornevo.core.utils.AppUtils.isNullOrEmpty(allRecordModel.getPdfLink2())) ?
                View.VISIBLE : View.GONE);
        binding.pdf.setOnClickListener(new NewStreamingClickListener(this, 5));
        // With video permission on, playback waits for getVideoPermission to answer through
        // setPermission; otherwise it starts now. initPlayer may run before the sheets below
        // exist, and those are only shown from click handlers.
        if (com.tornevo.core.utils.AppUtils.isVideoPermissionEnabled(dashboardViewModel.getConfigurationModel())) {
            CourseModel selectedCourseModel = courseViewModel.getSelectedCourseModel();
            if (selectedCourseModel == null) {
                selectedCourseModel = folderCourseViewModel.getSelectedCourse();
            }
            videoRecordViewModel.getVideoPermission(
                    allRecordModel.getCourseId(),
                    allRecordModel.getId(),
                    allRecordModel.getYtFlag(),
                    this,
                    selectedCourseModel == null ? null : selectedCourseModel.getFolderWiseCourse()
            );
        } else initPlayer();
        settingsDialog = new BottomSheetDialog(this);
        settingsDialog.setContentView(playerSettingsLayoutBinding.root);
        qualityDialog = new BottomSheetDialog(this);
        qualityDialog.setContentView(playerQualityLayoutBinding.root);
        speedDialog = new BottomSheetDialog(this);
        speedDialog.setContentView(playerSpeedLayoutBinding.root);
        ratingDialog = new Dialog(this);
        ratingDialog.setContentView(ratingDialogLayoutBinding.root);
        // Initial speed label; settingSelected and applyPlaybackSpeed replace it.
        selectedSpeed = "Normal";
        getSettings().setOnClickListener(
                new com.tornevo.core.activity.NewStreamingClickListener(this, 6)
        );
        binding.playerTracksFragment.setVisibility(AppConfig.isPlayerTracksEnabled() ? View.VISIBLE : View.GONE);
        binding.playerTracksFragment.setOnClickListener(
                new com.tornevo.core.activity.NewStreamingClickListener(this, 7)
        );
        binding.includedCard2.scrollMsgUp.setOnClickListener(
                new com.tornevo.core.activity.NewStreamingClickListener(this, 16)
        );
        binding.includedCard2.scrollMsgDown.setOnClickListener(
                new NewStreamingClickListener(this, 17)
        );
        AppConfig.applyConfig();
    }

    /**
     * Cancels the watermark timer and clears IS_FOLDER, VIDEO_QUALITIES and MPD, while LICENSE_URL
     * and DRM_LICENSE_DATA stay. It posts watch time and resume position while the player still
     * exists, releases the player and removes the live user.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (waterMarkTimer != null) waterMarkTimer.cancel();
        com.tornevo.core.utils.PrefsWriter.remove(sharedpreferences, "IS_FOLDER");
        com.tornevo.core.utils.PrefsWriter.remove(sharedpreferences, "VIDEO_QUALITIES");
        com.tornevo.core.utils.PrefsWriter.remove(sharedpreferences, "MPD");
        long elapsed = this.stopWatchHelper.getElapsedTime();
        AppLogger.log(this.stopWatchHelper.getElapsedTime());
        this.stopWatchHelper.reset();
        if (this.player != null) {
            // Both values are sent in whole seconds, e.g. an elapsed 95,400 ms becomes "95" and a
            // position of 61,900 ms becomes "61".
            long duration = this.player.getCurrentPosition() / 1000L;
            AppLogger.log(TimeUnit.MILLISECONDS.toSeconds(elapsed), duration);
            if (AppConfig.isVideoResumeEnabled()) {
                // The resume time is stored in ms, matching the seekTo in startPlayer.
                this.videoRecordViewModel.setVideoResumeTime(this.allRecordModel.getId(), this.player.getCurrentPosition());
            }
            this.dashboardViewModel.postVideoWatchTime(this.allRecordModel.getCourseId(), this.allRecordModel.getId(), String.valueOf(this.allRecordModel.getYtFlag()), String.valueOf(TimeUnit.MILLISECONDS.toSeconds(elapsed)), String.valueOf(duration), this.isFolder, false);
            // Released only after its position has been read for the reports above.
            this.releasePlayer();
        }
        if (!AppUtils.isNullOrEmpty(this.firebaseNode) && AppConfig.isLiveUserTrackingEnabled())
            this.firebaseViewModel.removeLiveUser(this.firebaseNode, loginManager.getUserId());
    }

    /**
     * With keep-on-pause off the screen finishes, so onDestroy reports the watch time; with it on,
     * playback pauses only while the inline PDF view is visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!AppConfig.isKeepOnPauseEnabled()) finish();
        else if (binding.pdfInclude.root.getVisibility() == View.VISIBLE && player != null)
            player.pause();
    }

    /**
     * Resumes playback on return while the inline PDF view is visible, mirroring onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (binding.pdfInclude.root.getVisibility() == View.VISIBLE && player != null)
            player.play();
    }

    /**
     * A grant resumes the download for downloadButton "1" or "2", both of which call
     * downloadVideo; other values do nothing, and a denial shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_PERMISSION_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (downloadButton.length() == 0 || !"1".equals(downloadButton)) {
                    if (downloadButton.length() != 0 && "2".equals(downloadButton)) {
                        downloadVideo();
                    }
                } else {
                    downloadVideo();
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.storage_permission_toast), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * This empty callback and the ones below do nothing; the player callbacks that act are
     * onIsPlayingChanged, onPlaybackStateChanged, onPlayerError and onPlayerErrorChanged.
     */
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

    /**
     * ExoPlayer reports playing only while it is ready, set to play and not suppressed, so
     * buffering and pauses are left out of the stopwatch.
     */
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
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

    /**
     * On READY, the premier position is checked until a positive one is found: the player seeks
     * there, the controller is hidden and the seek, speed and quality controls are removed. ENDED
     * clears isPremier, so a later READY checks again.
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        AppLogger.log(String.valueOf(playbackState));
        if (playbackState == Player.STATE_READY && !isPremier) {
            // A premier video jumps to its scheduled position and hides the seek-related controls
            long seekPosition = this.getPremierSeekPosition();
            AppLogger.log(seekPosition);
            if (seekPosition > 0) {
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
            isPremier = false;
            binding.premierView.setVisibility(View.GONE);
        }
    }

    /**
     * Only attaches diagnostic keys to Crashlytics; recovery happens in onPlayerErrorChanged.
     */
    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        CustomKeysAndValues customKeysAndValues = new CustomKeysAndValues.Builder().putString("UserEmail", loginManager.getEmailId()).putString("UserPhone", loginManager.getPhone()).putString("Initialization Error", "true").putString("Video Id", allRecordModel.getId()).putString("Url", url).putString("Url2", url2).putString("VideoName", allRecordModel.getTitle()).putString("Exception", error.toString()).build();
        FirebaseCrashlytics.getInstance().setCustomKeys(customKeysAndValues);
    }

    /**
     * Records the keys, shows the error text on the last restart and then recovers: the first
     * error of a DRM stream before MPD links were used fetches them, and any other case saves the
     * position and calls reset.
     */
    @Override
    public void onPlayerErrorChanged(@Nullable PlaybackException error) {
        try {
            CustomKeysAndValues customKeysAndValues = new CustomKeysAndValues.Builder()
                    .putString("UserEmail", loginManager.getEmailId())
                    .putString("UserPhone", loginManager.getPhone())
                    .putString("Initialization Error", "false")
                    .putString("Video Id", allRecordModel.getId())
                    .putString("Url", url)
                    .putString("Url2", url2)
                    .putString("VideoName", allRecordModel.getTitle())
                    .putLong("Current Position", player.getCurrentPosition())
                    .build();
            FirebaseCrashlytics.getInstance().setCustomKeys(customKeysAndValues);
            // getCause() may be null; the resulting exception is caught and only logged, so the
            // recovery below still runs. The toast appears when restartCounter is 29, the last
            // allowed restart.
            if(error != null && !AppUtils.isNullOrEmpty(error.getCause().getLocalizedMessage()) && restartCounter == 29) {
                Toast.makeText(this, this.getErrorMessage(error.getCause().getLocalizedMessage()), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Example: a DRM stream fails with restartCounter 0 and isMpd false, so MPD links are
        // requested; once setMpdDrmLinks has set isMpd, the next error goes to reset and the
        // counter becomes 1.
        if (isDRM && !isMpd && this.restartCounter == 0)
            getMpdDrmLinks();
        else {
            playerCurrentPosition = player.getCurrentPosition();
            this.resetDrmLicenseAndTryAgain();
        }
    }

    @Override
    public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {

    }

    @Override
    public void ratingSubmitted() {
        Toast.makeText(this, "Submitted Successfully!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the comment being replied to as JSON under REPLY_COMMENT and opens the comments
     * screen with the same title and key as the view-all button.
     */
    @Override
    public void reply(Map<String, ? extends RecordedCommentModel> map) {
        sharedpreferences.edit().putString("REPLY_COMMENT", new Gson().toJson(map)).apply();
        Intent intent = new Intent(this, AllCommentsActivity.class);
        intent.putExtra("title", this.allRecordModel.getTitle());
        intent.putExtra("key", this.firebaseNode);
        startActivity(intent);
    }

    public final void setSettings(ImageButton imageButton) {
        this.settings = imageButton;
    }

    /**
     * A non-empty list switches off DRM, drops the saved license, saves the list under MPD for
     * reset, and plays the entry matching quality (last case-insensitive match) or the first entry
     * when quality is empty. A null or empty list goes to reset, and a list with no match starts
     * nothing.
     */
    @Override
    public void setMpdDrmLinks(ArrayList<QualityModel> arrayList) {
        QualityModel qualityModel = null;
        if(!AppUtils.isNullOrEmpty(arrayList)) {
            isMpd = true;
            isDRM = false;
            com.tornevo.core.utils.PrefsWriter.remove(sharedpreferences, "DRM_LICENSE_DATA");
            sharedpreferences.edit().putString("MPD", new Gson().toJson(arrayList)).apply();
            if (!AppUtils.isNullOrEmpty(this.quality)) {
                for (QualityModel qualityModel2 : arrayList) {
                    if (StringsKt.equals(qualityModel2.getQuality(), this.quality, true))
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

    /**
     * Answer to getVideoPermission: when granted it shows any remaining time and starts playback
     * through initPlayer; when denied it shows a toast and closes the screen.
     */
    @Override
    public void setPermission(final boolean granted, final String timeLeft) {
        if (granted) {
            if (!AppUtils.isNullOrEmpty(timeLeft)) {
                binding.timeLeftLayout.setVisibility(View.VISIBLE);
                binding.timeLeftText.setText(String.format("Time Left : %s", timeLeft));
            } else {
                binding.timeLeftLayout.setVisibility(View.GONE);
            }
            this.initPlayer();
        } else {
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Opens the quiz attempt screen with the quiz fetched by onQuizButtonClick.
     */
    @Override
    public void setQuizTitleModel(final QuizTitleModel quizTitleModel) {
        final Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    /**
     * Replaces the local list with the loaded comments; the unchecked cast only changes the
     * generic type, and comments sent later are inserted into this same list.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void setRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> arrayList) {
        localChat = (List<Map<String, RecordedCommentModel>>) (List<?>) arrayList;
        commentsAdapter.setComments(localChat);
    }

    /**
     * Speed chosen in the speed sheet. status false is ignored; otherwise the label is kept, the
     * speed selector moved to it, the rate applied and the sheet closed. Example: "1.25x" splits
     * to "1.25", giving rate 1.25.
     */
    @Override
    public void settingSelected(final boolean status,final String value,final int position) {
        if(!status){
            return;
        }
        selectedSpeed = value;
        // indexOf gives -1 when the label is not in getPlaybackSpeeds.
        binding.speedSelector.setSelectedIndex(AppUtils.getPlaybackSpeeds().indexOf(value));
        // Speed labels have the form "1.5x"; the number before the "x" is the rate
        final float speed =  Float.parseFloat(value.split("x")[0]);

        final PlaybackParameters param = new PlaybackParameters(speed);

        if (player != null) {
            player.setPlaybackParameters(param);
        }
        speedDialog.dismiss();
    }

    @Override
    @Deprecated
    public void onCues(final List<Cue> cues) {
    }

    @Override
    public void onPositionDiscontinuity(final Player.PositionInfo oldPosition, final Player.PositionInfo newPosition, final int reason) {
    }

    /**
     * These test-title callbacks do nothing on this screen, and the two lookups below return null
     * and false.
     */
    @Override
    public void selectTestTitle(final TestTitleModel testTitleModel, final boolean isTopicModel) {
    }

    @Override
    public void setTestTitleModel(final TestTitleModel testTitleModel, final boolean isTopicModel) {
    }

    @Override
    public void showMaxTestAttemptDialog(final TestTitleModel testTitleModel, final boolean isTopicModel) {
    }

    public TestPaperModel getTestPaperPresent(final TestTitleModel testTitleModel) {
        return null;
    }

    public boolean isTestPaperPresent(final TestTitleModel testTitleModel) {
        return false;
    }
}
