/*
 * Plays a recorded lecture in an embedded YouTube IFrame player and surrounds it with download,
 * quiz, rating, mark-as-complete and comment-chat controls. onCreate reads the record selected in
 * VideoRecordViewModel, derives the two download links, the video id and the Firebase comment
 * node, and sets each control's visibility from AppConfig flags and the selected course's download
 * setting. The player is built in onCreate, or later in setPermission when a video view limit is
 * configured. Buttons get PlayerClickListener instances made with this activity and an index, and
 * the public onFirst…onEighthControlClick methods forward to the private static handlers.
 * View-model results come back through the listener callbacks implemented here, and onDestroy
 * reports the time elapsed since startTime.
 */
package com.tornevo.core.activity;

import helpers.ActivityHelper;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.ReplyCallback;
import com.tornevo.core.adapter.CommentsAdapter;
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
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.firebase.database.ServerValue;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

import config.AppConfig;
import databinding.ActivityPlayerRecordYoutube2Binding;
import databinding.RatingDialogLayoutBinding;
import downloads.DownloadRecorder;
import config.BuildFlags;
import formatting.FileSizeFormatter;
import kotlin.text.StringsKt;
import listeners.LoadingListener;
import listeners.OnQualitySelectListener;
import listeners.OnSettingsItemListener;
import listeners.PermissionListener;
import logging.AppLogger;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions.Builder;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class PlayerRecordYoutube2Activity extends CustomAppCompatActivity implements LoadingListener, PermissionListener, OnQualitySelectListener, ReplyCallback, OnSettingsItemListener {
    /**
     * View binding inflated in onCreate. Every view access in the handlers goes through it, so
     * handlers may only run after onCreate.
     */
    ActivityPlayerRecordYoutube2Binding binding;
    private CommentsAdapter commentsAdapter;
    private CourseViewModel courseViewModel;
    private FolderCourseViewModel folderCourseViewModel;
    private FirebaseViewModel firebaseViewModel;
    private Dialog ratingDialog;
    private RatingDialogLayoutBinding ratingDialogLayoutBinding;
    private VideoQuizViewModel videoQuizViewModel;
    private VideoRecordViewModel videoRecordViewModel;
    /**
     * Comments shown in the adapter, each entry a map from a key to one comment.
     * setRecordedComments replaces it wholesale, and a local send adds its entry at index 0 under
     * the empty-string key.
     */
    private List<Map<String, RecordedCommentModel>> localChat;
    private AllRecordModel allRecordModel;
    /**
     * The record id, with "_f" appended when IS_FOLDER is set, so a folder course and a regular
     * course use different nodes for the same record id. It is the key for loading, sending and
     * listing comments.
     */
    private String firebaseNode;
    private String youtubeUrl;
    String videoId;
    /**
     * Download links for the two buttons: url belongs to btnDownload (size label for
     * HIGH_QUALITY), url2 to btnDownload2. A value of "0" or an empty string hides that button.
     */
    private String url, url2;
    private boolean isFolder;
    private NewDownloadViewModel newDownloadViewModel;
    /**
     * Whole-star rating taken from the rating bar, e.g. 3.5 becomes 3. It stays 0 if the bar is
     * never touched before submitting.
     */
    private int userRating;

    /**
     * Wall-clock milliseconds taken in onCreate. onDestroy subtracts it to get the watch time.
     */
    private long startTime;

    boolean isFullscreen;
    /**
     * The speed spinner returns early while this is null, so speed picks made before the player is
     * ready have no effect.
     */
    YouTubePlayer youtubePlayer;

    /**
     * Request code passed by both download handlers when asking for storage permission.
     */
    private final int STORAGE_PERMISSION_REQUEST = 10011;

    /**
     * Send throttle for chat. sendChatMessage clears it, and it is set again chatDelay
     * milliseconds later on the main looper.
     */
    private boolean isButtonEnabled = true;
    /**
     * Set to "1" or "2" by the download handlers to record which button started the download flow.
     */
    private String downloadButton = "";
    private final PlayerBackPressedCallback onBackPressedCallback = new PlayerBackPressedCallback(this);

    /**
     * Each flag below is read once, when the activity object is built, so config changes made
     * later do not apply until the screen is opened again.
     */
    private final AppConfig configHelper = AppConfig.INSTANCE;
    private final boolean rateTeacher = AppConfig.rateTeacher();
    private final boolean showChatInRecordedVideos = AppConfig.showChatInRecordedVideos();
    private final boolean showVideoSize = AppConfig.showVideoSize();
    private final boolean removeVideoDownload = AppConfig.removeVideoDownload();
    private final boolean videoMarkAsComplete = AppConfig.videoMarkAsComplete();
    /**
     * Milliseconds. It is passed directly to postDelayed and divided by 1000 for the wait message.
     */
    private final int chatDelay = AppConfig.chatDelay();

    /**
     * Shows the comment list and input row, attaches a new adapter with a linear layout, and asks
     * for the first 20 comments under firebaseNode. Results arrive in setRecordedComments, which
     * uses commentsAdapter, so firebaseNode and firebaseViewModel must be set before this runs.
     */
    private void initChat() {
        ((RelativeLayout) binding.commentsLayout.getRoot()).setVisibility(View.VISIBLE);
        binding.chatInputLayout.setVisibility(View.VISIBLE);
        commentsAdapter = new CommentsAdapter(this);
        RecyclerView recyclerView = binding.commentsLayout.recyclerView;
        com.tornevo.core.utils.ListLayouts.setLinear(recyclerView);
        recyclerView.setAdapter(commentsAdapter);

        firebaseViewModel.getRecordedComments(this, firebaseNode, 20, false, false);
    }

    private void initCustomYouTubePlayerView() {
        // IFrame parameters: controls 0 hides YouTube's own controls, autoplay 1 starts playback
        // on load, cc_load_policy 1 shows captions and fullscreen 1 allows the fullscreen button.
        // Playback speed is driven by the spinner instead of the native controls.
        IFramePlayerOptions.Builder options = new IFramePlayerOptions.Builder();
        options.controls(0);
        options.rel(0);
        options.autoplay(1);
        options.ivLoadPolicy(1);
        options.ccLoadPolicy(1);
        options.fullscreen(1);
        IFramePlayerOptions playerOptions = options.build();

        Lifecycle lifecycle = getLifecycle();
        // Registering the view as an observer lets it follow the activity's lifecycle. It is still
        // released explicitly in onDestroy.
        lifecycle.addObserver(binding.youtubePlayerView);
        // The true argument lets the view react to network changes. The init listener receives
        // this activity and a 0 index.
        binding.youtubePlayerView.initialize(new YoutubePlayerInitListener(
                PlayerRecordYoutube2Activity.this, 0), true, playerOptions);
    }

    /**
     * Runs only when the activity handles orientation changes itself instead of being recreated.
     * Portrait wraps the player to its content and landscape fills the parent. Download buttons
     * hidden for landscape in onCreate are not re-checked here.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.youtubePlayerView.wrapContent();
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.youtubePlayerView.matchParent();
        }
    }

    /**
     * Stores completion through AppUtils with the folder flag, then hides the button so it cannot
     * be pressed again on this screen.
     */
    private static void markAsCompleted(PlayerRecordYoutube2Activity playerRecordYoutube2Activity, View view) {
        AppUtils.markAsComplete(playerRecordYoutube2Activity.allRecordModel, playerRecordYoutube2Activity, playerRecordYoutube2Activity.isFolder);
        playerRecordYoutube2Activity.binding.tvMarkAsComplete.setVisibility(View.GONE);
        Toast.makeText(playerRecordYoutube2Activity, "Mark as Completed Done", Toast.LENGTH_SHORT).show();
    }

    /**
     * Asks VideoQuizViewModel for the quiz linked to this record. The result arrives in
     * setQuizTitleModel, which opens the attempt screen.
     */
    private static void onQuizClicked(PlayerRecordYoutube2Activity playerRecordYoutube2Activity, View view) {
        AllRecordModel recordModel = playerRecordYoutube2Activity.allRecordModel;
        StringsKt.trimIndent("\n                    onCreate: \n                    " + recordModel.getQuizTitleId() + "\n                    " + playerRecordYoutube2Activity.loginManager.getUserId() + "\n                    ");
        AppLogger.log();

        playerRecordYoutube2Activity.videoQuizViewModel.fetchQuizByTitleId(playerRecordYoutube2Activity, playerRecordYoutube2Activity.allRecordModel.getQuizTitleId());
    }

    /**
     * On API 33 and above READ_EXTERNAL_STORAGE is no longer checked and the download starts at
     * once. Below that, a permission value of 0 (PERMISSION_GRANTED) starts it. If a rationale is
     * due, only a toast is shown; otherwise the permission is requested with
     * STORAGE_PERMISSION_REQUEST.
     */
    private static void onDownload1Clicked(PlayerRecordYoutube2Activity playerRecordYoutube2Activity, View view) {
        playerRecordYoutube2Activity.downloadButton = "1";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            playerRecordYoutube2Activity.startNextActivity();
        } else {
            int permission = ContextCompat.checkSelfPermission(playerRecordYoutube2Activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permission == 0) {
                playerRecordYoutube2Activity.startNextActivity();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(playerRecordYoutube2Activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(playerRecordYoutube2Activity, playerRecordYoutube2Activity.getResources().getString(2132018573), Toast.LENGTH_SHORT).show();
            } else {
                ActivityCompat.requestPermissions(playerRecordYoutube2Activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, playerRecordYoutube2Activity.STORAGE_PERMISSION_REQUEST);
            }

        }
    }

    /**
     * Same permission flow as the first download button, but it marks button "2" and starts the
     * download for url2.
     */
    private static void onDownload2ClickedBody(PlayerRecordYoutube2Activity playerRecordYoutube2Activity, View view) {
        playerRecordYoutube2Activity.downloadButton = "2";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            playerRecordYoutube2Activity.startNextActivity2();
        } else {
            int permission = ContextCompat.checkSelfPermission(playerRecordYoutube2Activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permission == 0) {
                playerRecordYoutube2Activity.startNextActivity2();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(playerRecordYoutube2Activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(playerRecordYoutube2Activity, playerRecordYoutube2Activity.getResources().getString(2132018573), Toast.LENGTH_SHORT).show();
            } else {
                ActivityCompat.requestPermissions(playerRecordYoutube2Activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, playerRecordYoutube2Activity.STORAGE_PERMISSION_REQUEST);
            }
        }
    }


    /**
     * Checks run in order: a blocked user gets a message first, then empty text is rejected, then
     * the throttle is checked. A valid comment is sent to Firebase, shown locally at once, and the
     * input is cleared.
     */
    private static final void sendChatMessage(PlayerRecordYoutube2Activity activity, View view) {
        String comment = activity.binding.editTextChat.getText().toString();
        if (activity.videoRecordViewModel.isUserBlocked()) {
            Toast.makeText(activity, activity.getResources().getString(2132017408), Toast.LENGTH_SHORT).show();
        } else if (comment.length() > 0) {
            if (activity.isButtonEnabled) {
                activity.isButtonEnabled = false;
                Handler handler = new Handler(Looper.getMainLooper());
                // Re-enables sending after chatDelay milliseconds. The handler uses the main
                // looper, so the flag is only touched on the UI thread.
                handler.postDelayed(() -> enableChatSend(activity), (long) activity.chatDelay);
                RecordedCommentModel recordedCommentModel = new RecordedCommentModel(
                        activity.loginManager.getUserId(),
                        activity.loginManager.getUserName(),
                        comment,
                        ServerValue.TIMESTAMP,
                        new ArrayList<>());

                activity.firebaseViewModel.sendRecordedComment(recordedCommentModel, activity.firebaseNode);

                // After sending, the local copy gets the device time so the list can show a real
                // timestamp before the server list is reloaded.
                recordedCommentModel.setPostedAt(System.currentTimeMillis());
                Map<String, RecordedCommentModel> map = new ArrayMap<>();
                map.put("", recordedCommentModel);
                // Put at the front of the list; a later setRecordedComments call replaces this
                // local entry with the server list.
                activity.localChat.add(0, map);
                activity.commentsAdapter.setComments(activity.localChat);
                activity.binding.editTextChat.setText("");
            } else {
                String format = activity.getResources().getString(2132018772);
                // Integer division turns milliseconds into whole seconds, e.g. a 2500 ms delay
                // shows as 2.
                String message = String.format(format, activity.chatDelay / 1000);
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, activity.getResources().getString(2132017572), Toast.LENGTH_SHORT).show();
        }
    }

    private static final void enableChatSend(PlayerRecordYoutube2Activity activity) {
        activity.isButtonEnabled = true;
    }

    /**
     * Opens the full comment screen with the record title and the same Firebase node key used
     * here.
     */
    private static final void openAllComments(PlayerRecordYoutube2Activity activity, View view) {
        Intent intent = new Intent(activity, AllCommentsActivity.class);
        intent.putExtra("title", activity.allRecordModel.getTitle());
        intent.putExtra("key", activity.firebaseNode);
        activity.startActivity(intent);
    }

    private static void onRatingButtonClicked(PlayerRecordYoutube2Activity activity, View view) {
        activity.showRatingDialog();
    }

    /**
     * Runs the size lookup on a new thread because Android does not allow network access on the
     * main thread.
     */
    private final void setFileSize(String url, VideoDownloadQuality quality) {
        new Thread(() -> fetchFileSize(url, this, quality)).start();
        if (ActivityHelper.shouldFinish(this)) {
            finish();
        }
    }

    /**
     * Opens a Firebase Performance–instrumented connection to the download link and reads
     * Content-Length, which is -1 when the server does not send it. An IOException is only logged,
     * so the button keeps its existing label.
     */
    private static final void fetchFileSize(String url, PlayerRecordYoutube2Activity activity, VideoDownloadQuality quality) {
        try {
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            connection.connect();
            int contentLength = connection.getContentLength();
            if (connection instanceof HttpURLConnection)
                ((HttpURLConnection) connection).disconnect();
            // The label is a view, so the update is posted back to the UI thread.
            activity.runOnUiThread(() -> updateFileSizeLabel(contentLength, quality, activity));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats the byte count and leaves the label alone if the result is empty or "0K".
     * HIGH_QUALITY updates btnDownload and any other quality updates btnDownload2.
     */
    private static final void updateFileSizeLabel(int sizeInBytes, VideoDownloadQuality quality, PlayerRecordYoutube2Activity activity) {
        String fileSize = FileSizeFormatter.format(sizeInBytes);
        if (!AppUtils.isNullOrEmpty(fileSize)) {
            if (!"0K".equals(fileSize)) {
                if (quality == VideoDownloadQuality.HIGH_QUALITY) {
                    String label = String.format("Download Video (%s)", fileSize);
                    activity.binding.btnDownload.setText(label);
                } else {
                    String label = String.format("Download Video (%s)", fileSize);
                    activity.binding.btnDownload2.setText(label);
                }
            }
        }
    }

    /**
     * Uses the binding's toolbar as the action bar, clears its title and shows a home-as-up arrow
     * with a custom drawable.
     */
    private final void setToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            supportActionBar.setTitle("");
            supportActionBar = getSupportActionBar();
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar = getSupportActionBar();
            supportActionBar.setHomeAsUpIndicator(2131231499);
            supportActionBar = getSupportActionBar();
            supportActionBar.setDisplayShowHomeEnabled(true);
        }

    }

    /**
     * The dialog must be able to stay open until a button is used, so touches outside it are
     * ignored. The listeners are set again each time it is shown, and the submit button gets index
     * 7.
     */
    private void showRatingDialog() {
        ratingDialog.setCanceledOnTouchOutside(false);

        ratingDialogLayoutBinding.tvTitle.setText("Rate this Teacher");
        ratingDialogLayoutBinding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> onRatingBarChanged(this, ratingBar, rating, fromUser));
        ratingDialogLayoutBinding.btnSubmit.setOnClickListener(new PlayerClickListener(this, 7));
        ratingDialog.show();
    }

    /**
     * The cast drops any fraction, e.g. 4.5 becomes 4.
     */
    static void onRatingBarChanged(PlayerRecordYoutube2Activity activity, RatingBar ratingBar, float rating, boolean fromUser) {
        activity.userRating = (int) rating;
    }

    /**
     * Sends the rating with the course id, record id, ytFlag as text and the folder flag, then
     * closes the dialog at once. The success toast comes later from ratingSubmitted.
     */
    private static final void submitRating(PlayerRecordYoutube2Activity activity, View view) {
        DashboardViewModel dashboardViewModel = activity.dashboardViewModel;
        String courseId = activity.allRecordModel.getCourseId();
        String id = activity.allRecordModel.getId();
        String ytFlag = String.valueOf(activity.allRecordModel.getYtFlag());
        dashboardViewModel.rateTeacher(activity, courseId, id, ytFlag, activity.userRating, activity.isFolder);

        activity.ratingDialog.dismiss();
    }

    /**
     * Builds a download entry for url, records it with DownloadRecorder, stores it as the latest
     * video download, then opens DownloadsActivity and closes this screen. The type is "Video"
     * when CourseViewModel has a selected course and "Video-1" when the folder course is used
     * instead. Any exception, such as both selections being null so getId() throws, leads to the
     * catch branch. That branch records the entry with an empty course id and opens the downloads
     * screen with tab 0.
     */
    private void startNextActivity() {
        try {

            if (courseViewModel.getSelectedCourseModel() != null) {
                NewDownloadModel newDownloadModel = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, url, AppUtils.getDownloadUserKey(this, loginManager.getUserData()), "Video", "0", "0", AppUtils.getCourseName(courseViewModel.getSelectedCourseModel()), courseViewModel.getSelectedCourseModel().getId(), String.valueOf(allRecordModel.getYtFlag()), "", "");
                DownloadRecorder.record(newDownloadModel, allRecordModel);
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
            } else {
                NewDownloadModel newDownloadModel = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, url, AppUtils.getDownloadUserKey(this, loginManager.getUserData()), "Video-1", "0", "0", AppUtils.getCourseName(folderCourseViewModel.getSelectedCourse()), folderCourseViewModel.getSelectedCourse().getId(), String.valueOf(allRecordModel.getYtFlag()), "", "");
                DownloadRecorder.record(newDownloadModel, allRecordModel);
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
            }

            startActivity(new Intent(this, DownloadsActivity.class));
            finish();
        } catch (Exception e) {
            e.printStackTrace();

            NewDownloadModel newDownloadModel = new NewDownloadModel(
                    allRecordModel.getId(),
                    allRecordModel.getTitle(),
                    videoId,
                    url,
                    AppUtils.getDownloadUserKey(this, loginManager.getUserData()),
                    "Video",
                    "0",
                    "0",
                    AppUtils.getCourseName(null),
                    "",
                    String.valueOf(allRecordModel.getYtFlag()),
                    "",
                    ""
            );
            DownloadRecorder.record(newDownloadModel, allRecordModel);
            newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);

            Intent intent = new Intent(this, DownloadsActivity.class);
            intent.putExtra("tab", 0);

            startActivity(intent);
            finish();
        }
    }

    /**
     * Same as startNextActivity but uses the second link, url2, so both buttons share the same
     * recording and navigation flow.
     */
    private void startNextActivity2() {
        try {

            if (courseViewModel.getSelectedCourseModel() != null) {
                NewDownloadModel newDownloadModel = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, url2, AppUtils.getDownloadUserKey(this, loginManager.getUserData()), "Video", "0", "0", AppUtils.getCourseName(courseViewModel.getSelectedCourseModel()), courseViewModel.getSelectedCourseModel().getId(), String.valueOf(allRecordModel.getYtFlag()), "", "");
                DownloadRecorder.record(newDownloadModel, allRecordModel);
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
            } else {
                NewDownloadModel newDownloadModel = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, url2, AppUtils.getDownloadUserKey(this, loginManager.getUserData()), "Video-1", "0", "0", AppUtils.getCourseName(folderCourseViewModel.getSelectedCourse()), folderCourseViewModel.getSelectedCourse().getId(), String.valueOf(allRecordModel.getYtFlag()), "", "");
                DownloadRecorder.record(newDownloadModel, allRecordModel);
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
            }

            startActivity(new Intent(this, DownloadsActivity.class));
            finish();
        } catch (Exception e) {
            e.printStackTrace();

            NewDownloadModel newDownloadModel = new NewDownloadModel(
                    allRecordModel.getId(),
                    allRecordModel.getTitle(),
                    videoId,
                    url2,
                    AppUtils.getDownloadUserKey(this, loginManager.getUserData()),
                    "Video",
                    "0",
                    "0",
                    AppUtils.getCourseName(null),
                    "",
                    String.valueOf(allRecordModel.getYtFlag()),
                    "",
                    ""
            );
            DownloadRecorder.record(newDownloadModel, allRecordModel);
            newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);

            Intent intent = new Intent(this, DownloadsActivity.class);
            intent.putExtra("tab", 0);

            startActivity(intent);
            finish();
        }
    }

    /**
     * Shows the please-wait dialog while data loads and hides it once loading ends.
     */
    @Override public void fetchingData(boolean loading) {
        if (loading) {
            showPleaseWaitDialog();
            return;
        }
        dismissPleaseWaitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks both screenshots and screen recording of the window, so one flag
        // covers either build setting.
        if (BuildFlags.screenshotBlocked || BuildFlags.recordingBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }

        binding = ActivityPlayerRecordYoutube2Binding.inflate(getLayoutInflater());
        // Inflated here so the rating dialog created below can take its root view.
        ratingDialogLayoutBinding = RatingDialogLayoutBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        startTime = System.currentTimeMillis();

        getOnBackPressedDispatcher().addCallback(onBackPressedCallback);

        setToolbar();

        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);

        // A record must already be selected before this screen opens. Almost every later step
        // dereferences allRecordModel.
        allRecordModel = videoRecordViewModel.getSelectedRecordVideo();

        url = allRecordModel.getDownloadLink();
        url2 = allRecordModel.getDownloadLink2();
        youtubeUrl = allRecordModel.getFileLink();

        // The YouTube id comes from the file link and is stored with each download entry.
        videoId = AppUtils.extractVideoId(youtubeUrl);

        AppLogger.logEvent();

        // Defaults to false when the preference is missing. onDestroy removes it, so each opening
        // of this screen has to set it again.
        isFolder = sharedpreferences.getBoolean("IS_FOLDER", false);

        firebaseNode = isFolder ? allRecordModel.getId() + "_f" : allRecordModel.getId();

        binding.tvTitle.setText(allRecordModel.getTitle());

        localChat = new ArrayList<>(0);

        // Rating Dialog
        ratingDialog = new Dialog(this);
        ratingDialog.setContentView(ratingDialogLayoutBinding.getRoot());

        // A button is hidden for "0" (ignoring case), an empty link, landscape at creation time,
        // or removeVideoDownload. Only a visible button may start a size lookup, and only when
        // showVideoSize is on.
        if (url.equalsIgnoreCase("0") || url.isEmpty() || getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE || removeVideoDownload) {
            binding.btnDownload.setVisibility(View.GONE);
        } else if (showVideoSize)
            setFileSize(url, VideoDownloadQuality.HIGH_QUALITY);

        if (url2.equalsIgnoreCase("0") || url2.isEmpty() || getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE || removeVideoDownload) {
            binding.btnDownload2.setVisibility(View.GONE);
        } else if (showVideoSize)
            setFileSize(url2, VideoDownloadQuality.LOW_QUALITY);

        // Falls back to the folder course when no regular course is selected. An enableDownload of
        // "0" hides both buttons even when their links are valid, though a size lookup may already
        // be running.
        CourseModel courseModel = courseViewModel.getSelectedCourseModel();
        if (courseModel == null)
            courseModel = folderCourseViewModel.getSelectedCourse();
        if (courseModel != null && courseModel.getEnableDownload() != null)
            if ("0".equals(courseModel.getEnableDownload())) {
                binding.btnDownload.setVisibility(View.GONE);
                binding.btnDownload2.setVisibility(View.GONE);
            }

        // Speed Buttons
        List<String> speedList = new ArrayList<>();
        speedList.add("0.5x Speed");
        speedList.add("1.0x Speed");
        speedList.add("1.5x Speed");
        speedList.add("2.0x Speed");

        binding.speedSpinner.setItems(speedList);
        binding.speedSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            // Set the playback speed based on the selected item
            String speedString = speedList.get(position);
            // Keeps the text before the first "x", e.g. "1.5x Speed" gives "1.5". Any value not
            // matched below falls back to normal speed.
            String playbackSpeed = speedString.split("x")[0];
            if (youtubePlayer == null)
                return;

            switch (playbackSpeed) {
                case "0.5":
                    youtubePlayer.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_0_5);
                    break;
                case "1.0":
                    youtubePlayer.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_1);
                    break;
                case "1.5":
                    youtubePlayer.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_1_5);
                    break;
                case "2.0":
                    youtubePlayer.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_2);
                    break;

                default:
                    youtubePlayer.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_1);
            }
        });

        // Handle if MarkAsComplete Button is Available
        if (videoMarkAsComplete)
            if (AppUtils.isMarkedAsComplete(allRecordModel, this, isFolder))
                binding.tvMarkAsComplete.setVisibility(View.GONE);
            else
                binding.tvMarkAsComplete.setVisibility(View.VISIBLE);
        binding.tvMarkAsComplete.setOnClickListener(new PlayerClickListener(this, 0));

        // Handle if quiz button is required
        if (Integer.parseInt(allRecordModel.getQuizTitleId()) > 0)
            binding.buttonQuiz.setVisibility(View.VISIBLE);
        else
            binding.buttonQuiz.setVisibility(View.GONE);
        binding.buttonQuiz.setOnClickListener(new PlayerClickListener(this, 1));

        // Onclick listener for DownloadButton
        binding.btnDownload.setOnClickListener(new PlayerClickListener(this, 2));
        binding.btnDownload2.setOnClickListener(new PlayerClickListener(this, 3));
        // Initialise the chat section of the video
        if (!AppUtils.isNullOrEmpty(firebaseNode) && showChatInRecordedVideos)
            initChat();
        else {
            ((RelativeLayout) binding.commentsLayout.getRoot()).setVisibility(View.GONE);
            binding.chatInputLayout.setVisibility(View.GONE);
        }

        binding.btnSend.setOnClickListener(new PlayerClickListener(this, 4));
        binding.commentsLayout.btnAllComments.setOnClickListener(new PlayerClickListener(this, 5));

        // When the video limit is on, the player is not created here. It waits for setPermission
        // to report access. Without a selected course the request goes without the folder flag.
        if (AppUtils.isVideoPermissionEnabled(dashboardViewModel.getConfigurationModel()))
            videoRecordViewModel.getVideoPermission(allRecordModel.getCourseId(), allRecordModel.getId(), allRecordModel.getYtFlag(), this, courseModel == null ? null : courseModel.getFolderWiseCourse());
        else
            initCustomYouTubePlayerView();

        // The watched-video report is sent whatever the permission request later returns.
        videoRecordViewModel.postWatchVideo(allRecordModel.getCourseId(), allRecordModel.getId(), allRecordModel.getYtFlag(), this);

        binding.btnRateTeacher.setVisibility(rateTeacher ? View.VISIBLE : View.GONE);
        binding.btnRateTeacher.setOnClickListener(new PlayerClickListener(this, 6));
    }

    /**
     * Clears IS_FOLDER and releases the player, then reports the watch time. For example, 125000
     * ms elapsed is logged and posted as "125" seconds.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        com.tornevo.core.utils.PrefsWriter.remove(sharedpreferences, "IS_FOLDER");
        binding.youtubePlayerView.release();

        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        AppLogger.logDuration(elapsedTime, TimeUnit.MILLISECONDS.toSeconds(elapsedTime));
        dashboardViewModel.postVideoWatchTime(allRecordModel.getCourseId(), allRecordModel.getId(), String.valueOf(allRecordModel.getYtFlag()), String.valueOf(TimeUnit.MILLISECONDS.toSeconds(elapsedTime)), "", isFolder, false);

        // Same condition as in onCreate, so the live user is only removed when chat was set up.
        if (!AppUtils.isNullOrEmpty(firebaseNode) && showChatInRecordedVideos)
            firebaseViewModel.removeLiveUser(firebaseNode, loginManager.getUserId());
    }

    /**
     * Replaces the local list with the server list, which drops any comments added locally since
     * the last load. commentsAdapter must exist, so this depends on initChat having run.
     */
    @Override public void setRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> list) {
        localChat = (List) list;
        commentsAdapter.setComments(localChat);
    }

    @Override public void ratingSubmitted() {
        Toast.makeText(this, "Submitted Successfully!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the quiz attempt screen with the fetched quiz as an extra, in reply to onQuizClicked.
     */
    @Override public void setQuizTitleModel(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    /**
     * Saves the chosen comment as JSON under REPLY_COMMENT, then opens the full comment screen
     * with the same extras openAllComments uses.
     */
    @Override public void reply(Map<String, ? extends RecordedCommentModel> comment) {
        sharedpreferences.edit().putString("REPLY_COMMENT", new Gson().toJson(comment)).apply();
        Intent allCommentsActivity = new Intent(this, AllCommentsActivity.class);
        allCommentsActivity.putExtra("title", allRecordModel.getTitle());
        allCommentsActivity.putExtra("key", firebaseNode);
        startActivity(allCommentsActivity);
    }

    public TestPaperModel getTestPaperPresent(TestTitleModel model) {
        return null;
    }

    public boolean isTestPaperPresent(TestTitleModel testTitleModel) {
        return false;
    }

    @Override public void selectTestTitle(TestTitleModel m, boolean isLive) {}
    @Override public void showMaxTestAttemptDialog(TestTitleModel m, boolean isLive) {}
    @Override public void setTestTitleModel(TestTitleModel m, boolean isLive) {}

    /**
     * Reply to the view-limit request made in onCreate. With access, the player is built and the
     * remaining time is shown when present; without it, a toast is shown and the screen closes
     * without any player.
     */
    @Override public void setPermission(boolean has_permission, String timeLeft) {
        if (has_permission) {
            initCustomYouTubePlayerView();
            if (!AppUtils.isNullOrEmpty(timeLeft)) {
                binding.timeLeftLayout.setVisibility(View.VISIBLE);
                binding.tvTimeLeft.setText(String.format("Time Left : %s", timeLeft));
            } else
                binding.timeLeftLayout.setVisibility(View.GONE);
        } else {
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Public entry points for the click listeners. Each one forwards its activity and view to one
     * private handler.
     */
    public static void onFirstControlClick(PlayerRecordYoutube2Activity activity, View view) { markAsCompleted(activity, view); }

    public static void onSecondControlClick(PlayerRecordYoutube2Activity activity, View view) { onQuizClicked(activity, view); }

    public static void onThirdControlClick(PlayerRecordYoutube2Activity activity, View view) { onDownload1Clicked(activity, view); }

    public static void onFourthControlClick(PlayerRecordYoutube2Activity activity, View view) { onDownload2ClickedBody(activity, view); }

    public static void onFifthControlClick(PlayerRecordYoutube2Activity activity, View view) { sendChatMessage(activity, view); }

    public static void onSixthControlClick(PlayerRecordYoutube2Activity activity, View view) { openAllComments(activity, view); }

    public static void onSeventhControlClick(PlayerRecordYoutube2Activity activity, View view) { onRatingButtonClicked(activity, view); }

    public static void onEighthControlClick(PlayerRecordYoutube2Activity activity, View view) { submitRating(activity, view); }
}
