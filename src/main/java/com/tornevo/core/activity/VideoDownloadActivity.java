/*
 * Shows one recorded lecture with its download, PDF, quiz, chat and teacher-rating actions, all
 * driven by the record held in the video record view model. onCreate reads the folder flag and
 * that record, FetchDataFromIntent derives the chat node and download links, and initUI decides
 * which buttons show and either starts the player at once or waits for setPermission. Button
 * listeners reach the private handlers through the static bridge methods. Downloads pass a storage
 * permission check, then moveToDownloads hands a model to the downloads screen and finishes. A
 * stopwatch that follows playback measures watch time, which onDestroy posts.
 */
package com.tornevo.core.activity;

import helpers.ActivityHelper;

import downloader.PdfDownloader;

import config.BuildFlags;

import formatting.FileSizeFormatter;

import bindings.ActivityVideoDownloadBinding;

import databinding.RatingDialogLayoutBinding;

import config.AppConfig;

import helper.StopWatchHelper;

import listeners.LoadingListener;

import listeners.OnQualitySelectListener;

import listeners.OnSettingsItemListener;

import listeners.PermissionListener;

import downloads.DownloadRecorder;

import logging.AppLogger;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CommentsAdapter;
import com.tornevo.core.adapter.ReplyCallback;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.firebase.database.ServerValue;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Implements several callback interfaces so that view models, the chat adapter and the player can
 * report straight back to this screen. Of the Player.Listener callbacks, only onIsPlayingChanged
 * does any work here.
 */
public class VideoDownloadActivity extends CustomAppCompatActivity implements LoadingListener, PermissionListener, Player.Listener, OnQualitySelectListener, ReplyCallback, OnSettingsItemListener {
    private ActivityVideoDownloadBinding binding;
    private AllRecordModel allRecordModel;
    private VideoRecordViewModel videoRecordViewModel;
    private VideoQuizViewModel videoQuizViewModel;
    private FirebaseViewModel firebaseViewModel;
    private FolderCourseViewModel folderCourseViewModel;
    private NewDownloadViewModel newDownloadViewModel;
    private CourseViewModel courseViewModel;
    /**
     * Started in onCreate, paused and resumed by onIsPlayingChanged, and read and then reset in
     * onDestroy to report the watch time in seconds.
     */
    private StopWatchHelper stopWatchHelper;

    /**
     * Extras of the launching intent; they are forwarded to the downloads screen only on the
     * fallback path of moveToDownloads.
     */
    private Bundle args;
    /**
     * url is the primary (high quality) link and url2 the secondary (low quality) one. Either may
     * be null, empty or "0", and initUI treats all three as no link.
     */
    private String url, url2;
    /**
     * Key for comments and live-user presence; built in FetchDataFromIntent, and when it is empty
     * all chat wiring is skipped.
     */
    private String firebaseNode;
    private String videoId;
    /**
     * Newest comment first; setRecordedComments replaces it wholesale and onSendCommentClicked
     * prepends to it.
     */
    private List<Map<String, RecordedCommentModel>> localChat;
    /**
     * Ties the storage permission request to the matching branch in onRequestPermissionsResult.
     */
    private final int STORAGE_PERMISSION_REQUEST = 10011;
    /**
     * Cleared when a comment is sent and set again by enableButton after chatDelay, which
     * throttles sending.
     */
    private boolean isButtonEnabled = true;
    /**
     * Records which download button started the permission request ("1" primary, "2" secondary),
     * so the permission result can pick url or url2.
     */
    private String downloadButton = "";
    /**
     * Last value from the rating bar, truncated to an int; stays 0 if the user submits without
     * touching the bar.
     */
    private int userRating = 0;
    private CommentsAdapter commentsAdapter;
    /**
     * Created once in onCreate from ratingDialogLayoutBinding and reused on every showRatingDialog
     * call.
     */
    private Dialog ratingDialog;
    private RatingDialogLayoutBinding ratingDialogLayoutBinding;
    /**
     * Read from shared preferences in onCreate before FetchDataFromIntent, because it changes
     * firebaseNode and is passed to completion, rating and watch-time calls.
     */
    private Boolean isFolder = false;

    // app settings configuration
    private final AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * These flags are read once, when the activity instance is constructed, so a settings change
     * only affects later instances.
     */
    private final boolean videoMarkAsComplete = AppConfig.isVideoMarkAsComplete();
    private final boolean removeVideoDownload = AppConfig.isRemoveVideoDownload();
    private final boolean showChatInRecordedVideos = AppConfig.isShowChatInRecordedVideos();
    private final boolean rateTeacher = AppConfig.isRateTeacher();
    private final boolean showVideoSize = AppConfig.isShowVideoSize();
    /**
     * Milliseconds. It feeds postDelayed directly and is divided by 1000 for the wait message, so
     * 3000 gives a three second wait and shows 3.
     */
    private final int chatDelay = AppConfig.getChatDelay();
    private final boolean openPdfBelowVideo = AppConfig.isOpenPdfBelowVideo();

    /**
     * Needs allRecordModel, isFolder and binding to be set first, which is why onCreate calls it
     * after all three.
     */
    private void FetchDataFromIntent(@NonNull Intent intent) {
        videoId = AppUtils.extractVideoId(allRecordModel.getFileLink());
        // For a record id of 42, the node is "42" normally and "42_f" inside a folder, so folder
        // and plain views of the same id keep separate chats.
        firebaseNode = isFolder ? allRecordModel.getId() + "_f" : allRecordModel.getId();
        args = intent.getExtras();
        url = allRecordModel.getDownloadLink();
        allRecordModel.getDownloadLink();
        AppLogger.log();
        url2 = allRecordModel.getDownloadLink2();
        // Only one size lookup is made: the primary link if present, otherwise the secondary link.
        if(!AppUtils.isNullOrEmpty(url)) {
            setFileSize(url, VideoDownloadQuality.HIGH_QUALITY);
        } else {
            setFileSize(url2, VideoDownloadQuality.LOW_QUALITY);
        }
        binding.titleView.setText(allRecordModel.getTitle());
    }

    /**
     * Static entry points that take the activity explicitly, so click listener classes outside
     * this class can reach its private members and handlers.
     */
    static void displayPdfFromFileBridge(VideoDownloadActivity activity, File file) { activity.displayPdfFromFile(file); }

    static ActivityVideoDownloadBinding getBinding(VideoDownloadActivity activity) { return activity.binding; }

    static void handleRecordClick0(VideoDownloadActivity activity, ImageView menuIcon, AllRecordModel model, View view) { activity.onPdfLinkOptionClicked(menuIcon, model, view); }

    static void handleRecordClick1(VideoDownloadActivity activity, ImageView menuIcon, AllRecordModel model, View view) { activity.onPdfLink2OptionClicked(menuIcon, model, view); }

    static void handleClick0(VideoDownloadActivity activity, View view) { activity.onQuizClicked(view); }

    static void handleClick1(VideoDownloadActivity activity, View view) { activity.onDownloadPrimaryClicked(view); }

    static void handleClick2(VideoDownloadActivity activity, View view) { activity.onPdfCloseClicked(view); }

    static void handleClick3(VideoDownloadActivity activity, View view) { activity.onViewPdfClicked(view); }

    static void handleClick4(VideoDownloadActivity activity, View view) { activity.onDownloadSecondaryClicked(view); }

    static void handleClick5(VideoDownloadActivity activity, View view) { activity.onSendCommentClicked(view); }

    static void handleClick6(VideoDownloadActivity activity, View view) { activity.onPdfOptionsClicked(view); }

    static void handleClick7(VideoDownloadActivity activity, View view) { activity.onViewCommentsClicked(view); }

    static void handleClick8(VideoDownloadActivity activity, View view) { activity.onRatingClicked(view); }

    static void handleClick9(VideoDownloadActivity activity, View view) { activity.onMarkCompleteClicked(view); }

    static void handleClick10(VideoDownloadActivity activity, View view) { activity.onFastBackwardClicked(view); }

    static void handleClick11(VideoDownloadActivity activity, View view) { activity.onFastForwardClicked(view); }

    private void displayPdfFromFile(File file) {
        // The document loads asynchronously; nothing is shown until load() runs at the end of the
        // chain.
        PDFView.Configurator configurator = ((PDFView)binding.pdfCard.pdfView).fromFile(file);
        // brings the PDF controls back once the document is shown
        configurator.onLoad(this::onPdfDisplayed);
        configurator.enableAnnotationRendering(true);
        configurator.load();
    }

    private void downloadAndLoadPdf(String pdfUrl) {
        // A new downloader and Handler are created per request, and the result goes to a
        // MultiActivityListener bound to this activity.
        new PdfDownloader(this, new Handler(), new MultiActivityListener(this, 19)).download(pdfUrl);
    }

    /**
     * Shows the chat views and wires the adapter before the first request, because
     * setRecordedComments writes into commentsAdapter when the comments arrive.
     */
    private void initChat() {
        binding.chatCard.chatContainer.setVisibility(View.VISIBLE);
        binding.chatInputLayout.setVisibility(View.VISIBLE);
        commentsAdapter = new CommentsAdapter(this);
        com.tornevo.core.utils.ListLayouts.setLinear(binding.chatCard.chatList);
        binding.chatCard.chatList.setAdapter(commentsAdapter);
        // Asks for the most recent 20 comments of this video's node; the list comes back through
        // setRecordedComments.
        firebaseViewModel.getRecordedComments(this, firebaseNode, 20, false, false);
    }

    /**
     * Loads the embed page for the given id into the player view; setPermission passes an empty id
     * when viewing is refused.
     */
    private void initPlayer(String videoID) {
        binding.playerView.setInstanseOfActivity(this);
        binding.playerView.loadUrl("https://www.youtube.com/embed/"+videoID);
    }

    /**
     * When the configuration is valid, the player is not started here. It starts in setPermission
     * after getVideoPermission answers, which is told the selected course's folder flag (none without
     * a selected course).
     */
    private void initUI() {
        if(AppUtils.isVideoPermissionEnabled(dashboardViewModel.getConfigurationModel())) {
            CourseModel selectedCourse = courseViewModel.getSelectedCourseModel();
            if(selectedCourse == null) selectedCourse = folderCourseViewModel.getSelectedCourse();
            videoRecordViewModel.getVideoPermission(allRecordModel.getCourseId(), allRecordModel.getId(), allRecordModel.getYtFlag(), this, selectedCourse == null ? null : selectedCourse.getFolderWiseCourse());
        } else initPlayer(videoId);
        // Hides the primary button when its link is missing, when the screen is landscape, or when
        // downloads are removed by config, and gives the other button the plain label. If both
        // links are missing, both buttons end up hidden.
        if (url == null || url.equalsIgnoreCase("0") || url.isEmpty() || getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
        || removeVideoDownload) {
            binding.downloadHighButton.setVisibility(View.GONE);
            binding.downloadLowButton.setText(getResources().getString(R.string.download_video));
        }
        if (url2 == null || url2.equalsIgnoreCase("0") || url2.isEmpty() || getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
        || removeVideoDownload) {
            binding.downloadHighButton.setText(getResources().getString(R.string.download_video));
            binding.downloadLowButton.setVisibility(View.GONE);
        }
        // A record-level "0" hides both download buttons whatever the links are.
        if ("0".equals(allRecordModel.getEnable_video_download())) {
            binding.downloadHighButton.setVisibility(View.GONE);
            binding.downloadLowButton.setVisibility(View.GONE);
        }
        CourseModel course = courseViewModel.getSelectedCourseModel();
        if (course == null) {
            course = folderCourseViewModel.getSelectedCourse();
        }
        // The course-level switch works the same way; a null course or a null flag leaves the
        // buttons as they were.
        if (course != null && course.getEnableDownload() != null) {
            if ("0".equals(course.getEnableDownload())) {
                binding.downloadHighButton.setVisibility(View.GONE);
                binding.downloadLowButton.setVisibility(View.GONE);
            }
        }
        // The quiz title id must hold a decimal integer, since parseInt throws otherwise; a value
        // of 0 or less hides the quiz button.
        if (Integer.parseInt(allRecordModel.getQuizTitleId()) > 0) {
            binding.quizButton.setVisibility(View.VISIBLE);
        } else {
            binding.quizButton.setVisibility(View.GONE);
        }
        binding.quizButton.setOnClickListener(new VideoDownloadClickListener(this, 0));
        binding.downloadHighButton.setOnClickListener(new VideoDownloadClickListener(this, 1));
        binding.pdfCard.pdfOptionsButton.setOnClickListener(new VideoDownloadClickListener(this, 2));
        binding.pdfCard.pdfMenuButton.setOnClickListener(new VideoDownloadClickListener(this, 3));
        binding.downloadLowButton.setOnClickListener(new VideoDownloadClickListener(this, 4));
        // Chat is shown only when a node exists and the setting allows it; otherwise both the chat
        // list and the input are hidden.
        if(AppUtils.isNullOrEmpty(firebaseNode) || !showChatInRecordedVideos) {
            binding.chatCard.chatContainer.setVisibility(View.GONE);
            binding.chatInputLayout.setVisibility(View.GONE);
        } else initChat();
        binding.commentsButton.setOnClickListener(new VideoDownloadClickListener(this, 5));
        // The PDF button shows when at least one of the two PDF links is set.
        if(AppUtils.isNullOrEmpty(allRecordModel.getPdfLink()) && AppUtils.isNullOrEmpty(allRecordModel.getPdfLink2())){
            binding.pdfButton.setVisibility(View.GONE);
        }else{
            binding.pdfButton.setVisibility(View.VISIBLE);
        }
        binding.pdfButton.setOnClickListener(new VideoDownloadClickListener(this, 6));
        binding.chatCard.viewAllCommentsText.setOnClickListener(new VideoDownloadClickListener(this, 7));
    }

    private void onPdfDisplayed(int page) {
        ((LinearLayout)binding.pdfCard.pdfLoadingLayout).setVisibility(View.GONE);
        binding.pdfCard.pdfOptionsButton.setVisibility(View.VISIBLE);
        binding.pdfCard.pdfMenuButton.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the chat input that openPdf hid while the inline PDF card was open.
     */
    private void onPdfCloseClicked(View view) {
        binding.chatInputLayout.setVisibility(View.VISIBLE);
        binding.pdfCard.pdfContainer.setVisibility(View.GONE);
    }

    /**
     * Always opens the first PDF link. The key is added only when the record is flagged "1", and
     * the encrypted flag only for encryption version "2".
     */
    private void onViewPdfClicked(View view) {
        Intent intent = new Intent(this, PdfViewerActivity.class);
        intent.putExtra("url", allRecordModel.getPdfLink());
        intent.putExtra("title", allRecordModel.getTitle());
        if ("1".equals(allRecordModel.getIsPdfEncrypted()))
            intent.putExtra("key", allRecordModel.getPdfEncryptionKey());
        if ("2".equals(allRecordModel.getPdf_encryption_version()))
            intent.putExtra("encrypted", true);
        intent.putExtra("save_flag", allRecordModel.getSaveFlag());
        startActivity(intent);
    }

    /**
     * Secondary download path; it mirrors onDownloadPrimaryClicked but uses url2 and marker "2".
     */
    private void onDownloadSecondaryClicked(View view) {
        downloadButton = "2";
        // On Android 13 and later the read storage permission is not checked at all.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            moveToDownloads(url2);
        } else if(ContextCompat.checkSelfPermission(VideoDownloadActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            moveToDownloads(url2);
        } else if(ActivityCompat.shouldShowRequestPermissionRationale(VideoDownloadActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Toast.makeText(VideoDownloadActivity.this, getResources().getString(R.string.storage_permission_is_required_for_downloading_video), Toast.LENGTH_SHORT).show();
        } else {
            // The answer arrives in onRequestPermissionsResult, which uses downloadButton to
            // resume the right download.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST);
        }
    }

    private void enableButton() {
        isButtonEnabled = true;
    }

    private void onSendCommentClicked(View view) {
        String comment = binding.commentEditText.getText().toString();
        // The blocked check comes before the empty-text check, so a blocked user sees the blocked
        // message even with an empty input.
        if(videoRecordViewModel.isUserBlocked()) {
            Toast.makeText(VideoDownloadActivity.this, getResources().getString(R.string.user_is_blocked), Toast.LENGTH_SHORT).show();
            return;
        }
        if(comment.length() > 0) {
            // A second send inside the chatDelay window is refused with a message showing the wait
            // in whole seconds.
            if(!isButtonEnabled) {
                Toast.makeText(VideoDownloadActivity.this, String.format(getResources().getString(R.string.comments_max), chatDelay/1000), Toast.LENGTH_SHORT).show();
                return;
            }
            isButtonEnabled = false;
            new Handler().postDelayed(this::enableButton, chatDelay);
            String userId = loginManager.getUserId();
            String userName = loginManager.getName();
            // ServerValue.TIMESTAMP is a placeholder that the Firebase server replaces with its
            // own time when the comment is written.
            RecordedCommentModel commentModel = new RecordedCommentModel(userId, userName, comment, ServerValue.TIMESTAMP, new ArrayList<>());
            firebaseViewModel.sendRecordedComment(commentModel, firebaseNode);
            // Set after sending, so the stored comment keeps the server timestamp while the local
            // copy shows the device time at once.
            commentModel.setPostedAt(System.currentTimeMillis());
            ArrayMap<String, RecordedCommentModel> map = new ArrayMap<>();
            map.put("", commentModel);
            // Inserted at index 0 so the new comment appears at the top, matching the newest-first
            // order of localChat.
            localChat.add(0, map);
            commentsAdapter.setComments(localChat);
            binding.commentEditText.setText("");
        } else
            Toast.makeText(VideoDownloadActivity.this, getResources().getString(R.string.please_type_a_message), Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the full comment list for this video's node.
     */
    private void onViewCommentsClicked(View view) {
        Intent intent = new Intent(this, AllCommentsActivity.class);
        intent.putExtra("title", allRecordModel.getTitle());
        intent.putExtra("key", firebaseNode);
        startActivity(intent);
    }

    private void onQuizClicked(View view) {
        allRecordModel.getQuizTitleId();
        loginManager.getUserId();
        AppLogger.log();
        // The fetched quiz comes back through setQuizTitleModel, which opens the attempt screen.
        videoQuizViewModel.fetchQuizByTitleId(this, allRecordModel.getQuizTitleId());
    }

    /**
     * Primary download path; it works like onDownloadSecondaryClicked but sets marker "1" and
     * downloads url.
     */
    private void onDownloadPrimaryClicked(View view) {
        downloadButton = "1";
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            moveToDownloads(url);
        } else if(ContextCompat.checkSelfPermission(VideoDownloadActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            moveToDownloads(url);
        } else if(ActivityCompat.shouldShowRequestPermissionRationale(VideoDownloadActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Toast.makeText(VideoDownloadActivity.this, getResources().getString(R.string.storage_permission_is_required_for_downloading_video), Toast.LENGTH_SHORT).show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST);
        }
    }

    private void onRatingClicked(View view) {
        showRatingDialog();
    }

    private void onMarkCompleteClicked(View view) {
        // Hides the button afterwards so the same video is not marked twice from this screen.
        AppUtils.markVideoComplete(allRecordModel, this, isFolder);
        binding.markCompleteButton.setVisibility(View.GONE);
        Toast.makeText(VideoDownloadActivity.this, "Mark as Completed Done", Toast.LENGTH_SHORT).show();
    }

    private void hideFastBackwardIcon() {
        binding.fastBackwardButton.setVisibility(View.GONE);
    }

    private void onFastBackwardClicked(View view) {
        binding.fastBackwardButton.setVisibility(View.VISIBLE);
        // The icon shows for 400 ms as feedback, then hideFastBackwardIcon hides it again; the "-"
        // tells the player view which direction to seek.
        binding.fastBackwardButton.postDelayed(this::hideFastBackwardIcon, 400L);
        binding.playerView.forwardBackward("-");
    }

    private void hideFastForwardIcon() {
        binding.fastForwardButton.setVisibility(View.GONE);
    }

    private void onFastForwardClicked(View view) {
        binding.fastForwardButton.setVisibility(View.VISIBLE);
        // Same as the backward case: the icon shows for 400 ms and "+" is passed to the player
        // view.
        binding.fastForwardButton.postDelayed(this::hideFastForwardIcon, 400L);
        binding.playerView.forwardBackward("+");
    }

    /**
     * Runs on the UI thread, posted there by fetchFileSize. The label is left unchanged when the
     * formatted text is empty or equals "0K".
     */
    private void updateFileSizeLabel(int contentLength, VideoDownloadQuality quality) {
        String fileSize = FileSizeFormatter.format(contentLength);
        if(!AppUtils.isNullOrEmpty(fileSize) && !fileSize.equals("0K")) {
            if(quality == VideoDownloadQuality.HIGH_QUALITY) binding.downloadHighButton.setText("Download Video (" + fileSize + ")");
            else binding.downloadLowButton.setText("Download Video (" + fileSize + ")");
        }
    }

    /**
     * Runs on a worker thread started by setFileSize. It connects through Firebase Performance
     * instrumentation and reads the Content-Length header, which URLConnection reports as -1 when
     * it is absent.
     */
    private void fetchFileSize(String urlString, VideoDownloadQuality quality) {
        URLConnection urlConnection = null;
        try {
            URL url = new URL(urlString);
            urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            urlConnection.connect();
            int contentLength = urlConnection.getContentLength();
            runOnUiThread(() -> updateFileSizeLabel(contentLength, quality));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Only HTTP connections have a disconnect method, so other URL schemes are left to
            // close on their own.
            if (urlConnection instanceof HttpURLConnection) ((HttpURLConnection) urlConnection).disconnect();
        }
    }

    private void onPdfLinkOptionClicked(@NonNull ImageView menuIcon, AllRecordModel allRecordModel, View view) {
        // Clicking the dialog's menu icon runs the listener set in showPdfOptions, which closes
        // the dialog before the PDF opens.
        menuIcon.callOnClick();
        openPdf(allRecordModel.getPdfLink(), allRecordModel.getPdfEncryptionKey());
    }

    private void onPdfLink2OptionClicked(@NonNull ImageView menuIcon, AllRecordModel allRecordModel, View view) {
        menuIcon.callOnClick();
        openPdf(allRecordModel.getPdfLink2(), allRecordModel.getPdf2EncryptionKey());
    }

    /**
     * Public so that code outside this class can close a dialog the same way the menu icon does.
     */
    public static void onDialogCloseClick(Dialog dialog, View view) {
        dismissDialog(dialog, view);
    }

    private static void dismissDialog(@NonNull Dialog dialog, View view) {
        dialog.dismiss();
    }

    void onRatingChanged(RatingBar ratingBar, float ratingValue, boolean fromUser) {
        // The float is truncated, so 3.5 becomes 3 and 4.0 becomes 4.
        userRating = (int) ratingValue;
    }

    private void onSubmitRatingClicked(View view) {
        // Sends the truncated rating for this record and closes the dialog straight away, without
        // waiting for the result.
        dashboardViewModel.rateTeacher(this, allRecordModel.getCourseId(), allRecordModel.getId(), String.valueOf(allRecordModel.getYtFlag()), userRating, isFolder);
        ratingDialog.dismiss();
    }

    private void moveToDownloads(@NonNull String downloadUrl) {
        try {
            // With no regular course selected, the folder course is used and the model type is
            // "Video-1" instead of "Video".
            CourseModel selectedCourse = courseViewModel.getSelectedCourseModel();
            NewDownloadModel downloadModel;
            if(selectedCourse == null) {
                selectedCourse = folderCourseViewModel.getSelectedCourse();
                // If no folder course is selected either, selectedCourse.getId() throws, and the
                // catch block below takes over.
                downloadModel = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, downloadUrl, AppUtils.getDownloadUserKey(this, loginManager.getUserData()), "Video-1", "0", "0", AppUtils.getCourseName(selectedCourse), selectedCourse.getId(), String.valueOf(allRecordModel.getYtFlag()), "", "");
            } else {
                downloadModel =  new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, downloadUrl, AppUtils.getDownloadUserKey(this, loginManager.getUserData()), "Video", "0", "0", AppUtils.getCourseName(selectedCourse), selectedCourse.getId(), String.valueOf(allRecordModel.getYtFlag()), "", "");
            }
            // The model is recorded and also set as the latest download before the downloads
            // screen opens, so that screen can pick it up; this screen then finishes.
            DownloadRecorder.record(downloadModel, allRecordModel);
            newDownloadViewModel.setLatestVideoDownloadModel(downloadModel);
            startActivity(new Intent(VideoDownloadActivity.this, DownloadsActivity.class));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback for any exception above: the model has no course name source and an empty
            // course id. It forwards the original extras and opens the first tab of the downloads
            // screen.
            NewDownloadModel downloadModel = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, downloadUrl, AppUtils.getDownloadUserKey(this, loginManager.getUserData()), "Video", "0", "0", AppUtils.getCourseName(null),  "", String.valueOf(allRecordModel.getYtFlag()), "", "");
            DownloadRecorder.record(downloadModel, allRecordModel);
            newDownloadViewModel.setLatestVideoDownloadModel(downloadModel);
            Intent intent = new Intent(VideoDownloadActivity.this, DownloadsActivity.class);
            intent.putExtras(args);
            intent.putExtra("tab", 0);
            startActivity(intent);
            finish();
        }
    }

    static AllRecordModel getPdfRecord(VideoDownloadActivity activity) { return activity.allRecordModel; }
    static void showPdfOptions(VideoDownloadActivity activity, AllRecordModel model) { activity.showPdfOptions(model); }
    static void openPdf(VideoDownloadActivity activity, String url, String pdfEncryptionKey) { activity.openPdf(url, pdfEncryptionKey); }

    /**
     * With both links set, the user chooses in a dialog. Otherwise the non-empty link is opened
     * with its own key; for example, when only the second link exists, it opens with the second
     * encryption key.
     */
    private void onPdfOptionsClicked(View view) {
        if (!AppUtils.isNullOrEmpty(allRecordModel.getPdfLink()) && !AppUtils.isNullOrEmpty(allRecordModel.getPdfLink2())) {
            showPdfOptions(allRecordModel);
        } else {
            String url = (AppUtils.isNullOrEmpty(allRecordModel.getPdfLink())) ? allRecordModel.getPdfLink2() : allRecordModel.getPdfLink();
            String encryptionKey = (AppUtils.isNullOrEmpty(allRecordModel.getPdfLink())) ? allRecordModel.getPdf2EncryptionKey() : allRecordModel.getPdfEncryptionKey();
            openPdf(url, encryptionKey);
        }
    }

    private void openPdf(String url, String pdfEncryptionKey) {
        // Inline mode hides the chat input, shows the PDF card and downloads the file here.
        // Otherwise the viewer screen is launched with the same key and encryption rules as
        // onViewPdfClicked.
        if (openPdfBelowVideo) {
            binding.chatInputLayout.setVisibility(View.GONE);
            binding.pdfCard.pdfContainer.setVisibility(View.VISIBLE);
            downloadAndLoadPdf(url);
        } else {
            Intent intent = new Intent(this, PdfViewerActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", allRecordModel.getTitle());
            if ("1".equals(allRecordModel.getIsPdfEncrypted()))
                intent.putExtra("key", pdfEncryptionKey);
            if ("2".equals(allRecordModel.getPdf_encryption_version()))
                intent.putExtra("encrypted", true);
            intent.putExtra("save_flag", allRecordModel.getSaveFlag());
            startActivity(intent);
        }
    }

    private void setFileSize(String downloadLink, VideoDownloadQuality quality){
        // The lookup runs on a new thread because Android does not allow network access on the
        // main thread; nothing happens when showVideoSize is off.
        if(showVideoSize) new Thread(() -> fetchFileSize(downloadLink, quality)).start();
    }

    /**
     * Gives the player the whole screen. The title is made INVISIBLE rather than GONE, so it keeps
     * its layout space while the other sections collapse.
     */
    private void setLandscape() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        try {
            // The action bar may be absent, so a failure here is ignored and the rest of the
            // layout change still runs.
            getSupportActionBar().hide();
        } catch (Exception e) {
            // ignored: the action bar may be absent
        }
        binding.scrollView.setVisibility(View.GONE);
        binding.titleView.setVisibility(View.INVISIBLE);
        binding.infoLayout.setVisibility(View.GONE);
    }

    private void setPortrait() {
        AppLogger.log();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getSupportActionBar().show();
        binding.scrollView.setVisibility(View.VISIBLE);
        binding.infoLayout.setVisibility(View.VISIBLE);
        // Chat visibility is restored from the setting alone, without checking whether
        // firebaseNode is empty.
        if(showChatInRecordedVideos) binding.chatCard.chatContainer.setVisibility(View.VISIBLE);
        else binding.chatCard.chatContainer.setVisibility(View.GONE);
        binding.titleView.setVisibility(View.VISIBLE);
        AppLogger.log(url);
    }

    private void setStateForFastBackward() {
        StateListDrawable states = new StateListDrawable();
        Drawable unpressed = ContextCompat.getDrawable(this, R.drawable.ic_fast_backward);
        Drawable pressed = ContextCompat.getDrawable(this, R.drawable.ic_fast_backward_pressed);
        // The pressed state must be added first: StateListDrawable uses the first entry that
        // matches, and the empty state set matches every state.
        states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        states.addState(new int[]{}, unpressed);
        binding.fastBackwardButton.setImageDrawable(states);
        binding.fastBackwardButton.setClickable(true);
        // The button stays hidden until a tap briefly shows it.
        binding.fastBackwardButton.setVisibility(View.GONE);
    }

    private void setStateForFastForward() {
        StateListDrawable states = new StateListDrawable();
        Drawable unpressed = ContextCompat.getDrawable(this, R.drawable.ic_fast_forward);
        Drawable pressed = ContextCompat.getDrawable(this, R.drawable.ic_fast_backward_pressed);
        states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        states.addState(new int[]{}, unpressed);
        binding.fastForwardButton.setImageDrawable(states);
        binding.fastForwardButton.setClickable(true);
        binding.fastForwardButton.setVisibility(View.GONE);
    }

    /**
     * A fresh dialog is built on each call, with one button per PDF link. Its menu icon closes it,
     * and both option handlers click that icon before opening their PDF.
     */
    private void showPdfOptions(@NonNull AllRecordModel allRecordModel) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pdf_options_layout);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button button1 = dialog.findViewById(R.id.button1);
        Button button2 = dialog.findViewById(R.id.button2);
        ImageView menuButton = dialog.findViewById(R.id.menu);
        button1.setOnClickListener(new VideoDownloadItemClickListener(this, menuButton, allRecordModel, 0));
        button2.setOnClickListener(new VideoDownloadItemClickListener(this, menuButton, allRecordModel, 1));
        menuButton.setOnClickListener((view) -> dismissDialog(dialog, view));
        dialog.show();
    }

    private void showRatingDialog() {
        // Touching outside does not close the dialog, so it closes only on submit or by back
        // navigation. The listeners are set again on every show of the same dialog.
        ratingDialog.setCanceledOnTouchOutside(false);
        ratingDialogLayoutBinding.ratingTitle.setText("Rate this Teacher");
        ratingDialogLayoutBinding.ratingBar.setOnRatingBarChangeListener(this::onRatingChanged);
        ratingDialogLayoutBinding.submitButton.setOnClickListener(this::onSubmitRatingClicked);
        ratingDialog.show();
    }

    @Override
    public void fetchingData(boolean source) {
        // true shows the please-wait dialog while a view model request runs, and false dismisses
        // it.
        if(source) showPleaseWaitDialog();
        else dismissPleaseWaitDialog();
    }

    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {}

    public void onAudioSessionIdChanged(int audioSessionId) {}

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {}

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Loading an empty page stops playback in the embedded player view as the screen leaves.
        binding.playerView.loadUrl("");
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads the orientation from the resources after super has applied the new configuration;
        // any other orientation value leaves the layout unchanged.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandscape();
        } else if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPortrait();
        }
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window whenever either build
        // flag is set.
        if (BuildFlags.screenshotBlocked || BuildFlags.recordingBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = ActivityVideoDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        stopWatchHelper = new StopWatchHelper();
        stopWatchHelper.start();
        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        setSupportActionBar(binding.toolbarBinding.toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_button_dark_ico);
        }
        // Read before FetchDataFromIntent, since the chat node and later server calls depend on
        // it.
        isFolder = sharedpreferences.getBoolean("IS_FOLDER", false);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        localChat = new ArrayList<>();
        // The record must be set before FetchDataFromIntent and initUI, because both read it
        // without null checks.
        allRecordModel = videoRecordViewModel.getSelectedRecordVideo();
        FetchDataFromIntent(getIntent());
        ratingDialogLayoutBinding = RatingDialogLayoutBinding.inflate(getLayoutInflater());
        ratingDialog = new Dialog(VideoDownloadActivity.this);
        ratingDialog.setContentView(ratingDialogLayoutBinding.getRoot());
        // Runs after the course view models and the rating dialog exist; initUI reads the course
        // selection and wires the button listeners.
        initUI();
        // Reports the view to the server as soon as the screen is set up, before any playback.
        videoRecordViewModel.postWatchVideo(allRecordModel.getCourseId(), allRecordModel.getId(), allRecordModel.getYtFlag(), this);
        binding.rateTeacherButton.setVisibility(rateTeacher ? View.VISIBLE : View.GONE);
        binding.rateTeacherButton.setOnClickListener(new VideoDownloadClickListener(this, 8));
        // When the setting is off, the button keeps the visibility given by the layout.
        if (videoMarkAsComplete) {
            if (AppUtils.isVideoCompleted(allRecordModel, VideoDownloadActivity.this, isFolder))
                binding.markCompleteButton.setVisibility(View.GONE);
            else binding.markCompleteButton.setVisibility(View.VISIBLE);
        }
        binding.markCompleteButton.setOnClickListener(new VideoDownloadClickListener(this, 9));
        binding.fastBackwardLayout.setOnClickListener(new VideoDownloadClickListener(this, 10));
        setStateForFastForward();
        setStateForFastBackward();
        binding.actionsLayout.setOnClickListener(new VideoDownloadClickListener(this, 11));
        // Checked last, so the screen is fully built even when it finishes at once.
        if(ActivityHelper.shouldFinish(this)) finish();
    }

    @Override
    public void onCues(@NonNull CueGroup cueGroup) {}

    @Override
    @Deprecated
    public void onCues(List cues) {}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the folder flag so the next screen that reads it defaults to false unless it is
        // written again.
        com.tornevo.core.utils.PrefsWriter.remove(sharedpreferences, "IS_FOLDER");
        long elapsedTime = stopWatchHelper.getElapsed();
        stopWatchHelper.reset();
        // Elapsed milliseconds are truncated to whole seconds; for example, 125900 ms is posted as
        // "125".
        AppLogger.log(elapsedTime, TimeUnit.MILLISECONDS.toSeconds(elapsedTime));
        dashboardViewModel.postVideoWatchTime(allRecordModel.getCourseId(), allRecordModel.getId(),
                String.valueOf(allRecordModel.getYtFlag()), String.valueOf(TimeUnit.MILLISECONDS.toSeconds(elapsedTime)), "", isFolder, false);
        binding.playerView.loadUrl("");
        // Clears live presence again in case onPause did not run for this node.
        if(!AppUtils.isNullOrEmpty(firebaseNode) && showChatInRecordedVideos) firebaseViewModel.removeLiveUser(firebaseNode, loginManager.getUserId());
    }

    @Override
    public void onDeviceInfoChanged(@NonNull DeviceInfo deviceInfo) {}

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {}

    @Override
    public void onEvents(@NonNull Player player, Player.Events events) {}

    @Override
    public void onIsLoadingChanged(boolean isLoading) {}

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Only time during which the player reports playing is counted toward the watch time.
        if(isPlaying) stopWatchHelper.resume();
        else stopWatchHelper.pause();
    }

    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading) {}

    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {}

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {}

    @Override
    public void onMediaMetadataChanged(@NonNull MediaMetadata mediaMetadata) {}

    @Override
    public void onMetadata(@NonNull Metadata metadata) {}

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar back arrow stops the embedded player and finishes, then still lets super
        // handle the item.
        if (item.getItemId() == android.R.id.home) {
            AppLogger.log();
            binding.playerView.loadUrl("");
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the foreground removes the user from the live viewers of this node; onResume
        // adds them back.
        if(!AppUtils.isNullOrEmpty(firebaseNode) && showChatInRecordedVideos) firebaseViewModel.removeLiveUser(firebaseNode, loginManager.getUserId());
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

    @Override
    public void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters) {}

    @Override
    public void onPlaybackStateChanged(int playbackState) {}

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {}

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {}

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

    public void onPlaylistMetadataChanged(@NonNull MediaMetadata mediaMetadata) {}

    @Override
    @Deprecated
    public void onPositionDiscontinuity(int reason) {}

    @Override
    public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {}

    @Override
    public void onRenderedFirstFrame() {}

    @Override
    public void onRepeatModeChanged(int repeatMode) {}

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request handled here is acted on; other request codes are passed to
        // super alone.
        if(requestCode == STORAGE_PERMISSION_REQUEST){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The marker set by the download button decides which link is downloaded; an empty
                // marker does nothing.
                if(!downloadButton.isEmpty() && "1".equals(downloadButton)) {
                    moveToDownloads(url);
                } else if(!downloadButton.isEmpty() && "2".equals(downloadButton)) {
                    moveToDownloads(url2);
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both onStart and onResume register presence, so coming back from either a paused or a
        // stopped state registers the user again.
        if(!AppUtils.isNullOrEmpty(firebaseNode) && showChatInRecordedVideos) firebaseViewModel.setLiveUser(firebaseNode, loginManager.getUserId());
    }

    @Deprecated
    public void onSeekProcessed() {}

    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {}

    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {}

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

    @Override
    public void onStart() {
        super.onStart();
        if(!AppUtils.isNullOrEmpty(firebaseNode) && showChatInRecordedVideos) firebaseViewModel.setLiveUser(firebaseNode, loginManager.getUserId());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {}

    @Override
    public void onTimelineChanged(@NonNull Timeline timeline, int reason) {}

    @Override
    public void onTrackSelectionParametersChanged(@NonNull TrackSelectionParameters parameters) {}

    @Override
    public void onTracksChanged(Tracks tracks) {}

    @Override
    public void onVideoSizeChanged(@NonNull VideoSize videoSize) {}

    @Override
    public void onVolumeChanged(float volume) {}

    @Override
    public void ratingSubmitted() {
        Toast.makeText(this, "Submitted Successfully!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void reply(Map<String, ? extends RecordedCommentModel> map) {
        // The replied-to comment is stored as JSON under REPLY_COMMENT in shared preferences, then
        // the comment screen opens with the same title and key as onViewCommentsClicked.
        String json = new Gson().toJson(map);
        sharedpreferences.edit().putString("REPLY_COMMENT", json).apply();
        Intent intent = new Intent(this, AllCommentsActivity.class);
        intent.putExtra("title", allRecordModel.getTitle());
        intent.putExtra("key", firebaseNode);
        startActivity(intent);
    }

    @Override
    public void setPermission(boolean isEnabled, String message) {
        // Answer to the permission request sent by initUI; only here does the player start when
        // that check is enabled.
        if(isEnabled) initPlayer(videoId);
        else {
            // On refusal the player gets an empty id, the user is told, and the screen closes.
            initPlayer("");
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void setQuizTitleModel(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        // Passes the fetched quiz to the attempt screen as an intent extra.
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public void setRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> recordedCommentModelList) {
        // The raw cast lets the received list become localChat, so comments sent later are
        // inserted into that same list before it goes back to the adapter.
        localChat = (List<Map<String, RecordedCommentModel>>) (List) recordedCommentModelList;
        commentsAdapter.setComments(recordedCommentModelList);
    }

    @Override
    public void showMaxTestAttemptDialog(TestTitleModel testTitleModel, boolean viewOnly) {

    }

    public boolean isTestPaperPresent(TestTitleModel testTitle) {
        return false;
    }

    @Override
    public void setTestTitleModel(TestTitleModel testTitle, boolean viewonly) {

    }

    public TestPaperModel getTestPaperPresent(TestTitleModel testTitle) {
        return null;
    }

    @Override
    public void selectTestTitle(TestTitleModel testTitle, boolean viewonly) {

    }
}
