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
import pdf.PdfDownloader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;

public final class NewStreamingActivity extends CustomAppCompatActivity implements LoadingListener, PermissionListener, Player.Listener, OnPlayerEventListener, OnQualitySelectListener, ReplyCallback, OnSettingSelectedListener, EncryptedRecordDownloadListener, OnSettingsItemListener {

    private boolean isM3u8, isMpd;
    private boolean isButtonEnabled = true, isFullScreen, doubleBackToExitPressedOnce, isPremier, isFolder, isDRM;
    private ExoPlayer player;
    private RatingDialogLayoutBinding ratingDialogLayoutBinding;
    private CourseViewModel courseViewModel;
    private AllRecordModel allRecordModel;
    private FolderCourseViewModel folderCourseViewModel;
    private SpecialCourseModel specialCourseModel;
    /**
     * Only quality starts as ""; url, youtubeLink and url2 start as null.
     */
    private String url, youtubeLink, url2 ,quality = "";
    private BottomSheetDialog speedDialog, settingsDialog, qualityDialog;
    private Dialog downloadDialog, ratingDialog;
    ActivityStreamingBinding binding;
    private List<Map<String, RecordedCommentModel>> localChat;
    private FirebaseViewModel firebaseViewModel;
    private String firebaseNode;
    private VideoRecordViewModel videoRecordViewModel;
    private ImageView fullScreenBtn;
    private CommentsAdapter commentsAdapter;
    private long playerCurrentPosition;
    private String drmLicense;
    private PlayerQualityLayoutBinding playerQualityLayoutBinding;
    private PlayerSpeedLayoutBinding playerSpeedLayoutBinding;
    private PlayerSettingsLayoutBinding playerSettingsLayoutBinding;
    private QualityDialogBinding qualityBinding;
    private boolean doZoom;
    private List<CustomQualityModel> customQualities;
    private QualityModel qualityModel;
    private String selectedSpeed;
    private List<String> videoQualities;
    public ImageButton settings;
    private StopWatchHelper stopWatchHelper;
    private List<Integer> positionProperties;
    private Random random;
    private NewDownloadViewModel newDownloadViewModel;
    private String downloadButton = "";
    private int userRating;
    private int restartCounter;
    private VideoQuizViewModel videoQuizViewModel;
    private boolean showQualitySelection = true;

    /**
     * The request code to match in the permission result callback.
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
        onCreate$lambda$11(activity, view);
    }

    public static void callOnCreateLambda9(NewStreamingActivity activity, View view) {
        onCreate$lambda$9(activity, view);
    }

    public static void callOnCreateLambda10(NewStreamingActivity activity, View view) {
        onCreate$lambda$10(activity, view);
    }

    public static void callOnBackPressedLambda36(NewStreamingActivity activity) {
        onBackPressed$lambda$36(activity);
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
        onCreate$lambda$0(activity, view);
    }

    public static String callFetchDataAndSetInitialUILambda21(Object item) {
        return fetchDataAndSetInitialUI$lambda$21(LabelFunction.INSTANCE, item);
    }

    public static void callSetFileSizeLambda24(long size, VideoDownloadQuality quality, NewStreamingActivity activity) {
        setFileSize$lambda$25$lambda$24(size, quality, activity);
    }

    public static void callSetViewsForSpecialClassLambda26(NewStreamingActivity activity, View view) {
        setViewsForSpecialClass$lambda$26(activity, view);
    }

    public static void callShowPlayerSettingsDialogLambda20(NewStreamingActivity activity, View view) {
        showPlayerSettingsDialog$lambda$20(activity, view);
    }

    private void animateWaterMark() {
        try {
            random = new Random();
            // positionProperties must already be non-null; otherwise the catch below swallows the
            // failure and no timer starts. Each call appends all seven values again and starts
            // another timer. The odds stay uniform because every value is repeated equally.
            positionProperties.add(9);
            positionProperties.add(12);
            positionProperties.add(11);
            positionProperties.add(10);
            positionProperties.add(15);
            positionProperties.add(14);
            positionProperties.add(13);
            // Repeats every 10 seconds, starting immediately.
            new Timer().schedule(new ActivityTimerTask(this, 1), 0L, 10000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void callShowRatingDialogLambda17(NewStreamingActivity activity, RatingBar bar, float rating, boolean fromUser) {
        showRatingDialog$lambda$17(activity, bar, rating, fromUser);
    }

    public static void callOnCreateLambda3(NewStreamingActivity activity, View view) {
        onCreate$lambda$3(activity, view);
    }

    public static void callShowPlayerSettingsDialogLambda19(NewStreamingActivity activity, View view) {
        showPlayerSettingsDialog$lambda$19(activity, view);
    }

    final void displayPdfFromFile(File file) {
        PDFView.Configurator configurator = ((PDFView) binding.pdfLayout.pdfView).fromFile(file);
        configurator.b = nbPages -> displayPdfFromFile$lambda$16(this, nbPages);
        configurator.f = true;
        configurator.a();
    }

    /**
     * The page count is not used. This only swaps the placeholder for the top and bottom images.
     */
    private static void displayPdfFromFile$lambda$16(NewStreamingActivity activity, int nbPages) {
        ((LinearLayout) activity.binding.pdfLayout.pdfPlaceholder).setVisibility(View.GONE);
        ((ImageView) activity.binding.pdfLayout.pdfTopImage).setVisibility(View.VISIBLE);
        ((ImageView) activity.binding.pdfLayout.pdfBottomImage).setVisibility(View.VISIBLE);
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called from a thread
     * that has one, such as the main thread.
     */
    private void downloadAndLoadPdf(String url) {
        PdfDownloader downloader = new PdfDownloader(this, new Handler(), new ActivityCallbacks(this, 7));
        downloader.download(url);
    }

    private void downloadLicense(DataSource.Factory dataSourceFactory, String downloadUrl, Uri uri) {
        // The manifest and license requests are network I/O, so they run on AsyncTask's background
        // executor rather than the main thread, where Android refuses network calls.
        AsyncTask.execute(() -> downloadLicense$lambda$33(downloadUrl, dataSourceFactory, uri, this));
    }

    /**
     * Runs on a background thread. A null manifest or any unchecked exception escapes the
     * IOException catch. If no format is found, no license is stored.
     */
    private static void downloadLicense$lambda$33(String downloadUrl, DataSource.Factory dataSourceFactory, Uri uri,
                                                  NewStreamingActivity activity) {
        try {
            DrmSessionEventListener.EventDispatcher eventDispatcher = new DrmSessionEventListener.EventDispatcher();
            DefaultDrmSessionManager.Builder builder = new DefaultDrmSessionManager.Builder();
            builder.a.clear();
            DefaultDrmSessionManager drmSessionManager = builder
                    .build(new HttpMediaDrmCallback(downloadUrl, false, dataSourceFactory));

            OfflineLicenseHelper offlineLicenseHelper = new OfflineLicenseHelper(drmSessionManager, eventDispatcher);
            DataSource dataSource = dataSourceFactory.createDataSource();
            ParsingLoadable.Parser<DashManifest> parser = new DashManifestParser();
            ParsingLoadable<DashManifest> manifestDataSource = new ParsingLoadable<>(dataSource, uri, 4, parser);
            manifestDataSource.a();

            DashManifest manifest = manifestDataSource.f;
            // Dereferences the manifest so that a null result fails right here with a
            // NullPointerException, before any indexing into it.
            manifest.getClass();
            Format  sampleFormat = DashUtil.loadFormatWithDrmInitData(dataSource, manifest.b(0));

            if (sampleFormat != null) {
                byte[] offlineLicenseKeySetId;
                synchronized (offlineLicenseHelper) {
                    Assertions.a(sampleFormat.C != null);
                    offlineLicenseKeySetId = offlineLicenseHelper.a(sampleFormat);
                }

                // SharedPreferences holds only strings, so the key set id bytes are stored as
                // Base64. Readers of DRM_LICENSE_DATA must Base64-decode them to get the bytes
                // back. DEFAULT mode also inserts line breaks, so the stored text is not a single
                // bare line.
                String encodedKeySetId = Base64.encodeToString(offlineLicenseKeySetId, Base64.DEFAULT);
                // apply() writes asynchronously, so a read made at once from another
                // SharedPreferences instance may not see the value yet.
                activity.sharedpreferences.edit().putString("DRM_LICENSE_DATA", encodedKeySetId).apply();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Types "3" and "4" with exactly one encrypted link download that link's path directly. With
     * several links the user picks one from a popup. With no links, or any other type, the plain
     * url is used.
     */
    private void downloadVideo() {
        String getUrlToDownload;
        if (AppUtils.isEmpty(allRecordModel.getRecordingType())) {
            // replace removes every ".m3u8" in the url, not only a suffix. For example,
            // "path/video.m3u8" becomes "path/video".
            getUrlToDownload = isM3u8 ? url.replace(".m3u8", "") : url;
            startDownload(getUrlToDownload);
            return;
        }
        // The type is compared as a string, so a value like "03" matches neither branch and takes
        // the plain url path.
        if ("3".equals(allRecordModel.getRecordingType()) || "4".equals(allRecordModel.getRecordingType())) {
            if (!AppUtils.isEmptyList(allRecordModel.getEncryptedLinks())) {
                if (allRecordModel.getEncryptedLinks().size() == 1) {
                    AppLogger.log();
                    getUrlToDownload = allRecordModel.getEncryptedLinks().get(0).getPath();
                    startDownload(getUrlToDownload);
                    return;
                }
                showDownloadPopup();
                return;
            }
        }
        getUrlToDownload = isM3u8 ? url.replace(".m3u8", "") : url;
        startDownload(getUrlToDownload);
    }

    public static void callOnCreateLambda1(NewStreamingActivity activity, View view) {
        onCreate$lambda$1(activity, view);
    }

    public static void callInitPlayerLambda30(ArrayList list, NewStreamingActivity activity, MaterialSpinner spinner, int position, long id,
                                              String item) {
        initPlayer$lambda$30(list, activity, spinner, position, id, item);
    }

    private static String fetchDataAndSetInitialUI$lambda$21(Function1 function, Object item) {
        return (String) function.invoke(item);
    }

    private static String fetchDataAndSetInitialUI$lambda$22(Function1 function, Object item) {
        return (String) function.invoke(item);
    }

    private static void fetchDataAndSetInitialUI$lambda$23(List list, NewStreamingActivity activity,
                                                           MaterialSpinner spinner, int position, long id, Object item) {
        AppUtils.handleSelectedItem((String) list.get(position));
        activity.startPlayer(activity.customQualities.get(position).getUrl(), true);
    }

    public static void callDownloadLicenseLambda33(String downloadUrl, DataSource.Factory dataSourceFactory, Uri uri, NewStreamingActivity activity) {
        downloadLicense$lambda$33(downloadUrl, dataSourceFactory, uri, activity);
    }

    /**
     * This needs animateWaterMark to have run first. Before that, random is null and this throws.
     * An empty list makes nextInt(0) throw IllegalArgumentException. After one call it returns one
     * of 9 to 15 with equal odds.
     */
    private int getChangedPosition() {
        return positionProperties.get(random.nextInt(positionProperties.size()));
    }

    /**
     * This follows the same branches as downloadVideo, but always takes the first encrypted link
     * and never prompts. Keep the two in step when the rules change.
     */
    private String getDownloadUrl() {
        String getUrlToDownload;
        if (AppUtils.isEmpty(allRecordModel.getRecordingType())) {
            getUrlToDownload = isM3u8 ? url.replace(".m3u8", "") : url;
            return getUrlToDownload;
        }
        if ("3".equals(allRecordModel.getRecordingType()) || "4".equals(allRecordModel.getRecordingType())) {
            if (!AppUtils.isEmptyList(allRecordModel.getEncryptedLinks())) {
                getUrlToDownload = allRecordModel.getEncryptedLinks().get(0).getPath();
                return getUrlToDownload;
            }
        }
        getUrlToDownload = isM3u8 ? url.replace(".m3u8", "") : url;
        return getUrlToDownload;
    }

    /**
     * A null or empty message gives "". For example, "E:401:Expired" gives "Expired", while "a:b"
     * and "a:b:c:d" are returned whole.
     */
    private String getErrorMessage(String message) {
        AppLogger.log(message);
        if (!AppUtils.isEmpty(message)) {
            AppLogger.log();
            // Trailing empty parts are dropped; a three-part message yields its last part.
            String[] parts = message.split(":");
            return parts.length == 3 ? parts[2] : message;
        }
        return "";
    }

    private void getMpdDrmLinks() {
        videoRecordViewModel.getMpdDrmLinks(allRecordModel.getId(), this, isFolder);
    }
}
