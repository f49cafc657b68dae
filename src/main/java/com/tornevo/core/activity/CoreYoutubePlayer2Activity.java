/*
 * Plays one recorded lesson chosen in VideoRecordViewModel, through one of two players. Non-tester
 * users get the YouTube player fragment, started at once or only after a server permission check
 * answers through setPermission. Testers get an ExoPlayer that streams the high-quality download
 * link with a Referer header. The custom play, pause, seek and fullscreen controls work on the
 * YouTube player only after setPlayer has stored it; onLoaded then builds the handler and the
 * PlayerTickRunnable that the static getters expose, together with the time strings from
 * processTime. Other parts offer two download buttons that record a download and open
 * DownloadsActivity, an optional Firebase comment list with rate-limited posting, live-user
 * presence, and watch events with the total watch time.
 */
package com.tornevo.core.activity;

import helpers.ActivityHelper;

import com.facebook.login.LoginManager;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import logging.AppLogger;

import views.ViewFinder;

import databinding.CardBinding;

import com.facebook.AccessTokenManager;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.GraphResponse;

import config.BuildFlags;

import formatting.FileSizeFormatter;

import databinding.ActivityBinding;

import config.AppConfig;

import listeners.LoadingListener;
import listeners.OnQualitySelectListener;
import listeners.PermissionListener;

import downloads.DownloadRecorder;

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
import com.tornevo.core.utils.AppConstants;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.firebase.database.ServerValue;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import com.tornevo.core.utils.InputFields;
import androidx.lifecycle.ViewModelProvider;

public class CoreYoutubePlayer2Activity extends CustomAppCompatActivity implements LoadingListener, YouTubePlayer.PlayerStateChangeListener, YouTubePlayer.PlaybackEventListener, SeekBar.OnSeekBarChangeListener, PermissionListener, OnQualitySelectListener, ReplyCallback {
    /**
     * Built by hand in onCreate from views that were checked one by one, before setContentView
     * runs; the rest of the activity reaches most non-control views through it.
     */
    private ActivityBinding binding;
    private YouTubePlayerSupportFragmentX youTubePlayerSupportFragmentX;
    private PlayerView playerView;
    /**
     * play and pause are swapped so one of the two shows at a time; the fullscreen icons swap the
     * same way for each player type.
     */
    private ImageView seekFwd, seekBack, play, pause, fullScreen, exitFullscreen, watchFullscreen, backToNormal, backToPortrait;
    private TextView elapsedTv, durationTv;
    /**
     * hours, minutes and seconds are written only by processTime and read by onLoaded and the
     * static getters. firebaseNode keys both the comment thread and live presence.
     */
    private String videoId, hours, minutes, seconds, firebaseNode;
    /**
     * url is the high-quality download link and also the tester stream; url2 is the low-quality
     * link; youtubeUrl is the file link that videoId is taken from.
     */
    String youtubeUrl, url, url2;
    private SeekBar seekBar;
    private CourseViewModel courseViewModel;
    private FolderCourseViewModel folderCourseViewModel;
    /**
     * Only the YouTube player lives here; on the tester path it stays null, so the seek and play
     * handlers do nothing there.
     */
    private YouTubePlayer player;
    /**
     * Both stay null until onLoaded runs; onBackPressed and onDestroy remove the posted runnable
     * through this handler.
     */
    private Handler handler;
    private Runnable runnable;
    private LinearLayout controller, mainLayout, playerLayout;
    /**
     * Set true by both landscape entry points and false by both portrait ones; onBackPressed reads
     * it to leave fullscreen instead of closing.
     */
    private boolean isFullScreen;
    YouTubePlayer.OnInitializedListener onInitializedListener;
    VideoQuizViewModel videoQuizViewModel ;
    HashMap<String, String> idToExpiration;
    private AllRecordModel allRecordModel;
    LinearLayout watchOn360p;
    private VideoRecordViewModel videoRecordViewModel;
    private FirebaseViewModel firebaseViewModel;
    private CommentsAdapter commentsAdapter;
    /**
     * Newest comment first, each comment wrapped in a one-entry map. setRecordedComments replaces
     * the list, and a locally sent comment is inserted at index 0.
     */
    private List<Map<String, RecordedCommentModel>> localChat;
    /**
     * Rate-limit gate for posting: cleared when a comment is sent and set again chatDelay
     * milliseconds later.
     */
    private boolean isButtonEnabled = true;
    /**
     * Remembers which button started a download, "1" for high and "2" for low, so the permission
     * result can resume the right one.
     */
    private String downloadButton = "";
    private NewDownloadViewModel newDownloadViewModel;
    TextView textViewLiveVideoPaidTitle;
    /**
     * Request code matched in onRequestPermissionsResult to tell the storage request apart from
     * others.
     */
    private final int STORAGE_PERMISSION_REQUEST = 10011;
    /**
     * Wall-clock start in milliseconds; onDestroy subtracts it to report watch time.
     */
    private long startTime;

    private AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Feature switches read once, when the activity object is built. chatDelay is in milliseconds,
     * since the delay toast divides it by 1000.
     */
    private boolean removeVideoDownload = AppConfig.isVideoDownloadRemoved();
    private boolean showChatInRecordedVideos = AppConfig.isChatInRecordedVideosShown();
    private boolean showVideoSize = AppConfig.isVideoSizeShown();
    private int chatDelay = AppConfig.getChatDelay();


    // Entry points of PlayerTickRunnable and PlayerInitListener.
    public static YouTubePlayer getPlayer(CoreYoutubePlayer2Activity activity) {
        return activity.player;
    }

    /**
     * Until this runs, player is null, and seeking, play and pause leave the player untouched.
     */
    public static void setPlayer(CoreYoutubePlayer2Activity activity, YouTubePlayer player) {
        activity.player = player;
    }

    public static String getVideoId(CoreYoutubePlayer2Activity activity) {
        return activity.videoId;
    }

    public static TextView getElapsedTv(CoreYoutubePlayer2Activity activity) {
        return activity.elapsedTv;
    }

    /**
     * These three return the last strings from processTime; they are null before onLoaded first
     * calls it.
     */
    public static String getHours(CoreYoutubePlayer2Activity activity) {
        return activity.hours;
    }

    public static String getMinutes(CoreYoutubePlayer2Activity activity) {
        return activity.minutes;
    }

    public static String getSeconds(CoreYoutubePlayer2Activity activity) {
        return activity.seconds;
    }

    public static SeekBar getSeekBar(CoreYoutubePlayer2Activity activity) {
        return activity.seekBar;
    }

    /**
     * Null until onLoaded creates it.
     */
    public static Handler getHandler(CoreYoutubePlayer2Activity activity) {
        return activity.handler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings; it is set before
        // any content, so the first frame is covered too.
        if (BuildFlags.screenshotBlocked || BuildFlags.recordingBlocked)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // The layout is inflated with no parent, and each required view is checked before use.
        // Several views are checked here only for presence and are fetched again further down with
        // findViewById.
        View rootView = getLayoutInflater().inflate(R.layout.activity_core_youtube_player2, null, false);
        Button attemptQuiz = (Button) ViewFinder.findView(R.id.attempt_quiz, rootView);
        if (attemptQuiz == null) throw missingView(rootView, R.id.attempt_quiz);
        ImageView backToNormalView = (ImageView) ViewFinder.findView(R.id.back_to_normal, rootView);
        if (backToNormalView == null) throw missingView(rootView, R.id.back_to_normal);
        ImageView backToPortraitView = (ImageView) ViewFinder.findView(R.id.back_to_portrait, rootView);
        if (backToPortraitView == null) throw missingView(rootView, R.id.back_to_portrait);
        LinearLayout chatLayout = (LinearLayout) ViewFinder.findView(R.id.chat_layout, rootView);
        if (chatLayout == null) throw missingView(rootView, R.id.chat_layout);
        ScrollView contentScroll = (ScrollView) ViewFinder.findView(R.id.content_scroll, rootView);
        if (contentScroll == null) throw missingView(rootView, R.id.content_scroll);
        EditText commentInput = (EditText) ViewFinder.findView(R.id.comment_input, rootView);
        if (commentInput == null) throw missingView(rootView, R.id.comment_input);
        View commentsView = ViewFinder.findView(R.id.comments_layout, rootView);
        if (commentsView == null) throw missingView(rootView, R.id.comments_layout);
        // The comments card gets its own binding, which gives access to its container,
        // recyclerView and viewAll button.
        CardBinding comments = CardBinding.bind(commentsView);
        if ((LinearLayout) ViewFinder.findView(R.id.controller, rootView) == null) throw missingView(rootView, R.id.controller);
        Button downloadVideo = (Button) ViewFinder.findView(R.id.download_video, rootView);
        if (downloadVideo == null) throw missingView(rootView, R.id.download_video);
        Button downloadVideo2 = (Button) ViewFinder.findView(R.id.download_video2, rootView);
        if (downloadVideo2 == null) throw missingView(rootView, R.id.download_video2);
        if ((LinearLayout) ViewFinder.findView(R.id.download_layout, rootView) == null) throw missingView(rootView, R.id.download_layout);
        if ((TextView) ViewFinder.findView(R.id.duration, rootView) == null) throw missingView(rootView, R.id.duration);
        if ((TextView) ViewFinder.findView(R.id.elapsed, rootView) == null) throw missingView(rootView, R.id.elapsed);
        ImageView exitFullscreenView = (ImageView) ViewFinder.findView(R.id.exit_fullscreen, rootView);
        if (exitFullscreenView == null) throw missingView(rootView, R.id.exit_fullscreen);
        ImageView fullscreenView = (ImageView) ViewFinder.findView(R.id.fullscreen, rootView);
        if (fullscreenView == null) throw missingView(rootView, R.id.fullscreen);
        if ((LinearLayout) ViewFinder.findView(R.id.main_layout, rootView) == null) throw missingView(rootView, R.id.main_layout);
        ImageView pauseView = (ImageView) ViewFinder.findView(R.id.pause, rootView);
        if (pauseView == null) throw missingView(rootView, R.id.pause);
        ImageView playView = (ImageView) ViewFinder.findView(R.id.play, rootView);
        if (playView == null) throw missingView(rootView, R.id.play);
        if ((LinearLayout) ViewFinder.findView(R.id.l1, rootView) == null) throw missingView(rootView, R.id.l1);
        if ((PlayerView) ViewFinder.findView(R.id.playerv, rootView) == null) throw missingView(rootView, R.id.playerv);
        if ((FrameLayout) ViewFinder.findView(R.id.player_frame, rootView) == null) throw missingView(rootView, R.id.player_frame);
        RelativeLayout exoLayout = (RelativeLayout) ViewFinder.findView(R.id.exo_layout, rootView);
        if (exoLayout == null) throw missingView(rootView, R.id.exo_layout);
        ImageView backwardView = (ImageView) ViewFinder.findView(R.id.backward, rootView);
        if (backwardView == null) throw missingView(rootView, R.id.backward);
        if ((AppCompatSeekBar) ViewFinder.findView(R.id.seekbar, rootView) == null) throw missingView(rootView, R.id.seekbar);
        ImageView forwardView = (ImageView) ViewFinder.findView(R.id.forward, rootView);
        if (forwardView == null) throw missingView(rootView, R.id.forward);
        Button sendComment = (Button) ViewFinder.findView(R.id.send_comment, rootView);
        if (sendComment == null) throw missingView(rootView, R.id.send_comment);
        TextView timeLeft = (TextView) ViewFinder.findView(R.id.time_left, rootView);
        if (timeLeft == null) throw missingView(rootView, R.id.time_left);
        LinearLayout timeLeftLayout = (LinearLayout) ViewFinder.findView(R.id.time_left_layout, rootView);
        if (timeLeftLayout == null) throw missingView(rootView, R.id.time_left_layout);
        if ((TextView) ViewFinder.findView(R.id.liveVideoPaidTitle, rootView) == null) throw missingView(rootView, R.id.liveVideoPaidTitle);
        ImageView watchFullscreenView = (ImageView) ViewFinder.findView(R.id.watch_fullscreen, rootView);
        if (watchFullscreenView == null) throw missingView(rootView, R.id.watch_fullscreen);
        if ((LinearLayout) ViewFinder.findView(R.id.watch_on_360p, rootView) == null) throw missingView(rootView, R.id.watch_on_360p);

        // The layout's root must be a LinearLayout, or this cast throws.
        LinearLayout rootLayout = (LinearLayout) rootView;
        binding = new ActivityBinding(rootLayout, attemptQuiz, backToNormalView, backToPortraitView, chatLayout, contentScroll, commentInput, comments, downloadVideo, downloadVideo2, exitFullscreenView, fullscreenView, pauseView, playView, exoLayout, backwardView, forwardView, sendComment, timeLeft, timeLeftLayout, watchFullscreenView);
        setContentView(rootLayout);

        startTime = System.currentTimeMillis();

        // Each ViewModelProvider(this) is scoped to this activity; the two course view models are
        // the sources for the selected course.
        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);

        Toolbar toolbar = (Toolbar) findViewById(R.id.root_toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
        }
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The starting icons assume playback is about to begin; player callbacks and the buttons
        // swap them afterwards.
        play = (ImageView) findViewById(R.id.play);
        play.setVisibility(View.GONE);
        pause = (ImageView) findViewById(R.id.pause);
        pause.setVisibility(View.VISIBLE);

        seekFwd = (ImageView) findViewById(R.id.forward);
        seekBack = (ImageView) findViewById(R.id.backward);

        elapsedTv = (TextView) findViewById(R.id.elapsed);
        durationTv = (TextView) findViewById(R.id.duration);

        seekBar = (SeekBar) findViewById(R.id.seekbar);

        controller = (LinearLayout) findViewById(R.id.controller);
        textViewLiveVideoPaidTitle=findViewById(R.id.liveVideoPaidTitle);

        playerView = findViewById(R.id.playerv);
        watchOn360p = findViewById(R.id.watch_on_360p);
        watchOn360p.setVisibility(View.GONE);
        watchFullscreen = findViewById(R.id.watch_fullscreen);
        backToPortrait = findViewById(R.id.back_to_portrait);
        backToNormal = findViewById(R.id.back_to_normal);
        idToExpiration = new HashMap<String, String>();
        localChat = new ArrayList<Map<String, RecordedCommentModel>>();

        backToNormal = findViewById(R.id.back_to_normal);
        // Holds the user id, name and tester flag that are read throughout this screen.
        loginManager = new LoginPrefs(this);

        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        // The YouTube fragment must be present in the layout. It is only initialized later, on the
        // non-tester path.
        youTubePlayerSupportFragmentX = (YouTubePlayerSupportFragmentX) getSupportFragmentManager().findFragmentById(R.id.youtube_player_fragment);
        playerLayout = findViewById(R.id.l1);
        mainLayout = findViewById(R.id.main_layout);
        // A record must already be selected: every step after this reads from it, starting with
        // the download link logged on the next line.
        allRecordModel = videoRecordViewModel.getSelectedRecordVideo();
        AppLogger.log(allRecordModel.getDownloadLink());

        url = allRecordModel.getDownloadLink();
        url2 = allRecordModel.getDownloadLink2();

        youtubeUrl = allRecordModel.getFileLink();
        videoId = AppUtils.extractVideoId(youtubeUrl);

        // Folder-wise courses add a suffix to the key; for example, record id "42" becomes node
        // "42_f".
        firebaseNode = AppUtils.isFolderWiseCourse(tilesSharedPreferences) ? allRecordModel.getId() + "_f" : allRecordModel.getId();

        textViewLiveVideoPaidTitle.setText(allRecordModel.getTitle());

        onInitializedListener = new PlayerInitListener(this);

        // The null test comes first, so equalsIgnoreCase never runs on null. The button is hidden
        // when the link is empty or "0", when the screen starts in landscape, or when downloads
        // are removed. Otherwise the size label is fetched in the background when size display is
        // on.
        if(url == null || url.equalsIgnoreCase("0") || url.isEmpty() || getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE || removeVideoDownload)
            binding.downloadVideo.setVisibility(View.GONE);
        else
            if(showVideoSize)
                setFileSize(url, VideoDownloadQuality.HIGH_QUALITY);

        if(url2 == null || url2.equalsIgnoreCase("0") || url2.isEmpty() || getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE || removeVideoDownload)
            binding.downloadVideo2.setVisibility(View.GONE);
        else
            if(showVideoSize)
                setFileSize(url2, VideoDownloadQuality.LOW_QUALITY);

        // A record flag of "0" hides both buttons, whatever the checks above decided.
        if("0".equals(allRecordModel.getEnable_video_download())) {
            binding.downloadVideo.setVisibility(View.GONE);
            binding.downloadVideo2.setVisibility(View.GONE);
        }

        // Falls back to the folder course view model; course can still be null here, and the next
        // check allows for that.
        CourseModel course = courseViewModel.getSelectedCourseModel();
        if(course == null) course = folderCourseViewModel.getSelectedCourse();
        if(course!=null && course.getEnableDownload() != null && "0".equals(course.getEnableDownload())) {
            binding.downloadVideo.setVisibility(View.GONE);
            binding.downloadVideo2.setVisibility(View.GONE);
        }

        watchFullscreen.setOnClickListener(v -> {
            enterFullscreenExo(v);
        });

        backToNormal.setOnClickListener(v -> {
            exitToNormal(v);
        });

        backToPortrait.setOnClickListener(v -> exitFullscreenExo(v));

        // The quiz title id must be a numeric string. Any value above 0 shows the quiz button.
        if(Integer.parseInt(allRecordModel.getQuizTitleId()) > 0) {
            binding.attemptQuiz.setVisibility(View.VISIBLE);
        } else {
            binding.attemptQuiz.setVisibility(View.GONE);
        }

        binding.attemptQuiz.setOnClickListener(v -> openQuiz(v));

        binding.downloadVideo.setOnClickListener(v -> downloadHighQuality(v));
        binding.downloadVideo2.setOnClickListener(v -> downloadLowQuality(v));

        // Non-testers use the YouTube fragment. When video permission is enabled in the
        // configuration, the server is asked first and setPermission starts the player later.
        // Otherwise the fragment is started right away.
        if(!loginManager.isTester()) {
            binding.exoLayout.setVisibility(View.GONE);
            if(AppUtils.isVideoPermissionEnabled(dashboardViewModel.getConfigurationModel()))
                videoRecordViewModel.getVideoPermission(allRecordModel.getCourseId(), allRecordModel.getId(), allRecordModel.getYtFlag(), this, course == null ? null : course.getFolderWiseCourse());
            else youTubePlayerSupportFragmentX.initialize(AppConstants.YOUTUBE_API_KEY, onInitializedListener);
        } else {
            binding.exoLayout.setVisibility(View.VISIBLE);
            playerLayout.setVisibility(View.GONE);
            // This ExoPlayer is a local variable and is never stored in the player field. Later
            // code reaches it through playerView.getPlayer(), as onBackPressed and onDestroy do.
            ExoPlayer player = new ExoPlayer.Builder(this).build();
            player.setPlayWhenReady(true);
            playerView.setPlayer(player);
            Map<String, String> customHeaders = new HashMap<>();
            // Every HTTP request for the stream carries this Referer header, because the factory's
            // default request properties apply to each connection it opens.
            customHeaders.put("Referer", AppConfig.getReferer());

            DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
            dataSourceFactory.setDefaultRequestProperties(customHeaders);

            // Create DefaultDataSourceFactory with the HTTP data source factory
            DefaultDataSource.Factory defaultDataSourceFactory = new DefaultDataSource.Factory(this, dataSourceFactory);

            // Create media item with headers
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(defaultDataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
            // prepare begins loading; with playWhenReady set above, playback starts on its own
            // once enough data is buffered.
            player.setMediaSource(mediaSource);
            player.prepare();
        }

        seekFwd.setOnClickListener(v -> seekForward(v));

        seekBack.setOnClickListener(v -> rewind(v));

        play.setOnClickListener(v -> play(v));

        pause.setOnClickListener(v -> pause(v));

        fullScreen = (ImageView) findViewById(R.id.fullscreen);
        fullScreen.setOnClickListener(v -> goLandscape(v));

        exitFullscreen = (ImageView) findViewById(R.id.exit_fullscreen);
        exitFullscreen.setOnClickListener(v -> goPortrait(v));

        // Chat appears only when the record gives a non-blank node and the feature is on;
        // otherwise both chat areas are hidden.
        if (!AppUtils.isBlank(firebaseNode) && showChatInRecordedVideos) {
            initChat();
        } else {
            binding.comments.container.setVisibility(View.GONE);
            binding.chatLayout.setVisibility(View.GONE);
        }

        // Posting goes through sendComment, and view-all opens the full comments screen with the
        // same node key.
        binding.sendComment.setOnClickListener(v -> sendComment(v));

        binding.comments.viewAll.setOnClickListener(v -> openComments(v));

        // Reports a watch event each time onCreate runs, a rotation included unless rotations are
        // handled without recreating the activity.
        videoRecordViewModel.postWatchVideo(allRecordModel.getCourseId(), allRecordModel.getId(), allRecordModel.getYtFlag(), this);
    }

    // Same failure as a generated view binding when the layout lacks a required view
    private static NullPointerException missingView(View rootView, int id) {
        // getResourceName gives the full "package:type/name" form, so the message names the exact
        // layout id.
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Each call makes a new adapter and asks again for the node's comments, passing a count of 20;
     * setPortrait calls this too. Results come back through setRecordedComments.
     */
    private void initChat() {
        binding.comments.container.setVisibility(View.VISIBLE);
        binding.chatLayout.setVisibility(View.VISIBLE);
        commentsAdapter = new CommentsAdapter(this);
        com.tornevo.core.utils.ListLayouts.setLinear(binding.comments.recyclerView);
        binding.comments.recyclerView.setAdapter(commentsAdapter);
        firebaseViewModel.getRecordedComments(this, firebaseNode, 20, false, false);
    }

/**
 * The flag is set before the layout changes so that a back press made in landscape goes back to
 * portrait.
 */
private void enterFullscreenExo(View v) {
    isFullScreen = true;
   setLandscape_exo();
}

private void exitFullscreenExo(View v) {
    isFullScreen = false;
    setPortrait_exo();
}

    /**
     * The pair for the YouTube layout; the ExoPlayer layout uses the _exo variants.
     */
    private void goLandscape(View v) {
        isFullScreen = true;
        setLandscape();
    }
    private void goPortrait(View v) {
        isFullScreen = false;
        setPortrait();
    }

    private void enableButton() {
        isButtonEnabled = true;
    }

    /**
     * The checks run in order: a blocked user only gets a toast, empty text gets the empty-input
     * toast, and an active delay gets the delay toast. The delay toast divides with integers, so a
     * chatDelay of 2500 shows 2.
     */
    private void sendComment(View v) {
        String text = binding.commentInput.getText().toString();
        if(videoRecordViewModel.isUserBlocked()) Toast.makeText(this, getResources().getString(R.string.user_blocked_for_comment), Toast.LENGTH_SHORT).show();
        else if (text.length() > 0) {
            if (isButtonEnabled) {
                isButtonEnabled = false;
                // Runs on the main looper because this handler is created from a click. After
                // chatDelay milliseconds the gate opens again.
                new Handler().postDelayed(() -> enableButton(), chatDelay);
                // The model is built with the Firebase server-timestamp placeholder and then
                // handed to the view model for the node.
                RecordedCommentModel comment = new RecordedCommentModel(loginManager.getUserId(), loginManager.getName(), text, ServerValue.TIMESTAMP, new ArrayList<>());
                firebaseViewModel.sendRecordedComment(comment, firebaseNode);
                // Once sent, the same object gets the device clock as its posted time and is shown
                // at once at the top, keyed by an empty string.
                comment.setPostedAt(System.currentTimeMillis());
                Map<String, RecordedCommentModel> m = new ArrayMap<String, RecordedCommentModel>();
                m.put("", comment);
                localChat.add(0, m);
                commentsAdapter.setComments(localChat);
                binding.commentInput.setText("");
            } else {
                Toast.makeText(CoreYoutubePlayer2Activity.this, String.format(getResources().getString(R.string.chat_delay_alert), chatDelay/1000), Toast.LENGTH_SHORT).show();
            }
        } else Toast.makeText(this, getResources().getString(R.string.empty_input), Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the comments screen with no comment queued for a reply.
     */
    private void openComments(View v) {
        openCommentsActivity(null);
    }

    private void exitToNormal(View v) {
        isFullScreen = false;
        setPortrait_exo();
    }

    /**
     * The quiz arrives asynchronously; setQuizTitleModel receives it and opens the attempt screen.
     */
    private void openQuiz(View v) {
        allRecordModel.getQuizTitleId();
        loginManager.getUserId();
        AppLogger.log();
        videoQuizViewModel.fetchQuizByTitleId(this, allRecordModel.getQuizTitleId());
    }

    /**
     * On Android 13 and later no storage permission is requested. Below that, a missing permission
     * leads to a request, or only to a toast when the system says a rationale is due.
     * downloadButton is set first so onRequestPermissionsResult can continue the right download.
     */
    private void downloadHighQuality(View v) {
        downloadButton = "1";
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            startNextActivity();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(CoreYoutubePlayer2Activity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(this, getResources().getString(R.string.permission_toast), Toast.LENGTH_SHORT).show();
            } else {
                ActivityCompat.requestPermissions(CoreYoutubePlayer2Activity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST);
            }
        } else startNextActivity();
    }

    /**
     * Same flow as the high-quality button, for url2 through startNextActivity2.
     */
    private void downloadLowQuality(View v) {
        downloadButton = "2";
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            startNextActivity2();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(CoreYoutubePlayer2Activity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(this, getResources().getString(R.string.permission_toast), Toast.LENGTH_SHORT).show();
            } else {
                ActivityCompat.requestPermissions(CoreYoutubePlayer2Activity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST);
            }
        } else startNextActivity2();
    }

    /**
     * Jumps 5000 ms from the current position; the target is not bounded here, so near the end it
     * can pass the duration.
     */
    private void seekForward(View v) {
        if (player != null) {
            int timeFwd = player.getCurrentTimeMillis();
            player.seekToMillis(timeFwd + 5000);
        }
    }

    /**
     * Moves back 5000 ms; at 3000 ms the value passed is -2000, unchanged.
     */
    private void rewind(View v) {
        if (player != null) {
            int timeRewind = player.getCurrentTimeMillis();
            player.seekToMillis(timeRewind - 5000);
        }
    }

    /**
     * Icons change only when a YouTube player exists, so on the tester path the button does
     * nothing.
     */
    private void play(View v) {
        if (player != null) {
            player.play();
            play.setVisibility(View.GONE);
            pause.setVisibility(View.VISIBLE);
        }
    }

    private void pause(View v) {
        if (player != null) {
            pause.setVisibility(View.GONE);
            play.setVisibility(View.VISIBLE);
            player.pause();
        }
    }

    /**
     * The Graph response is not checked; the local login is cleared either way.
     */
    private static void disconnectFacebook(GraphResponse response) {
        LoginManager.getInstance().logOut();
    }

    /**
     * With no current token, nothing happens. Otherwise a DELETE on /me/permissions/ revokes the
     * app's Facebook permissions, and the callback then logs out locally.
     */
    @Override
    public void logoutFromFacebook() {
        Date expiryDate = new Date(Long.MAX_VALUE);
        if(AccessTokenManager.getInstance().getCurrentAccessToken() == null)
            return;
        new GraphRequest(AccessTokenManager.getInstance().getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, response -> disconnectFacebook(response)).executeAsync();
    }

    /**
     * Shows or hides the shared please-wait dialog as view model requests start and end.
     */
    @Override
    public void fetchingData(boolean status) {
        if(status)
            showPleaseWaitDialog();
        else dismissPleaseWaitDialog();
    }

    /**
     * The label changes only when the formatted size is non-blank and not "0K"; otherwise the
     * button keeps its layout text.
     */
    private void applyFileSizeLabel(int totalSize, VideoDownloadQuality quality) {
        String actualSize = FileSizeFormatter.format(totalSize);
        if (!AppUtils.isBlank(actualSize) && !actualSize.equals("0K")) {
            if (quality == VideoDownloadQuality.HIGH_QUALITY) {
                binding.downloadVideo.setText("Download Video (" + actualSize + ")");
            } else {
                binding.downloadVideo2.setText("Download Video (" + actualSize + ")");
            }
        }
    }

    /**
     * Runs on a worker thread. The connection is wrapped for Firebase Performance monitoring, and
     * only the Content-Length header is read; it is -1 when the server sends none. Views are
     * touched only through runOnUiThread. An IOException is printed and the label stays as it is.
     */
    private void loadFileSize(String link, VideoDownloadQuality quality) {
        URLConnection connection = null;
        try {
            connection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(link).openConnection());
            connection.connect();
            final int file_size = connection.getContentLength();
            runOnUiThread(() -> applyFileSizeLabel(file_size, quality));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Only HTTP connections have disconnect, hence the instanceof check; it also covers a
            // null connection when opening failed.
            if (connection instanceof HttpURLConnection) ((HttpURLConnection) connection).disconnect();
        }
    }

    /**
     * Each call starts its own thread, so a screen showing both buttons makes two requests. After
     * starting it, the activity finishes when ActivityHelper.shouldFinish says so, and the thread
     * runs on either way.
     */
    private void setFileSize(String link, VideoDownloadQuality quality) {
        new Thread(() -> loadFileSize(link, quality)).start();
        if(ActivityHelper.shouldFinish(this))
            finish();
    }

    /**
     * Builds a download entry for the high-quality link, records it, stores it on the download
     * view model, then opens DownloadsActivity and closes this screen.
     */
    public void startNextActivity() {
        try {
            CourseModel courseModel = courseViewModel.getSelectedCourseModel();
            if (courseModel == null) {
                courseModel = folderCourseViewModel.getSelectedCourse();
                // A course from the folder view model is labelled "Video-1"; a course from the
                // course view model is labelled "Video".
                NewDownloadModel videoDownloadModel = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, url,AppUtils.getUserIdentifier(this,loginManager.isTester()), "Video-1", "0", "0", AppUtils.getCourseName(courseModel), courseModel.getId(), String.valueOf(allRecordModel.getYtFlag()), "", "");
                DownloadRecorder.record(videoDownloadModel, allRecordModel);
                newDownloadViewModel.setLatestVideoDownloadModel(videoDownloadModel);
            } else {
                NewDownloadModel videoDownloadModel = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, url,AppUtils.getUserIdentifier(this,loginManager.isTester()), "Video", "0", "0", AppUtils.getCourseName(courseModel), courseModel.getId(), String.valueOf(allRecordModel.getYtFlag()), "", "");
                DownloadRecorder.record(videoDownloadModel, allRecordModel);
                newDownloadViewModel.setLatestVideoDownloadModel(videoDownloadModel);
            }
            startActivity(new Intent(CoreYoutubePlayer2Activity.this, DownloadsActivity.class));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            NewDownloadModel videoDownloadModel = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, url,AppUtils.getUserIdentifier(this,loginManager.isTester()), "Video", "0", "0",AppUtils.getCourseName(null), "", String.valueOf(allRecordModel.getYtFlag()), "", "");
            DownloadRecorder.record(videoDownloadModel, allRecordModel);
            newDownloadViewModel.setLatestVideoDownloadModel(videoDownloadModel);
            Intent intent = new Intent(CoreYoutubePlayer2Activity.this, DownloadsActivity.class);
            intent.putExtra("tab", 0);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Same flow as startNextActivity for the low-quality link url2, with the same labels and the
     * same fallback.
     */
    public void startNextActivity2() {
        try {
            CourseModel courseModel = courseViewModel.getSelectedCourseModel();
            if (courseModel == null) {
                courseModel = folderCourseViewModel.getSelectedCourse();
                NewDownloadModel videoDownloadModel = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, url2,AppUtils.getUserIdentifier(this,loginManager.isTester()), "Video-1", "0", "0", AppUtils.getCourseName(courseModel), courseModel.getId(), String.valueOf(allRecordModel.getYtFlag()), "", "");
                DownloadRecorder.record(videoDownloadModel, allRecordModel);
                newDownloadViewModel.setLatestVideoDownloadModel(videoDownloadModel);
            } else {
                NewDownloadModel videoDownloadModel = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, url2,AppUtils.getUserIdentifier(this,loginManager.isTester()), "Video", "0", "0",AppUtils.getCourseName(courseModel), courseModel.getId(), String.valueOf(allRecordModel.getYtFlag()), "", "");
                DownloadRecorder.record(videoDownloadModel, allRecordModel);
                newDownloadViewModel.setLatestVideoDownloadModel(videoDownloadModel);
            }
            startActivity(new Intent(CoreYoutubePlayer2Activity.this, DownloadsActivity.class));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            NewDownloadModel videoDownloadModel = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, url2, AppUtils.getUserIdentifier(this,loginManager.isTester()), "Video", "0", "0",AppUtils.getCourseName(null), "", String.valueOf(allRecordModel.getYtFlag()), "", "");
            DownloadRecorder.record(videoDownloadModel, allRecordModel);
            newDownloadViewModel.setLatestVideoDownloadModel(videoDownloadModel);
            Intent intent = new Intent(CoreYoutubePlayer2Activity.this, DownloadsActivity.class);
            intent.putExtra("tab", 0);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Null input returns null. The youtu.be suffix parameter is removed first so it cannot stay
     * attached to the id.
     */
    public static String getYoutubeVideoIdFromUrl(String inUrl) {
        if (inUrl == null) return null;
        String videoId = null;
        try {
            inUrl = inUrl.replace("&feature=youtu.be", "");
            // Short links carry the id as the last path segment, so everything after the final
            // slash up to any '?', '#' or '&' is taken, for example "abc123" from a path ending in "/abc123".
            if (inUrl.toLowerCase().contains("youtu.be")) {
                String shortId = inUrl.substring(inUrl.lastIndexOf("/") + 1);
                return shortId.split("[?#&]")[0];
            }
            // The lookbehind needs "watch?v=", "/videos/" or "embed/" just before the id, and then
            // takes characters up to '#', '&' or '?'. For example, "...watch?v=abc123&t=10" gives
            // "abc123"; with no match the result stays null.
            String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
            Pattern compiledPattern = Pattern.compile(pattern);
            Matcher matcher = compiledPattern.matcher(inUrl);
            if (matcher.find()) {
                videoId = matcher.group();
            }
        } catch (Exception ignored) {
        } // Nothing to catch because we return videoId as null as default
        return videoId;
    }

    /**
     * Splits a count of seconds into padded strings. 3725 gives hr 1, min 2, sec 5, so "01", "02",
     * "05". 3605 gives "01", "00", "05". 65 gives "0", "01", "05", and onLoaded shows "01:05". 59
     * leaves minutes at "0", shown as "0:59", and 0 shows "0:00".
     */
    public void processTime(int time) {
        hours = "0";
        minutes = "0";
        seconds = "00";
        final int hr = time / 3600;
        final int min = (time - hr * 3600) / 60;
        final int sec = time - (hr * 3600 + min * 60);
        // An hour with zero minutes still needs two minute digits, so 3605 reads 01:00:05 rather
        // than 01:0:05.
        if (min == 0 && hr > 0) {
            minutes = "00";
        }
        if (hr > 0) {
            if (hr < 10) {
                hours = "0" + hr;
            } else {
                hours = String.valueOf(hr);
            }
        }
        if (min > 0) {
            if (min < 10) {
                minutes = "0" + min;
            } else {
                minutes = String.valueOf(min);
            }
        }
        if (sec > 0) {
            if (sec < 10) {
                seconds = "0" + sec;
            } else {
                seconds = String.valueOf(sec);
            }
        }
    }
    /**
     * Sends the record title and the Firebase node key, so the comments screen opens on the same
     * thread.
     */
    private void openCommentsActivity(View v) {
        Intent i = new Intent(this, AllCommentsActivity.class);
        i.putExtra("title", allRecordModel.getTitle());
        i.putExtra("key", firebaseNode);
        startActivity(i);
    }

    /**
     * The comment map is saved as JSON under REPLY_COMMENT in shared preferences before the
     * comments screen opens.
     */
    @Override
    public void reply(Map<String, ? extends RecordedCommentModel> comment) {
        sharedpreferences.edit().putString("REPLY_COMMENT", new Gson().toJson(comment)).apply();
        openCommentsActivity(null);
    }
    /**
     * Test callbacks required by the implemented interfaces do nothing here; the two lookups below
     * report no test paper.
     */
    @Override
    public void selectTestTitle(TestTitleModel testTitleModel, boolean isTestTitleLongDetailsAvaliable) {

    }

    public TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel) {
        return null;
    }

    public boolean isTestPaperPresent(TestTitleModel testTitleModel) {
        return false;
    }

    @Override
    public void setTestTitleModel(TestTitleModel testTitleModel, boolean isTestTitleLongDetailsAvaliable) {

    }

    @Override
    public void showMaxTestAttemptDialog(TestTitleModel testTitleModel, boolean isTestTitleLongDetailsAvaliable) {

    }
    /**
     * When allowed, the YouTube player is started, and the time left is shown only when the server
     * sent one. When refused, a toast appears and the screen closes.
     */
    @Override
    public void setPermission(boolean hasPermission, String downloadTime) {
        if(hasPermission) {
            youTubePlayerSupportFragmentX.initialize(AppConstants.YOUTUBE_API_KEY, onInitializedListener);
            if (!AppUtils.isBlank(downloadTime)) {
                binding.timeLeftLayout.setVisibility(View.VISIBLE);
                binding.timeLeft.setText("Time Left : " +  downloadTime);
            } else binding.timeLeftLayout.setVisibility(View.GONE);
        }
        else {
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
    /**
     * The quiz model goes into the intent as an extra, so it must be a Parcelable or Serializable
     * type.
     */
    @Override
    public void setQuizTitleModel(QuizTitleModel quizTitleModel) {
        Intent i = new Intent(this, VideoQuizAttemptActivity.class);
        i.putExtra("quizTitleModel", quizTitleModel);
        startActivity(i);
    }

    /**
     * Replaces localChat with the fetched list through a raw cast; comments sent later are
     * inserted at the front of this same list object.
     */
    @Override
    public void setRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> chat) {
        localChat = (List) chat;
        commentsAdapter.setComments(chat);
    }

    /**
     * Several YouTube state and playback callbacks need no action on this screen and are left
     * empty.
     */
    @Override
    public void onVideoStarted() {
    }

    @Override
    public void onBuffering(boolean b) {
    }
    @Override
    public void onSeekTo(int i) {
    }


    /**
     * Keeps the icons right when playback starts from outside the custom buttons.
     */
    @Override
    public void onPlaying() {
        pause.setVisibility(View.VISIBLE);
        play.setVisibility(View.GONE);
    }

    /**
     * Used by the YouTube fullscreen toggle and by onPause. It rebuilds chat when chat is enabled,
     * locks portrait, brings the system UI back, applies the light colour scheme, and sets the
     * player to the margin200 height.
     */
    public void setPortrait() {
        if (!AppUtils.isBlank(firebaseNode) && showChatInRecordedVideos) {
            initChat();
        } else {
            binding.comments.container.setVisibility(View.GONE);
            binding.chatLayout.setVisibility(View.GONE);
        }
        getSupportActionBar().show();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        controller.setBackground(getResources().getDrawable(R.color.white));
        mainLayout.setBackground(getResources().getDrawable(R.color.white));
        elapsedTv.setTextColor(getResources().getColor(R.color.black));
        durationTv.setTextColor(getResources().getColor(R.color.black));
        play.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_pink));
        pause.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_pink));
        seekFwd.setImageDrawable(getResources().getDrawable(R.drawable.ic_forward_black));
        seekBack.setImageDrawable(getResources().getDrawable(R.drawable.ic_backward));
        playerLayout.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.margin200);
        playerLayout.getLayoutParams().width = FrameLayout.LayoutParams.MATCH_PARENT;
        exitFullscreen.setVisibility(View.GONE);
        fullScreen.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * The ExoPlayer counterpart: it rebuilds chat, locks portrait and sets exoLayout to the
     * margin240 height.
     */
    public void setPortrait_exo() {
        if (!AppUtils.isBlank(firebaseNode) && showChatInRecordedVideos) {
            initChat();
        } else {
            binding.comments.container.setVisibility(View.GONE);
            binding.chatLayout.setVisibility(View.GONE);
        }
        getSupportActionBar().show();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        binding.exoLayout.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.margin240);
        binding.exoLayout.getLayoutParams().width = FrameLayout.LayoutParams.MATCH_PARENT;
        // Changing LayoutParams in place does not start a new layout pass on its own, so one is
        // requested here.
        binding.exoLayout.requestLayout();
        backToNormal.setVisibility(View.GONE);
        watchFullscreen.setVisibility(View.VISIBLE);
        backToPortrait.setVisibility(View.GONE);
        // The title comes back into view after landscape had only made it invisible.
        textViewLiveVideoPaidTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Any exception from a missing action bar is ignored. IMMERSIVE_STICKY hides the status and
     * navigation bars, and a swipe shows them only for a moment. SENSOR_LANDSCAPE allows either
     * landscape direction.
     */
    public void setLandscape() {
        try {
            getSupportActionBar().hide();
        } catch (Exception ignored) {
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        mainLayout.setBackground(getResources().getDrawable(R.color.black));
        controller.setBackground(getResources().getDrawable(R.color.black));
        elapsedTv.setTextColor(getResources().getColor(R.color.white));
        durationTv.setTextColor(getResources().getColor(R.color.white));
        play.setImageDrawable(getResources().getDrawable(R.drawable.ic_play));
        pause.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause));
        seekFwd.setImageDrawable(getResources().getDrawable(R.drawable.ic_fast_forward));
        seekBack.setImageDrawable(getResources().getDrawable(R.drawable.ic_fast_rewind));
        playerLayout.getLayoutParams().height = RelativeLayout.LayoutParams.MATCH_PARENT;
        playerLayout.getLayoutParams().width = RelativeLayout.LayoutParams.MATCH_PARENT;
        fullScreen.setVisibility(View.GONE);
        exitFullscreen.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
    }

    /**
     * Fills the screen with the ExoPlayer. The title is made INVISIBLE, not GONE, so it keeps its
     * space.
     */
    public void setLandscape_exo() {
        try {
            getSupportActionBar().hide();
        } catch (Exception ignored) {
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        binding.exoLayout.getLayoutParams().height = RelativeLayout.LayoutParams.MATCH_PARENT;
        binding.exoLayout.getLayoutParams().width = RelativeLayout.LayoutParams.MATCH_PARENT;
        binding.exoLayout.requestLayout();
        watchFullscreen.setVisibility(View.GONE);
        backToNormal.setVisibility(View.VISIBLE);
        backToPortrait.setVisibility(View.VISIBLE);
        textViewLiveVideoPaidTitle.setVisibility(View.INVISIBLE);
    }

    /**
     * The play icon appears only when the position is past zero, so a stop before any playback
     * keeps the pause icon.
     */
    @Override
    public void onStopped() {
        if (player != null && player.getCurrentTimeMillis() > 0) {
            pause.setVisibility(View.GONE);
            play.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onPaused() {
        pause.setVisibility(View.GONE);
        play.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoEnded() {
    }

    @Override
    public void onError(YouTubePlayer.ErrorReason errorReason) {
    }

    @Override
    public void onAdStarted() {
    }

    @Override
    public void onLoading() {
    }

    /**
     * Duration is counted in whole seconds, so the seek bar works in seconds. 3725000 ms gives a
     * maximum of 3725 and the label "01:02:05". After that the handler is created and the first
     * tick runs on the UI thread, with a reference kept so it can be removed.
     */
    @Override
    public void onLoaded(String s) {
        int videoDuration = player.getDurationMillis() / 1000;
        seekBar.setMax(videoDuration);
        processTime(videoDuration);
        durationTv.setText(!hours.equals("0") ? (hours + ":" + minutes + ":" + seconds) : (minutes + ":" + seconds));
        handler = new Handler();
        runOnUiThread(runnable = new PlayerTickRunnable(this,0));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Seeks when the user lets go of the thumb; progress is in seconds, so 90 becomes 90000 ms.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        player.seekToMillis(seekBar.getProgress()*1000);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; super still gets the item afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pending ticks are removed on every back press, even one that only leaves fullscreen. In
     * fullscreen, the YouTube path clicks exitFullscreen and the ExoPlayer path clicks
     * backToNormal; with neither player, the press does nothing.
     */
    @Override
    public void onBackPressed() {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            // removeCallbacksAndMessages(null) clears anything else still queued on this handler.
            handler.removeCallbacksAndMessages(null);
        }
        if (isFullScreen) {
            if (player != null) exitFullscreen.callOnClick();
            else if(playerView.getPlayer() != null) backToNormal.callOnClick();
        } else super.onBackPressed();
    }

    /**
     * Both onStart and onResume mark the user as present, so on launch setLiveUser runs twice for
     * the same node and user.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(!AppUtils.isBlank(firebaseNode) && showChatInRecordedVideos) firebaseViewModel.setLiveUser(firebaseNode, loginManager.getUserId());
    }

    @Override
    public void onStart() {
        super.onStart();
        if(!AppUtils.isBlank(firebaseNode) && showChatInRecordedVideos) firebaseViewModel.setLiveUser(firebaseNode, loginManager.getUserId());
    }

    /**
     * Leaving the screen resets the icons, forces portrait (rebuilding chat when it is enabled)
     * and removes live presence.
     */
    @Override
    public void onPause() {
        super.onPause();
        play.setVisibility(View.VISIBLE);
        pause.setVisibility(View.GONE);
        setPortrait();
        if(!AppUtils.isBlank(firebaseNode) && showChatInRecordedVideos) firebaseViewModel.removeLiveUser(firebaseNode, loginManager.getUserId());
    }

    /**
     * Watch time is whole seconds since onCreate; 125400 ms is posted as "125". The ExoPlayer is
     * released if one was set. handler is null when onLoaded never ran, hence the check. Presence
     * is removed last.
     */
    @Override
    public void onDestroy() {
        long diff = System.currentTimeMillis() - startTime;
        AppLogger.log(diff, TimeUnit.MILLISECONDS.toSeconds(diff));
        dashboardViewModel.postVideoWatchTime(allRecordModel.getCourseId(), allRecordModel.getId(), String.valueOf(allRecordModel.getYtFlag()), String.valueOf(TimeUnit.MILLISECONDS.toSeconds(diff)), "", AppUtils.isFolderWiseCourse(tilesSharedPreferences), false);
        if (playerView.getPlayer() != null) {
            // Release the ExoPlayer when the activity is destroyed
            playerView.getPlayer().release();
        }
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(null);
        }
        if(!AppUtils.isBlank(firebaseNode) && showChatInRecordedVideos) firebaseViewModel.removeLiveUser(firebaseNode, loginManager.getUserId());
        super.onDestroy();
    }

    /**
     * Only the storage request is handled. An empty grantResults, as with a cancelled dialog,
     * counts as a refusal and shows the toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case STORAGE_PERMISSION_REQUEST: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppLogger.log(downloadButton);
                    // downloadButton chooses which download continues; an empty value continues
                    // neither.
                    if (!downloadButton.isEmpty() && "1".equals(downloadButton))
                        startNextActivity();
                    else if (!downloadButton.isEmpty() && "2".equals(downloadButton))
                        startNextActivity2();
                } else {
                    Toast.makeText(CoreYoutubePlayer2Activity.this, getResources().getString(R.string.please_give_storage_permission), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Android calls this only for configuration changes the manifest declares as handled here, and
     * no extra work is done for them.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
