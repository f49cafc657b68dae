/*
 * Plays a downloaded course video in an ExoPlayer screen, after an optional server permission
 * check, and tracks how long it was watched. onCreate builds the views and dialogs, then either
 * asks VideoRecordViewModel for permission or calls setPermission directly; setPermission runs the
 * file XOR pass in decryptFile and opens the player in initPlayer. The stopwatch follows play
 * state through onIsPlayingChanged, and onDestroy posts the elapsed seconds and last position
 * before releasing the player, while onPause can re-apply the XOR pass through encryptFile. The
 * portrait, landscape and portrait-filling layouts share the fullScreen and doZoom flags, and
 * speed choices from the spinner and from the bottom sheet both set PlaybackParameters. Helper
 * listener, runnable and timer classes reach private state through the static accessors.
 */
package com.tornevo.core.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.OnSettingSelectedListener;
import com.tornevo.core.adapter.QualityAdapter;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.ExoPlayerFactory;
import com.tornevo.core.utils.HeaderXorCipher;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jaredrummler.materialspinner.MaterialSpinner;

import androidx.core.content.ContextCompat;
import config.BuildFlags;
import databinding.ActivityExoBinding;
import helper.StopWatchHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.concurrent.TimeUnit;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

/**
 * Acts as its own Player.Listener, as the PermissionListener for the permission request and as the
 * OnSettingSelectedListener for the speed sheet, so callbacks from all three land on this
 * instance.
 */
public class ExoActivity extends CustomAppCompatActivity implements Player.Listener, listeners.PermissionListener, OnSettingSelectedListener {
    private NewDownloadModel selectedModel;
    private StopWatchHelper stopWatchHelper;
    private NewDownloadViewModel newDownloadViewModel;
    private HeaderXorCipher fileEnDecryptManager;
    private ExoPlayer player;
    /**
     * Filled with seven RelativeLayout rules by animateWaterMark; getChangedPosition picks one at
     * random, so it must be non-empty before the watermark moves.
     */
    private List<Integer> positionProperties;
    /**
     * Created only in animateWaterMark; getChangedPosition needs it set first.
     */
    private Random random;
    VideoRecordViewModel videoRecordViewModel;
    private ActivityExoBinding binding;
    private databinding.PlayerSettingsLayoutBinding playerSettingsLayoutBinding;
    private databinding.PlayerSpeedLayoutBinding playerSpeedLayoutBinding;
    private BottomSheetDialog settingsDialog;
    private BottomSheetDialog speedDialog;
    /**
     * Label of the current speed, shown in the settings sheet and used to find the checked row in
     * the speed sheet.
     */
    private String selectedSpeed;
    private ImageView fullScreenBtn;
    /**
     * Minimum change in pinch span, in pixels, before gestureTolerance counts a scale step.
     */
    private float SPAN_SLOP = 7.0F;
    /**
     * True in landscape and in the portrait-filling layout; while it is set, back press and the
     * fullscreen button return to setPortrait.
     */
    private boolean fullScreen = false;
    /**
     * Separate handler for the casting check runnable, so it is posted apart from the runnable on
     * handler.
     */
    private final Handler handler2 = new Handler();
    private Timer watermarkTimer;
    private config.AppConfig configHelper = config.AppConfig.INSTANCE;
    /**
     * Falls back to "10" when the remote configuration has not been loaded.
     */
    private final String offlinePlayBuffer = config.AppConfig.isConfigurationLoaded() ? config.AppConfig.getConfiguration().getBasic().getOFFLINE_PLAY_BUFFER() : "10";
    /**
     * True when the configuration is missing; otherwise true only when OFFLINE_DOWNLOAD_VIDEO_PLAY
     * is exactly "1". When false, onCreate listens for connectivity changes.
     */
    private final Boolean offlineDownloadVideoPlay = config.AppConfig.isConfigurationLoaded() ? "1".equals(config.AppConfig.getConfiguration().getBasic().getOFFLINE_DOWNLOAD_VIDEO_PLAY()) : true;
    private final Boolean waterMarkForVideos = config.AppConfig.isWaterMarkForVideosEnabled();
    private final Boolean playInWakeLock = config.AppConfig.isPlayInWakeLockEnabled();
    /**
     * Records whether usbReceiver is registered, so onPause unregisters only after onResume
     * registered it, since unregistering an unregistered receiver throws.
     */
    boolean is_receiver_enable = false;
    boolean is_video_played = false;
    private final boolean setPortraitOnLandscape = config.AppConfig.isPortraitOnLandscapeEnabled();

    boolean doZoom = false;
    private final Handler handler = new Handler();
    /**
     * Registered in onCreate only when offline play is off; usbReceiver below is registered in
     * onResume against ifilter.
     */
    private final BroadcastReceiver connectivityReceiver = new ExoReceiver(this, 1);
    android.content.IntentFilter ifilter;
    private BroadcastReceiver usbReceiver = new ExoReceiver(this,0);

    Runnable runnableforCasting;

    /**
     * Current pinch zoom factor, read and written through getScaleFactor and setScaleFactor; 1.0
     * is unzoomed.
     */
    private float scale_factor = 1.0F;

    @Override
    public void onBackPressed() {
        // In fullscreen, back first restores the portrait layout instead of closing the screen.
        if (fullScreen) {
            setPortrait();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots, recordings and non-secure displays when
        // either build flag asks for it.
        if (BuildFlags.screenshotBlocked || BuildFlags.recordingBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Keeps the display awake while this screen is in front, whatever the play state.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.binding = ActivityExoBinding.inflate(getLayoutInflater());
        this.playerSettingsLayoutBinding = databinding.PlayerSettingsLayoutBinding.inflate(getLayoutInflater());
        this.playerSpeedLayoutBinding = databinding.PlayerSpeedLayoutBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
        // Kept in a field because onResume registers usbReceiver with it each time the screen
        // resumes.
        ifilter = new android.content.IntentFilter("android.intent.action.BATTERY_CHANGED"); // Initialize ifilter
        setUpToolbar();

        stopWatchHelper = new StopWatchHelper();
        stopWatchHelper.start();

        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);

        fullScreenBtn = binding.playerView.findViewById(R.id.exo_fullscreen_icon);
        fileEnDecryptManager = HeaderXorCipher.getInstance();

        // The model must come in as the "model" extra; its name is read at once, so a missing
        // extra fails here.
        this.selectedModel = (NewDownloadModel) getIntent().getSerializableExtra("model");
        binding.titleText.setText(selectedModel.getName());

        positionProperties = new ArrayList<>();

        this.fullScreenBtn.setOnClickListener(view2 -> toggleFullscreen(view2));
        this.fullScreenBtn.setOnClickListener(this::fullscreenButtonPressed);
        this.settingsDialog = new BottomSheetDialog(this);
        this.settingsDialog.setContentView(this.playerSettingsLayoutBinding.root);

        this.speedDialog = new BottomSheetDialog(this);
        this.speedDialog.setContentView(this.playerSpeedLayoutBinding.root);
        selectedSpeed = "Normal";

        binding.settingsButton.setOnClickListener(view2 -> openPlayerSettings(view2));


        // The connectivity receiver is registered only when offline play is disallowed; the
        // guarded unregister in onDestroy covers the case where it never was.
        if (!offlineDownloadVideoPlay) {
            IntentFilter ifilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            // Above API 33 the receiver is registered through ContextCompat with an explicit
            // exported flag; at or below it the plain call is used.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                ContextCompat.registerReceiver(this, connectivityReceiver, ifilter, ContextCompat.RECEIVER_EXPORTED);
            } else {
                registerReceiver(connectivityReceiver, ifilter);
            }
        }

        if(config.AppConfig.isPinchToZoomEnabled()) {
            ScaleGestureDetector scalegesture = new ScaleGestureDetector(this, new ScaleListener(this,0));
            // Every touch on the player goes to the scale detector; returning false leaves the
            // event to the player view, so its controls still respond.
            binding.playerView.setOnTouchListener((view2, motionEvent) -> handleVideoTouch(scalegesture, view2, motionEvent));
        }
        // The player starts in setPermission: after the server's answer where the configuration
        // asks a video permission, else at once.
        if (AppUtils.isVideoPermissionEnabled(dashboardViewModel.getConfigurationModel())) {
            // The YT flag must parse as an int here; the answer comes back through setPermission
            // because this screen is passed as the listener.
            videoRecordViewModel.getVideoPermission(selectedModel.getCourseId(), selectedModel.getId(), Integer.parseInt(selectedModel.getYtFlag()), this, null);
        } else setPermission(true, "");
    }

    private void setUpToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_toolbar);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the watermark timer so its task stops running once the screen is gone.
        if (watermarkTimer != null) {
            watermarkTimer.cancel();
            watermarkTimer = null;
        }

        // Wrapped because the connectivity receiver is registered only when offline play is off,
        // and unregistering a receiver that was never registered throws.
        try {
            unregisterReceiver(this.connectivityReceiver);
        } catch (Exception s) {
            s.printStackTrace();
        }

        // Elapsed stopwatch time in milliseconds, read before stopping; for example 125000 ms is
        // sent as 125 seconds.
        long a = stopWatchHelper.getElapsedMillis();
        stopWatchHelper.stop();
        logging.AppLogger.debug(a, TimeUnit.MILLISECONDS.toSeconds(a));
        if (player != null) {
            // Last position in whole seconds, for example 90500 ms gives 90; it is read before the
            // player is released below.
            long pos = player.getCurrentPosition() / 1000;


            // Watch time is posted only when the YT flag is non-empty.
            if (!AppUtils.isNullOrEmpty(selectedModel.getYtFlag()))
                dashboardViewModel.postVideoWatchTime(
                        selectedModel.getCourseId(),
                        selectedModel.getId(),
                        String.valueOf(selectedModel.getYtFlag()),
                        String.valueOf(TimeUnit.MILLISECONDS.toSeconds(a)),
                        String.valueOf(pos),
                        AppUtils.isFolderWiseCourse(tilesSharedPreferences),
                        true
                );


            // Stop and release free the player's resources; clearing the field marks it as
            // released.
            player.stop();
            player.release();
            player = null;
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Calls resume on the stopwatch when playback starts and pause when it stops, tying the
        // elapsed time read in onDestroy to play state.
        if (isPlaying) {
            stopWatchHelper.resume();
        } else {
            stopWatchHelper.pause();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with the registration in onResume through the is_receiver_enable flag.
        if(is_receiver_enable) {
            unregisterReceiver(usbReceiver);
            is_receiver_enable = false;
        }

        // Unless wake-lock play is enabled, leaving the screen stops playback by clearing
        // play-when-ready.
        if (!playInWakeLock) {
            if (player != null) {
                player.setPlayWhenReady(false);
            }
        }
        logging.AppLogger.debug(this.selectedModel.getSavedPath());
        // Runs on each pause, so the XOR pass in encryptFile is applied again whenever the stored
        // flag reads "0".
        encryptFile();
    }

    private void decryptFile() {
        // Reads the stored download entry for this path; its encryption flag decides whether the
        // XOR pass runs.
        NewDownloadModel downloadModel = newDownloadViewModel.getDownloadModel(this.selectedModel.getSavedPath(), "VIDEO_DOWNLOAD_LIST");
        // Runs only when encryption is not disabled for the login, the entry exists and its flag
        // is "1".
        if (!loginManager.isEncryptionDisabled() && downloadModel != null && downloadModel.getEncryption().equals("1")) {
            logging.AppLogger.debug();
            // Keys of 20 or more characters skip the pass and leave the flag unchanged.
            if (this.selectedModel.getKey().length() < 20) {
                fileEnDecryptManager.xorPath(this.selectedModel.getSavedPath(), this.selectedModel.getKey());
                // Stores "0" after the pass, so a second call does nothing until encryptFile sets
                // "1" again.
                newDownloadViewModel.setEncryptionValue(this.selectedModel.getSavedPath(), "VIDEO_DOWNLOAD_LIST", "0");
            }
        }
    }

    private void encryptFile() {
        NewDownloadModel downloadModel = newDownloadViewModel.getDownloadModel(this.selectedModel.getSavedPath(), "VIDEO_DOWNLOAD_LIST");
        // Mirror of decryptFile: only a "0" flag with a key under 20 characters triggers the pass,
        // and the flag becomes "1" afterwards, so repeated pauses do not XOR the file twice.
        if (!loginManager.isEncryptionDisabled() && downloadModel != null && downloadModel.getEncryption().equals("0") && this.selectedModel.getKey().length() < 20) {
            logging.AppLogger.debug();
            fileEnDecryptManager.xorPathOrDefault(this.selectedModel.getSavedPath(), this.selectedModel.getKey());
            newDownloadViewModel.setEncryptionValue(this.selectedModel.getSavedPath(), "VIDEO_DOWNLOAD_LIST", "1");
        }
    }

    private void every5Second() {
        PeriodicCheckRunnable check = new PeriodicCheckRunnable(this, 0);
        // Posts the check once with no delay on handler; this method schedules nothing further
        // itself.
        handler.postDelayed(check, 0L);
    }

    /**
     * Chromecast checker runner
     */
    private void every5SecondForChromecast() {
        runnableforCasting = new PeriodicCheckRunnable(this,1);
        // Same as every5Second but on handler2, with the runnable kept in runnableforCasting.
        handler2.postDelayed(runnableforCasting, 0L);
    }

    private boolean gestureTolerance(ScaleGestureDetector detector) {
        // Compares the span change with SPAN_SLOP: spans 120 and 110 differ by 10, which passes;
        // 115 and 110 differ by 5, which does not.
        return Math.abs(detector.getCurrentSpan() - detector.getPreviousSpan()) > SPAN_SLOP;
    }

    private int getChangedPosition() {
        // Picks one stored rule uniformly; with seven entries nextInt(7) returns 0 to 6. Needs
        // animateWaterMark to have filled the list and created random.
        return positionProperties.get(random.nextInt(positionProperties.size()));
    }

    private void initPlayer() {
        try {
            // Reports the view to the server before the player is built; an exception anywhere in
            // this block closes the screen.
            videoRecordViewModel.postWatchVideo(selectedModel.getCourseId(),
                    selectedModel.getId(), Integer.parseInt(selectedModel.getYtFlag()), this);

            // Watermark setup runs before the player is built, so the overlay and its timer start
            // together with playback.
            setWaterMark();


            // The player is built by ExoPlayerFactory from the saved file and the model key.
            player = ExoPlayerFactory.createDecryptingPlayer(
                    this,
                    new File(selectedModel.getSavedPath()),
                    selectedModel.getKey()
            );

            binding.playerView.setUseController(true);
            binding.playerView.requestFocus();
            binding.playerView.setPlayer(player);
            player.prepare();
            player.addListener(this);
            // Set last, after prepare and the listener, so playback starts as soon as the media is
            // ready and the listener sees the first play-state change.
            player.setPlayWhenReady(true);

            // Portrait starts in fit mode, the same mode setPortrait restores.
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        } catch (Exception e) {
            finish();
        }
    }

    private void initSpinner() {
        ArrayList<String> items = AppUtils.getSpeedList();
        binding.speedSpinner.setItems(items);
        // Spinner items come from AppUtils.getSpeedList, a separate source from the speed sheet's
        // AppUtils.getPlaybackSpeeds.
        binding.speedSpinner.setOnItemSelectedListener(new ListSpinnerListener(6,this ,items));
    }
    void handleSpeedSelected(List items, MaterialSpinner materialSpinner_2, int index, long itemId, String value) {
        final String selectedItem = (String) items.get(index);
        // The speed is the text before the first x; for example "1.5x" splits to "1.5" and plays
        // at 1.5 times.
        float speed = Float.parseFloat(selectedItem.split("x")[0]);
        PlaybackParameters playbackParameters = new PlaybackParameters(speed);
        // Unlike settingSelected, this leaves selectedSpeed and the speed sheet unchanged.
        player.setPlaybackParameters(playbackParameters);
    }
    private void toggleFullscreen(View view) {
        if (fullScreen) setPortrait(); else setLandscape();
    }
    private void fullscreenButtonPressed(View view) {
        // Outside fullscreen, the portrait-on-landscape setting offers a popup to choose the
        // layout; otherwise landscape is entered directly.
        if (fullScreen) setPortrait();
        else if (setPortraitOnLandscape) showPopupToSelectPlayer(); else setLandscape();
    }
    private void openPlayerSettings(View view) {
        showPlayerSettingsDialog();
    }
    private boolean handleVideoTouch(ScaleGestureDetector scalegesture, View view, MotionEvent motionEvent) {
        scalegesture.onTouchEvent(motionEvent);
        // Each touch also makes the player's playback-speed control visible.
        binding.playerView.findViewById(R.id.exo_playback_speed).setVisibility(View.VISIBLE);
        return false;
    }
    // Static entry points used by the listener, runnable and timer classes of this package.
    public static ActivityExoBinding getBinding(ExoActivity activity) {
        return activity.binding;
    }

    public static Handler getHandler(ExoActivity activity) {
        return activity.handler;
    }

    public static Handler getHandler2(ExoActivity activity) {
        return activity.handler2;
    }

    public static float getScaleFactor(ExoActivity activity) {
        return activity.scale_factor;
    }

    public static void setScaleFactor(ExoActivity activity, float scaleFactor) {
        activity.scale_factor = scaleFactor;
    }

    public static boolean callGestureTolerance(ExoActivity activity, ScaleGestureDetector detector) {
        return activity.gestureTolerance(detector);
    }

    public static void callSetWatermarkLayout(ExoActivity activity) {
        activity.setWatermarkLayout();
    }

    public static void callOpenSpeedFromSettings(ExoActivity activity, View view) {
        activity.openSpeedFromSettings(view);
    }

    public static void callFullscreenButtonPressed(ExoActivity activity, View view) {
        activity.fullscreenButtonPressed(view);
    }

    public static void callOpenPlayerSettings(ExoActivity activity, View view) {
        activity.openPlayerSettings(view);
    }

    public static void callToggleFullscreen(ExoActivity activity, View view) {
        activity.toggleFullscreen(view);
    }

    public static void callSelectPortraitPlayer(ExoActivity activity, ImageView imageView, View view) {
        activity.selectPortraitPlayer(imageView, view);
    }

    public static void callSelectLandscapePlayer(ExoActivity activity, ImageView imageView, View view) {
        activity.selectLandscapePlayer(imageView, view);
    }

    /**
     * Both alert button paths only dismiss the dialog.
     */
    static void closeAlertNegative(DialogInterface dialog, int id) {dialog.dismiss();}

    static void closeAlert(DialogInterface dialog, int id) {dialog.dismiss();}
    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.video_limit))
                .setMessage(getString(R.string.video_limit_message))
                .setPositiveButton(getString(R.string.ok), new DialogClickListener(3))
                .setNegativeButton(getString(R.string.cancel), new DialogClickListener(2));
        AlertDialog alert = builder.create();
        alert.show();
    }
    private void openSpeedFromSettings(View view) {
        // Closes the settings sheet before opening the speed sheet, so only one sheet is on
        // screen.
        settingsDialog.dismiss();
        showSpeedDialog();
    }
    /**
     * Applies the chosen layout, then performs a click on the popup image, whose listener was set
     * with the dialog in showPopupToSelectPlayer.
     */
    private void selectPortraitPlayer(ImageView imageView, View view) { setPotraitOnLandscape(); imageView.callOnClick(); }
    private void selectLandscapePlayer(ImageView imageView, View view) { setLandscape(); imageView.callOnClick(); }
    static void closeDialog(Dialog dialog_, View view) { dialog_.dismiss(); }
    private void showPlayerSettingsDialog() {
        // The sheet container exists only after setContentView; when found, the sheet opens fully
        // expanded, skips the collapsed state and peeks at full screen height.
        FrameLayout bottomSheet = settingsDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            com.google.android.material.bottomsheet.BottomSheetBehavior<FrameLayout> behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(bottomSheet);
            behavior.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);

            // Whole-display height from system resources, so the peek covers the screen.
            int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
            behavior.setPeekHeight(screenHeight);
        }
        this.playerSettingsLayoutBinding.extraSettingLayout.setVisibility(View.GONE);
        // Refreshes the speed label on each opening, since settingSelected may have changed it.
        this.playerSettingsLayoutBinding.speedValueText.setText(selectedSpeed);
        this.playerSettingsLayoutBinding.speedLayout.setOnClickListener(new ExoClickListener(this,0));
        this.settingsDialog.show();
    }

    private void showPopupToSelectPlayer() {
        final Dialog dialog_ = new Dialog(this);
        dialog_.setContentView(R.layout.popup_playertype);
        dialog_.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Button fullScreen = dialog_.findViewById(R.id.guidelinedate);
        Button defaultScreen = dialog_.findViewById(R.id.cross);
        ImageView imageView = dialog_.findViewById(R.id.mainPopup);

        fullScreen.setOnClickListener(new PopupClickListener(this, imageView,0));
        defaultScreen.setOnClickListener(new PopupClickListener(this, imageView, 1));
        imageView.setOnClickListener(new DialogClickListener2( dialog_ , 2));
        dialog_.show();
    }

    private void showSpeedDialog() {
        FrameLayout bottomSheet = speedDialog.findViewById(R.id.design_bottom_sheet);

        if (bottomSheet != null) {
            com.google.android.material.bottomsheet.BottomSheetBehavior<FrameLayout> behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(bottomSheet);
            behavior.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);

            behavior.setSkipCollapsed(true);

            int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

            behavior.setPeekHeight(screenHeight);
        }

        // The checked row is the index of selectedSpeed in the speed list, and a label missing
        // from that list gives -1; a chosen row comes back through settingSelected.
        QualityAdapter adapter = new QualityAdapter(AppUtils.getPlaybackSpeeds(), AppUtils.getPlaybackSpeeds().indexOf(this.selectedSpeed), true, this);
        RecyclerView qualityRv = this.playerSpeedLayoutBinding.speedRecycler;
        com.tornevo.core.utils.ListLayouts.setLinear(qualityRv);
        qualityRv.setAdapter(adapter);
        this.speedDialog.show();
    }

    private void setLandscape() {
        // Landscape enables zoom, shows the settings button, hides the system bars and the action
        // bar, and lets the sensor pick either landscape side.
        this.doZoom = true;
        this.binding.settingsButton.setVisibility(View.VISIBLE);
        this.fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_player_fullscreen_exit));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        // Phones use the resize mode from AppUtils; tablets fix the width.
        if (!AppUtils.isTablet(this)) {
            binding.playerView.setResizeMode(AppUtils.getLandscapeResizeMode());
        } else {
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
        }

        // The cast holds because the player view sits in a RelativeLayout; both sizes become
        // match-parent.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.playerView.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        binding.playerView.setLayoutParams(params);

        this.fullScreen = true;
    }

    private void setPortrait() {
        // Resets any pinch zoom on the content frame before returning to the fixed-height portrait
        // player.
        if(config.AppConfig.isPinchToZoomEnabled()) {
            binding.playerView.findViewById(R.id.exo_content_frame).setScaleX(1.0f);
            binding.playerView.findViewById(R.id.exo_content_frame).setScaleY(1.0f);
        }

        this.doZoom = false;
        this.binding.settingsButton.setVisibility(View.GONE);
        this.fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_player_fullscreen));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.playerView.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        // Portrait height comes from the player_height dimension rather than filling the screen.
        params.height = getResources().getDimensionPixelSize(R.dimen.player_height);
        binding.playerView.setLayoutParams(params);


        this.fullScreen = false;
    }

    /**
     * Stays in portrait orientation but fills the screen with the player in fill mode; fullScreen
     * is set so the next button press or back press returns to setPortrait.
     */
    private void setPotraitOnLandscape() {
        this.doZoom = true;

        if(config.AppConfig.isPinchToZoomEnabled()) {
            binding.playerView.findViewById(R.id.exo_content_frame).setScaleX(1.0f);
            binding.playerView.findViewById(R.id.exo_content_frame).setScaleY(1.0f);
        }

        this.doZoom = true;
        this.binding.settingsButton.setVisibility(View.VISIBLE);
        this.fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, 2131231104));

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        // Uses the base ViewGroup params, so no cast to a specific layout type is needed.
        ViewGroup.LayoutParams params = binding.playerView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.playerView.setLayoutParams(params);
        this.fullScreen = true;
    }
    private void setWaterMark() {
        // With watermarks on, the timer starts and the text shows the login's watermark; otherwise
        // the text is hidden.
        if (waterMarkForVideos) {
            animateWaterMark();
            binding.watermarkLayout.watermarkText.setVisibility(View.VISIBLE);
            binding.watermarkLayout.watermarkText.setText(loginManager.getWatermarkText());
        } else {
            binding.watermarkLayout.watermarkText.setVisibility(View.GONE);
        }
    }
    private void setWatermarkLayout() {
        // Fresh params on each call drop the previous rule, so only the newly picked alignment
        // applies.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Reached from other classes through callSetWatermarkLayout; each call moves the text to a
        // random parent edge or to a centre.
        params.addRule(getChangedPosition());
        binding.watermarkLayout.watermarkText.setLayoutParams(params);
    }

    @Override
    public void setPermission(boolean permissionStatus, String childTime) {
        // When permission is granted, the spinner is set up, the file XOR pass runs before the
        // player opens the file, and any remaining view time is shown; otherwise the screen closes
        // with a toast.
        if (permissionStatus) {
            initSpinner();
            decryptFile();
            initPlayer();
            if (!AppUtils.isNullOrEmpty(childTime)) {
                binding.timeLeftLayout.setVisibility(View.VISIBLE);
                binding.timeLeftText.setText("Time Left : " + childTime);
            } else {
                binding.timeLeftLayout.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void animateWaterMark() {
        try {
            // Each call appends the same seven rules, so repeated calls keep every rule equally
            // likely.
            this.random = new Random();
            this.positionProperties.add(RelativeLayout.ALIGN_PARENT_LEFT);
            this.positionProperties.add(RelativeLayout.ALIGN_PARENT_BOTTOM);
            this.positionProperties.add(RelativeLayout.ALIGN_PARENT_RIGHT);
            this.positionProperties.add(RelativeLayout.ALIGN_PARENT_TOP);
            this.positionProperties.add(RelativeLayout.CENTER_VERTICAL);
            this.positionProperties.add(RelativeLayout.CENTER_HORIZONTAL);
            this.positionProperties.add(RelativeLayout.CENTER_IN_PARENT);
            watermarkTimer = new Timer();
            // The first move runs at once, then every 10000 ms, on the timer's own background
            // thread.
            watermarkTimer.schedule(new ViewBlinkTimerTask(this,1), 0, 10000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Of the Player.Listener callbacks in this class, only onIsPlayingChanged, onPlayerError and
     * onPlayerErrorChanged act on events; the empty ones below do nothing.
     */
    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {

    }

    @Override
    public void onCues(CueGroup cues) {

    }

    @Override
    @Deprecated
    public void onCues(List<Cue> cues) {

    }

    @Override
    public void onMetadata(Metadata metadata) {

    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {

    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

    }

    @Override
    public void onTracksChanged(Tracks tracks) {

    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {

    }

    @Override
    public void onMediaMetadataChanged(com.google.android.exoplayer2.MediaMetadata mediaMetadata) {

    }

    @Override
    public void onPlaylistMetadataChanged(com.google.android.exoplayer2.MediaMetadata mediaMetadata) {

    }

    @Override
    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {

    }

    @Override
    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

    }

    @Override
    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {

    }

    @Override
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Playback errors are reported to Crashlytics; the screen stays open.
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.recordException(error);
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
        // The error is null when it is cleared, so only actual errors are recorded.
        if (error != null) {
            FirebaseCrashlytics.getInstance().recordException(error);
        }
    }

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    @Deprecated
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Deprecated
    public void onSeekProcessed() {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override
    public void onVolumeChanged(float volume) {
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
    }

    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {

    }

    @Override
    public void settingSelected(boolean hasSelected, String value, int position) {
        // Ignored unless a row was chosen; the label updates selectedSpeed and the spinner, sets
        // the speed and closes the sheet.
        if (hasSelected) {
            this.selectedSpeed = value;
            binding.speedSpinner.setSelectedIndex(AppUtils.getPlaybackSpeeds().indexOf(value));
            // Parsed like handleSpeedSelected: the text before the first x becomes the speed
            // factor.
            float speed = Float.parseFloat(value.split("x")[0]);
            PlaybackParameters playbackParameters = new PlaybackParameters(speed);
            player.setPlaybackParameters(playbackParameters);
            speedDialog.dismiss();
        }

    }

    public void openChromecast(View view) {
        AppUtils.openCastDialog(this);
    }

    /**
     * Chromecast helper
     */
    public void checkMirroringForCasting() {
        // Presentation-category displays are secondary screens such as cast or mirrored ones. When
        // any exist, the secure flag is cleared so the video can show on them; otherwise it is set
        // again, here without checking BuildFlags.
        DisplayManager dm = (DisplayManager) getSystemService(Context.DISPLAY_SERVICE);
        Display[] displays = dm.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);
        if (displays.length > 0) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            // Protect previews in recent apps list and screenshots
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Perform action when any item is selected.
     *
     * @param item Item that is selected.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home finishes the screen, and the item is still passed on to super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set first so that onPause knows the receiver needs unregistering.
        is_receiver_enable = true;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(this, usbReceiver, this.ifilter, ContextCompat.RECEIVER_EXPORTED);
        } else {
            registerReceiver(usbReceiver, this.ifilter);
          }

    }
}
