/*
 * Plays a downloaded video inside a WebView. The saved archive is extracted into a folder named
 * after the model id, next to the archive. The playlist found there is scanned for an AES-128 key
 * URI, and that URI, the download link and the playlist text are sent to a token request whose
 * callback carries playback on. A LocalHttpServer built on the extracted folder serves the files,
 * and injectPlayerScript starts the page player against localhost:8080, retrying while the page
 * returns "null". actualfile, selectedModel and content are shared by these steps, so onCreate
 * must set selectedModel and actualfile before any of them run; onDestroy removes extracted or
 * generated files, stops the server and may report watch time.
 */
package com.tornevo.core.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.gson.JsonObject;

import helpers.ZipExtractor;
import androidx.core.content.ContextCompat;
import config.BuildFlags;
import databinding.VideoPlayerBinding;
import display.DisplayText;
import config.AppConfig;
import helper.StopWatchHelper;
import kotlin.io.CloseableKt;
import layouts.IncludedToolbarBinding;
import logging.AppLogger;
import listeners.ExtractListener;
import media.LocalHttpServer;
import network.ApiClient;
import listeners.PermissionListener;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import views.ViewFinder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.content.pm.ActivityInfo;

public final class VideoJsPlayer extends CustomAppCompatActivity implements ExtractListener, PermissionListener {
    /**
     * Folder the archive is extracted into: the saved file's parent plus the model id, e.g. saved
     * path /d/v/a.zip with id 42 gives /d/v/42.
     */
    private File actualfile;
    public VideoPlayerBinding binding;
    private int count;
    /**
     * Set once extraction succeeded or the folder already existed; onDestroy uses it to choose
     * between deleting the whole folder and deleting only the generated playlist.
     */
    private boolean isExtractComplete;
    /**
     * State flipped by the fullscreen button; setPortraitMode resets it to false, while
     * setLandscapeMode leaves it unchanged.
     */
    private boolean isFullScreen;

    /**
     * Null until setupWebView starts the server; onDestroy checks for null before stopping it.
     */
    private LocalHttpServer localHTTPServer;
    private VideoRecordViewModel videoRecordViewModel;
    StopWatchHelper stopWatchHelper;
    /**
     * Only set from outside via setPlaycount; a value above zero makes onDestroy report watch
     * time.
     */
    private int playcount;
    /**
     * Sent unchanged with the watch time report in onDestroy.
     */
    private long time;

    public NewDownloadModel selectedModel;
    public final AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Accumulates every line of the playlist, each followed by "\n"; its full text is passed to
     * generateToken.
     */
    private final StringBuilder content = new StringBuilder();
    /**
     * Number of delayed re-injections done so far; it is never reset, so at most maxRetries
     * retries happen over the activity's life.
     */
    private int retryCount;
    private final int maxRetries = 3;

    /**
     * Returns the installed Chrome package's versionCode, or 0 when that package is not installed
     * (NameNotFoundException).
     */
    public final int checkChromeVersion() {
        final PackageManager packageManager;
        PackageInfo packageInfo;

        AppLogger.log();
        packageManager = getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo("com.android.chrome", 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    private void handleM3U8File() {
        // findPlaylist returns null when the extracted folder holds no playlist; extraction then
        // runs again with this activity as listener, and onComplete calls back into this method
        // once it succeeds.
        if (PlaylistFiles.findPlaylist(this.actualfile) == null) {
            // No playlist found yet: extract the download again
            final ZipExtractor extractor = new ZipExtractor(22);
            final NewDownloadModel newDownloadModel = this.selectedModel;
            File source = new File(newDownloadModel.getSavedPath());
            final NewDownloadModel newDownloadModel2 = this.selectedModel;
            final String parent = new File(newDownloadModel2.getSavedPath()).getParent();
            final NewDownloadModel newDownloadModel3 = this.selectedModel;
            // Destination is the same parent/id folder that actualfile points at, so the
            // re-extracted playlist is found on the next pass.
            final File destination = new File(parent + "/" + newDownloadModel3.getId());
            extractor.extractZip(source, destination, this, null, this);
            return;
        }

        final File file = PlaylistFiles.findPlaylist(this.actualfile);
        try {
            final Reader reader = new FileReader(file);
            final BufferedReader bufferedReader = new BufferedReader(reader);
            try {
                String readLine;
                while ((readLine = bufferedReader.readLine()) != null) {
                    this.content.append(readLine).append("\n");
                }
            } catch (final Throwable t) {
                // closeFinally closes the reader and, if closing also fails, attaches that error
                // to t; rethrowing t lands in the outer catch, which only logs, so a read failure
                // leaves content partly filled.
                CloseableKt.closeFinally(bufferedReader, t);
                throw t;
            }
            // Normal path: closes the reader with no pending error.
            CloseableKt.closeFinally(bufferedReader, null);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        // Group 1 captures the quoted key URI; for the line #EXT-X-KEY:METHOD=AES-128,URI="k.bin"
        // it yields k.bin. Only the first such line is used.
        final Pattern compile = Pattern.compile("#EXT-X-KEY:METHOD=AES-128,URI=\"([^\"]+)\"");
        final StringBuilder input = this.content;
        final Matcher matcher = compile.matcher(input);
        final MatchResult match;
        // The Java matcher only tests for a match; the Kotlin Regex then repeats the search from
        // index 0 to get the group list, where index 0 is the whole match and index 1 the URI.
        if (!matcher.find(0)) {
            match = null;
        } else {
            match = new Regex(compile.pattern()).find(input, 0);
        }
        List<String> groups = null;
        if (match != null) {
            // Group values are created lazily and cached on the match
            groups = match.getGroupValues();
        }
        if (groups != null && groups.size() > 1) {
            final String group2 = groups.get(1);
            final NewDownloadModel newDownloadModel = this.selectedModel;
            // Without a download link no token is requested and the page stays as it is; only the
            // URI is printed.
            if (newDownloadModel.getDownloadLink() != null) {
                if (AppUtils.isNetworkAvailable(this)) {
                    final NewDownloadModel newDownloadModel2 = this.selectedModel;
                    final String downloadLink = newDownloadModel2.getDownloadLink();
                    final String value = this.content.toString();
                    // Requests a token for this playlist; playback continues in the response
                    // callback.
                    this.generateToken(downloadLink, group2, value, String.valueOf(this.actualfile));
                } else {
                    // Offline: the WebView is pointed at an empty URL and the user is asked to go
                    // online; no retry is scheduled.
                    this.getBinding().webviewPlayerView.loadUrl("");
                    Toast.makeText(this, "Please Switch on your Internet connection to play this video", Toast.LENGTH_SHORT).show();
                }
            }
            System.out.println(group2);
        } else {
            System.out.println("No match found");
        }
    }

    final void injectPlayerScript() {
        final File actualfile = this.actualfile;
        final NewDownloadModel newDownloadModel = this.selectedModel;
        final File file = new File(actualfile, newDownloadModel.getId() + ".m3u8");
        final String format = String.format("init_player(\"%s\",\"%s\")", Arrays.copyOf(new Object[] { "http://localhost:8080/" + file, loginManager.getUserId() }, 2));
        final WebView webView = this.getBinding().webviewPlayerView;
        webView.evaluateJavascript(format, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(final String s) {
                // The player is not ready yet while the script result is "null"
                if ("null".equals(s) && retryCount < maxRetries) {
                    retryInjectionWithDelay();
                } else {
                    // Reached once the script returns a value or the retries run out; the loading
                    // views are then hidden and the player shown either way.
                    final View progressBar = getBinding().progressBar;
                    progressBar.setVisibility(View.GONE);

                    final View waitingText = getBinding().waitingText;
                    waitingText.setVisibility(View.GONE);

                    final View playerView = getBinding().webviewPlayerView;
                    playerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    static void onFullScreenToggleClick(final VideoJsPlayer videoJsPlayer, final View view) {
        // When not full screen, this requests sensor landscape; when full screen, it hands
        // orientation back to the system. The flag flips after the request, and the layout itself
        // changes in onConfigurationChanged when the new orientation arrives.
        videoJsPlayer.setRequestedOrientation(videoJsPlayer.isFullScreen ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        videoJsPlayer.isFullScreen ^= true;
    }

    /** Result of the player start script (see injectPlayerScript). */
    static void onInjectionResult(final VideoJsPlayer player, final String s) {
        // Same rule as the callback in injectPlayerScript: a "null" result retries while
        // retryCount < maxRetries, otherwise the loading views give way to the player.
        if ("null".equals(s) && player.retryCount < player.maxRetries) {
            player.retryInjectionWithDelay();
        } else {
            player.getBinding().progressBar.setVisibility(View.GONE);
            player.getBinding().waitingText.setVisibility(View.GONE);
            player.getBinding().webviewPlayerView.setVisibility(View.VISIBLE);
        }
    }

    /** Result of the playback tracking script: not used. */
    static void onScriptValue(final String s) {
    }

    private final void retryInjectionWithDelay() {
        // Counts the attempt and re-injects after giving the page time to load. The callback of
        // that evaluation decides whether to go on.
        retryCount++;
        // Posted on the main looper because WebView must be used from the UI thread; each attempt
        // waits 2000 ms, so three retries add up to 6 s.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                injectPlayerScript();
            }
        }, 2000L);
    }

    private final void setAspectRatio(int ratioWidth, int ratioHeight) {
        // Height = screen width × ratioHeight / ratioWidth in integer math; 1080 px wide at 16:9
        // gives 1080×9/16 = 607. Only the height is changed.
        final int n = this.getResources().getDisplayMetrics().widthPixels * ratioHeight / ratioWidth;
        this.getBinding().videoContainer.getLayoutParams().height = n;
    }

    private final void setFullScreen(boolean isFullScreen) {
        if (isFullScreen) {
            // API 30 and later use the insets controller; the bars come back briefly when the user
            // swipes from an edge.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                MediaParserHelper.clearDecorFitsSystemWindows(this.getWindow());
                final WindowInsetsController insetsController = this.getWindow().getInsetsController();
                insetsController.hide(WindowInsets.Type.systemBars());
                this.getWindow().getInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
            else {
                final View decorView = this.getWindow().getDecorView();
                // Older releases use the legacy flags: immersive sticky, layout behind the bars,
                // and hiding both status and navigation bars.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Leaving full screen reverses the same steps on API 30 and later.
            MediaParserHelper.setDecorFitsSystemWindows(this.getWindow());
            final WindowInsetsController insetsController3 = this.getWindow().getInsetsController();
            insetsController3.show(WindowInsets.Type.systemBars());
        }
        else {
            final View decorView2 = this.getWindow().getDecorView();
            // SYSTEM_UI_FLAG_VISIBLE is 0, so all the earlier flags are cleared.
            decorView2.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    private final void setLandscapeMode() {
        // Swaps the button icon and tints it, hides the toolbar and lets the video container fill
        // the screen in both directions before hiding the system bars.
        com.bumptech.glide.Glide.with(this).load(Integer.valueOf(2131230892)).into(this.getBinding().fullscreenButton);
        final ImageView fullscreenButton = this.getBinding().fullscreenButton;
        fullscreenButton.setColorFilter(ContextCompat.getColor(this, 2131100985));
        final Toolbar toolbar = this.getBinding().toolbar.rootView;
        toolbar.setVisibility(View.GONE);
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        final RelativeLayout videoContainer = this.getBinding().videoContainer;
        videoContainer.setLayoutParams(layoutParams);
        final RelativeLayout videoContainer2 = this.getBinding().videoContainer;
        // requestLayout makes the container's new size apply.
        videoContainer2.requestLayout();
        this.setFullScreen(true);
    }

    private final void setPortraitMode() {
        com.bumptech.glide.Glide.with(this).load(Integer.valueOf(2131232272)).into(this.getBinding().fullscreenButton);
        final ImageView fullscreenButton = this.getBinding().fullscreenButton;
        fullscreenButton.setColorFilter(ContextCompat.getColor(this, 2131100985));
        final Toolbar toolbar = this.getBinding().toolbar.rootView;
        toolbar.setVisibility(View.VISIBLE);
        // Restores the toolbar and a 16:9 container height; isFullScreen is cleared here so the
        // next button press asks for landscape again, even when the user rotated by hand.
        this.setAspectRatio(16, 9);
        this.isFullScreen = false;
        this.setFullScreen(false);
    }

    private final void setUpToolbar() {
        // The included toolbar becomes the action bar, with an empty title and an up arrow that
        // uses a custom icon.
        this.setSupportActionBar(this.getBinding().toolbar.toolbar);
        if (this.getSupportActionBar() != null) {
            final ActionBar supportActionBar = this.getSupportActionBar();
            supportActionBar.setTitle("");
            final ActionBar supportActionBar2 = this.getSupportActionBar();
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
            final ActionBar supportActionBar3 = this.getSupportActionBar();
            supportActionBar3.setDisplayShowHomeEnabled(true);
            final ActionBar supportActionBar4 = this.getSupportActionBar();
            supportActionBar4.setHomeAsUpIndicator(2131231499);
        }
    }

    public final void setupWebView() {
        final WebView webView = this.getBinding().webviewPlayerView;
        final WebSettings settings = webView.getSettings();
        // No cache, plus a cleared cache, so every load goes to the server again.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.clearCache(true);
        try {
            (localHTTPServer = new LocalHttpServer(actualfile)).start();
        }
        catch (final IOException ex5) {
            // Only logs and shows a toast; the rest of the setup still runs.
            ex5.printStackTrace();
            Toast.makeText(this, "Unable to start video playback", Toast.LENGTH_SHORT).show();
        }
        final Handler handler;
        handler = new Handler(Looper.getMainLooper());
        // Give the page time to load before attaching the playback tracking script
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                runSetupWebViewScript(VideoJsPlayer.this);
            }
        };
        // The tracking script runs 2000 ms later on the UI thread and looks for the page's first
        // video element at that moment.
        handler.postDelayed(runnable, 2000L);
        // Exposes VideoJsBridge under the name the tracking script calls (sendDataToAndroid,
        // sendDataToAndroid1, pausePlay).
        webView.addJavascriptInterface(new VideoJsBridge(this), "AndroidInterface");
        this.setAspectRatio(16, 9);
        webView.setWebViewClient(new VideoWebClient(this, 3));
    }

    private static void runSetupWebViewScript(final VideoJsPlayer player) {
        // On each timeupdate the script counts a play second only when the whole-second time
        // changes: currentTime 0.3, 0.7, 1.2 gives c_time 0, 0, 1 and two calls with totals 1 and
        // 2. A seek also counts once, since only a change is tested. seek_to and get_current_time
        // stay defined as page functions, play and pause are forwarded through pausePlay, and the
        // result value is ignored.
        player.getBinding().webviewPlayerView
                .evaluateJavascript("var videos = document.getElementsByTagName('video')[0];\nif (videos) {\n    var prev_time = null;\n    var total_play_time = 0;\n    videos.addEventListener('timeupdate', function () {\n        let c_time = parseInt(videos.currentTime);\n        if (prev_time !== c_time) {\n            prev_time = c_time;\n            ++total_play_time;\n            console.log('Current Time: ' + c_time + ', Total Play Seconds:' + total_play_time);\n            AndroidInterface.sendDataToAndroid(total_play_time, c_time);\n        }\n    });\n}\nfunction seek_to(seconds) {\n    videos ? videos.currentTime = seconds : '';\n}\nfunction get_current_time() {\n    videos ? AndroidInterface.sendDataToAndroid1(parseInt(videos.currentTime)) : '';\n}\nvideos.addEventListener('pause', function() { \n    console.log('pause');\n    videos ? AndroidInterface.pausePlay('pause') : '';\n});\nvideos.addEventListener('play', function() {\n    console.log('play');\n    videos ? AndroidInterface.pausePlay('play') : '';\n});", value -> { });
    }

    public final void deleteExistingFile() {
        final File actualfile = this.actualfile;
        final NewDownloadModel newDownloadModel = this.selectedModel;
        // Removes actualfile/id.m3u8 if it exists; the three branches differ only in what they
        // log. onCreate calls this so any playlist left from an earlier run is gone before
        // playback starts.
        if (new File(actualfile, newDownloadModel.getId() + ".m3u8").exists()) {
            if (new File(
                this.actualfile,
                this.selectedModel.getId() + ".m3u8"
            ).delete()) {
                AppLogger.log();
            }
            else {
                AppLogger.log();
            }
        }
        else {
            AppLogger.log();
        }
    }

    public final void generateToken(final String url, final String tracker, final String m3u8File1, final String actualFilePath) {
        // Request body: url is the download link, is_ios is always "0", and ck_placer carries the
        // key URI found in the playlist.
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("url", url);
        jsonObject.addProperty("is_ios", "0");
        jsonObject.addProperty("ck_placer", tracker);
        // Sent asynchronously; VideoTokenCallback gets the folder path and the playlist text along
        // with the response.
        ApiClient.getInstance().getApi().getVideoToken(jsonObject).enqueue(new VideoTokenCallback(this, actualFilePath, m3u8File1));
    }

    public final File getActualfile() {
        return this.actualfile;
    }

    public final VideoPlayerBinding getBinding() {
        final VideoPlayerBinding binding = this.binding;
        // Throws IllegalStateException if called before onCreate has called setBinding.
        if (binding != null) {
            return binding;
        }
        throw new IllegalStateException("lateinit property binding has not been initialized");
    }

    public final StringBuilder getContent() {
        return this.content;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getPlaycount() {
        return this.playcount;
    }

    public final long getTime() {
        return this.time;
    }

    public final VideoRecordViewModel getVideoRecordViewModel() {
        return this.videoRecordViewModel;
    }

    public final boolean isExtractComplete() {
        return this.isExtractComplete;
    }

    @Override
    public void onComplete(final boolean isExtractComplete, final DisplayText displayText) {
        // Only a successful extraction moves on to the playlist; a failed one leaves the loading
        // views showing.
        if (isExtractComplete) {
            this.isExtractComplete = true;
            this.handleM3U8File();
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // 2 and 1 are Configuration.ORIENTATION_LANDSCAPE and ORIENTATION_PORTRAIT; any other
        // value leaves the layout unchanged.
        if (this.getResources().getConfiguration().orientation == 2) {
            this.setLandscapeMode();
        }
        else if (this.getResources().getConfiguration().orientation == 1) {
            this.setPortraitMode();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        NewDownloadModel model = null;
        // The binding is assembled by hand: each required view is looked up in turn, and viewId
        // always holds the ID being looked up, so the first missing view stops the nesting and is
        // named in the NullPointerException at the end.
        View view = layoutInflater.inflate(2131559380, null, false);
        int viewId = 2131362757;
        ImageView fullscreenButton = (ImageView) ViewFinder.findChildViewById(2131362757, view);
        if (fullscreenButton != null) {
            RelativeLayout rootLayout = (RelativeLayout) view;
            viewId = 2131363551;
            RelativeLayout videoContainer = (RelativeLayout) ViewFinder.findChildViewById(2131363551, view);
            if (videoContainer != null) {
                viewId = 2131363629;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(2131363629, view);
                if (progressBar != null) {
                    viewId = 2131363799;
                    TextView titleText = (TextView) ViewFinder.findChildViewById(2131363799, view);
                    if (titleText != null) {
                        viewId = 2131364393;
                        TextView timeLeftText = (TextView) ViewFinder.findChildViewById(2131364393, view);
                        if (timeLeftText != null) {
                            viewId = 2131364394;
                            LinearLayout timeLeftLayout = (LinearLayout) ViewFinder.findChildViewById(2131364394, view);
                            if (timeLeftLayout != null) {
                                viewId = 2131364414;
                                View toolbarView = ViewFinder.findChildViewById(2131364414, view);
                                if (toolbarView != null) {
                                    IncludedToolbarBinding toolbarBinding = IncludedToolbarBinding.bind(toolbarView);
                                    viewId = 2131364697;
                                    TextView waitingText = (TextView) ViewFinder.findChildViewById(2131364697, view);
                                    if (waitingText != null) {
                                        viewId = 2131364711;
                                        WebView webView = (WebView) ViewFinder.findChildViewById(2131364711, view);
                                        if (webView != null) {
                                            setBinding(new VideoPlayerBinding(rootLayout, fullscreenButton, videoContainer,
                                                    progressBar, titleText, timeLeftText, timeLeftLayout, toolbarBinding,
                                                    waitingText, webView));
                                            setContentView(getBinding().rootLayout);
                                            // FLAG_SECURE blocks screenshots and screen recording
                                            // of this window when either build flag is set; the
                                            // screen is kept on during playback in every case.
                                            if (BuildFlags.screenshotBlocked || BuildFlags.recordingBlocked) {
                                                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                                            }
                                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                            setUpToolbar();
                                            checkChromeVersion();
                                            View progressView = getBinding().progressBar;
                                            // The progress bar and waiting text stay visible until
                                            // the injection result hides them.
                                            progressView.setVisibility(View.VISIBLE);
                                            View waitingView = getBinding().waitingText;
                                            waitingView.setVisibility(View.VISIBLE);
                                            Serializable serializableExtra = getIntent().getSerializableExtra("model");
                                            // Precondition: the intent needs a NewDownloadModel
                                            // under "model"; otherwise selectedModel is null and
                                            // the calls below fail. ytFlag must also parse as an
                                            // integer.
                                            this.selectedModel = serializableExtra instanceof NewDownloadModel
                                                    ? (NewDownloadModel) serializableExtra : model;
                                            VideoRecordViewModel recordViewModel = new ViewModelProvider(this)
                                                    .get(VideoRecordViewModel.class);
                                            this.videoRecordViewModel = recordViewModel;
                                            String courseId = this.selectedModel.getCourseId();
                                            String id = this.selectedModel.getId();
                                            String ytFlag = this.selectedModel.getYtFlag();
                                            recordViewModel.postWatchVideo(courseId, id, Integer.parseInt(ytFlag), this);
                                            String savedPath = this.selectedModel.getSavedPath();
                                            String parent = new File(savedPath).getParent();
                                            String modelId = this.selectedModel.getId();
                                            // Same parent/id folder the extractor writes into.
                                            this.actualfile = new File(parent, modelId);
                                            deleteExistingFile();
                                            File actualfile = this.actualfile;
                                            // Missing folder: extract first and continue in
                                            // onComplete. Existing folder: parse the playlist at
                                            // once.
                                            if (!actualfile.exists()) {
                                                ZipExtractor extractor = new ZipExtractor(22);
                                                String sourcePath = this.selectedModel.getSavedPath();
                                                File source = new File(sourcePath);
                                                String sourceParent = new File(this.selectedModel.getSavedPath()).getParent();
                                                String destinationPath = sourceParent + "/" + this.selectedModel.getId();
                                                extractor.extractZip(source, new File(destinationPath), this, null, this);
                                            } else {
                                                isExtractComplete = true;
                                                handleM3U8File();
                                            }
                                            TextView title = getBinding().titleText;
                                            title.setText(this.selectedModel.getName());
                                            // A button press only requests an orientation; see
                                            // onFullScreenToggleClick.
                                            getBinding().fullscreenButton.setOnClickListener(
                                                    clicked -> onFullScreenToggleClick(this, clicked));
                                            // Permission is asked for only when the configuration
                                            // allows it, ytFlag is set and the device is online;
                                            // this activity is passed as the PermissionListener,
                                            // whose setPermission handles the answer.
                                            if (AppUtils.isVideoPermissionEnabled(dashboardViewModel.getConfigurationModel())) {
                                                if (!AppUtils.isNullOrEmpty(this.selectedModel.getYtFlag())
                                                        && AppUtils.isNetworkAvailable(getApplication())) {
                                                    VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
                                                    String permissionCourseId = this.selectedModel.getCourseId();
                                                    String permissionId = this.selectedModel.getId();
                                                    String permissionYtFlag = this.selectedModel.getYtFlag();
                                                    videoRecordViewModel.getVideoPermission(permissionCourseId, permissionId,
                                                            Integer.parseInt(permissionYtFlag), this, "2");
                                                }
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns viewId into its resource
        // name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If extraction never finished, the partly written parent/id folder is removed; otherwise
        // the extracted files stay and only the generated playlist is deleted.
        if (!this.isExtractComplete) {
            String savedPath = this.selectedModel.getSavedPath();
            String parent = new File(savedPath).getParent();
            String extractedPath = parent + "/" + this.selectedModel.getId();
            AppUtils.deleteRecursive(new File(extractedPath));
        } else {
            this.deleteExistingFile();
        }

        // Stop the local HTTP server and close every open connection
        LocalHttpServer server = this.localHTTPServer;
        if (server != null) {
            localHTTPServer.stop();
        }

        // Watch time is reported only when playcount was set above zero. Elapsed milliseconds
        // become whole seconds, e.g. 95,400 ms gives 95, and the WebView is emptied before the
        // report.
        if (this.playcount > 0) {
            long elapsed = this.stopWatchHelper.getElapsedMillis();
            AppLogger.logDuration(this.stopWatchHelper.getElapsedMillis());
            this.stopWatchHelper.stop();
            this.getBinding().webviewPlayerView.loadUrl("");
            DashboardViewModel dashboardViewModel = this.dashboardViewModel;
            String courseId = this.selectedModel.getCourseId();
            String id = this.selectedModel.getId();
            dashboardViewModel.postVideoWatchTime(courseId, id, this.selectedModel.getYtFlag().toString(),
                    String.valueOf(TimeUnit.MILLISECONDS.toSeconds(elapsed)), String.valueOf(this.time),
                    AppUtils.isFolderWiseCourse(tilesSharedPreferences), false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // endUsd here is paired with connectUsb in onResume.
        this.endUsd();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.connectUsb();
        // Reapplies the system bar state that matches isFullScreen each time the activity returns
        // to the foreground.
        if (this.isFullScreen) {
            this.setFullScreen(true);
        } else {
            this.setFullScreen(false);
        }

    }

    public final void setActualfile(File actualfile) {
        this.actualfile = actualfile;
    }

    public final void setBinding(VideoPlayerBinding binding) {
        this.binding = binding;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setExtractComplete(boolean isExtractComplete) {
        this.isExtractComplete = isExtractComplete;
    }

    @Override
    public void setPermission(boolean granted, String timeLeft) {
        // If granted with a time left such as "12:30", the row shows "Time Left : 12:30"; if
        // granted with none, the row is hidden; if denied, a toast is shown and the activity
        // closes.
        if (granted) {
            if (!AppUtils.isNullOrEmpty(timeLeft)) {
                this.getBinding().timeLeftLayout.setVisibility(View.VISIBLE);
                TextView timeLeftText = this.getBinding().timeLeftText;
                Object[] args = new Object[1];
                args[0] = timeLeft;
                timeLeftText.setText(String.format("Time Left : %s", Arrays.copyOf(args, 1)));
            } else {
                this.getBinding().timeLeftLayout.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            this.finish();
        }

    }

    public final void setPlaycount(int playcount) {
        this.playcount = playcount;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final void setVideoRecordViewModel(VideoRecordViewModel videoRecordViewModel) {
        this.videoRecordViewModel = videoRecordViewModel;
    }
}
