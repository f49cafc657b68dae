/*
 * Plays an HLS live stream in ExoPlayer next to a Firebase-backed chat, a pinned message, polls
 * and an optional live quiz, and switches between a portrait layout and a landscape fullscreen
 * layout with an overlay chat. onCreate reads the intent extras, inflates the bindings and
 * dialogs, gets the view models, registers the Firebase listeners and sets up chat. onResume then
 * builds a new player from the intent url each time, and onStop finishes the activity. Player
 * callbacks drive a buffer countdown, the quality spinner and the seek bar. Chat lists arriving
 * from the view model go to three adapters that share one sorted list, while self-chat mode ("2")
 * keeps the user's own messages in local lists.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.util.Linkify;
import android.util.ArrayMap;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import helpers.ActivityHelper;
import com.facebook.login.LoginManager;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.adapter.BrowserLiveChatAdapter;
import com.tornevo.core.adapter.LiveChatAdapter;
import com.tornevo.core.adapter.OnSettingSelectedListener;
import com.tornevo.core.adapter.OverlayLiveChatAdapter;
import com.tornevo.core.adapter.QualityAdapter;
import com.tornevo.core.model.LiveAdminPinnedModel;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.LiveQuizQuestionModel;
import com.tornevo.core.model.LiveQuizResponseModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityResponseDataItem;
import com.tornevo.core.model.SpecialCourseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.LiveQuizViewModel;
import com.tornevo.core.viewmodel.LiveStreamingViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.ServerValue;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.core.content.ContextCompat;
import config.BuildFlags;
import databinding.ActivityExoLiveBinding;
import databinding.CommentDialogBinding;
import databinding.PlayerQualityLayoutBinding;
import databinding.PlayerSettingsLayoutBinding;
import databinding.PollLayoutBinding;
import databinding.ReportVideoDialogBinding;
import formatting.DateFormatter;
import androidx.appcompat.content.res.AppCompatResources;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.AccessTokenManager;
import config.AppConfig;
import helpers.PollHelper;
import listeners.BrowserLiveScreenShareListener;
import listeners.ChatSwitcherListener;
import listeners.VideoQualityListener;
import listeners.LiveChatListener;
import listeners.LiveStatusListener;
import listeners.PermissionListener;
import listeners.PinnedMessageListener;
import listeners.VideoPermissionListener;
import logging.AppLogger;
import pollbinding.PollDialogBinding;
import storage.CommentStore;
import tracks.TrackSelectionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.stream.Collectors;

public class ExoLiveActivity extends CustomAppCompatActivity implements LiveStatusListener, Player.Listener, LiveChatListener, PermissionListener, PinnedMessageListener, VideoPermissionListener, ChatSwitcherListener, OnSettingSelectedListener, VideoQualityListener, BrowserLiveScreenShareListener {
    /**
     * Content of the bottom comment dialog. initChat gives its input the same length filter as the
     * other chat inputs, and sendDialogComment reads and clears it.
     */
    private CommentDialogBinding commentDialogBinding;
    /**
     * Key passed to every Firebase chat, pin, poll, switcher, presence and quiz call. It is read
     * once from the intent in onCreate and is not reassigned afterwards.
     */
    private String chatID;
    private FirebaseViewModel firebaseViewModel;
    /**
     * refreshQuestionUI resets this to false for each question it shows, and checkAnswer sets it,
     * so the answer colours are applied at most once per displayed question.
     */
    private boolean isAnswered;
    private ActivityExoLiveBinding binding;
    private LiveChatAdapter liveChatAdapter;
    private ExoPlayer player;
    private Dialog dialog;
    /**
     * Quality label from the intent. getSelectedIndex matches it against videoQualities to choose
     * the hard-coded spinner's starting index.
     */
    private String quality = "";
    private LiveQuizQuestionModel liveQuizQuestionModel;
    private LiveQuizViewModel liveQuizViewModel;
    private boolean qualitySelectionEnabled = true;
    /**
     * The three option lists run in parallel and getLiveQuiz fills them in option order, so index
     * i in each list is option i+1. checkAnswer and refreshQuestionUI rely on this when they
     * subtract one from a 1-based answer.
     */
    private List<TextView> options = new ArrayList<>();
    private List<LinearLayout> optionsButton = new ArrayList<>();
    private List<ImageView> optionsImage = new ArrayList<>();
    /**
     * Scratch values used inside the refreshQuestionUI loop; each iteration overwrites them with
     * one option's text and image.
     */
    private String optionText = "";
    private String optionImage = "";
    private SeekBar seekBar;
    /**
     * Created with the no-argument Handler constructor, so it uses the looper of the thread that
     * builds the activity. The seek-bar runnable, the five-second check and the quiz follow-up are
     * posted here; onDestroy removes only the seek-bar runnable.
     */
    private final Handler handler = new Handler();
    Runnable runnableforCasting;
    /**
     * Separate handler for the casting check posted by every5SecondForChromecast, kept apart from
     * the other runnables on handler.
     */
    private final Handler handler2 = new Handler();
    private final AppConfig configHelper;
    /**
     * Cooldown in milliseconds between two chat sends. The toast in chatSendOnClick shows it in
     * whole seconds, so 3000 shows 3 and 1500 shows 1.
     */
    private int chatDelay;
    private int chatCharacterLimit;
    private boolean hideReportInLive;
    private String defaultChatModeInLive;
    private boolean waterMarkForVideos;
    private List<Integer> positionProperties;
    /**
     * Buffer ceiling in seconds. initExoPlayer uses half of it as the minimum buffer and all of it
     * as the maximum, so the default of 120 gives 60000 ms and 120000 ms.
     */
    private int liveMaxBufferTime;
    private boolean enableLinksInPinnedMessage;
    private Random random;
    private String playerreferal;
    /**
     * Boxed flag that starts as FALSE, so the unboxing in chatSendOnClick has a value before the
     * first block-status callback arrives. checkUserBlockStatus overwrites it.
     */
    private Boolean isChatLocked;
    /**
     * True while the landscape fullscreen layout is active. onBackPressed and setBrowserLiveUI
     * read it to decide which views to change.
     */
    boolean isFullScreen = false;
    private ImageButton fullScreen;
    private ImageButton exitFullscreen;
    private LiveVideoModel liveVideoModel;
    private PlayerSettingsLayoutBinding playerSettingsLayoutBinding;
    private PlayerQualityLayoutBinding playerQualityLayoutBinding;
    private int ytFlag;
    private VideoRecordViewModel videoRecordViewModel;
    private BottomSheetDialog settingsDialog, qualityDialog;
    /**
     * disableAPICallForQuality starts true and nothing in this class sets it false, so onCreate
     * skips the server quality request. initialQuality makes the automatic bitrate cap in
     * initExtractedQualitySelection apply only once.
     */
    private boolean disableAPICallForQuality = true, initialQuality = true;
    private TextView remainingDuration;
    private int liveQuizId;
    /**
     * Seek-bar runnable posted on the first READY state; onDestroy removes it from handler.
     */
    private Runnable runnable;
    private String isPremiere;
    private String liveCourseID;
    private SpecialCourseModel specialCourseModel;
    private boolean isSpecialClass;
    private boolean isChatDisabled = false;
    private ReportVideoDialogBinding dialogReportVideoBinding;
    private LiveStreamingViewModel liveStreamingViewModel;
    private PollHelper pollHelper;
    private boolean isBrowserLive = false;
    /**
     * List handed to all three chat adapters when initChat creates them, and scrolled against in
     * onCommentDialogDismiss.
     */
    private List<LiveChatModel> liveChatModels;
    private BrowserLiveChatAdapter browserLiveOverlayChatAdapter;
    private OverlayLiveChatAdapter overlayLiveChatAdapter;
    private boolean isVideoSeekable = false;
    List<String> speedList;
    private String selectedSpeed;
    /**
     * In self-chat mode localChat2 holds only the messages this user sent. setAdminPinnedMessages
     * rebuilds localChat from localChat2 plus the admin entries on every pin update.
     */
    private List<LiveChatModel> localChat;
    /**
     * Makes the first READY state in onPlayerStateChanged show the seek bar and start its runnable
     * exactly once.
     */
    private boolean isFirstLaunch = true;
    /**
     * bufferTimer and bufferTimerRunning guard one another. startTimer creates a countdown only
     * when the flag is false and the reference is null, and stopTimer or clearBufferTimerRunning
     * reset both.
     */
    private CountDownTimer bufferTimer;
    private List<LiveChatModel> localChat2;
    /**
     * Cleared by chatSendOnClick on each send and set back by enableChatButton. While it is false,
     * sends are refused with the cooldown toast.
     */
    private boolean isButtonEnabled = true;
    /**
     * chatStatus "2" means self chat and any other value means the shared stream. It comes from
     * the intent's chat_status, then setChatModeSpinner or onChatModeSelected may replace it.
     * courseID, url and title are intent extras.
     */
    private String chatStatus = "", courseID, url, title;
    /**
     * Drawable that refreshQuestionUI compares option backgrounds against by reference before
     * restoring the default look.
     */
    private Drawable defaultDrawable;
    /**
     * videoQualities keeps the labels in display order and videoQualityWithUrl maps each label to
     * its stream url. getQualitySelectedUrl joins the two by position.
     */
    private List<String> videoQualities;
    private Map<String, String> videoQualityWithUrl;
    /**
     * Reference to this activity, set first thing in onCreate and used as the Context for toasts,
     * dialogs and adapters.
     */
    private ExoLiveActivity activity;
    private DefaultTrackSelector trackSelector;
    /**
     * Last track array seen by onTracksChanged. The reference comparison there keeps the
     * unsupported-track toasts from repeating for the same array.
     */
    private TrackGroupArray lastSeenTrackGroupArray;
    private boolean bufferTimerRunning = false;
    private Timer waterMarkTimer;

    /**
     * Config values are copied once when the activity is constructed, so any config change after
     * that does not reach this instance.
     */
    public ExoLiveActivity() {
        this.configHelper = AppConfig.INSTANCE;
        this.chatDelay = AppConfig.getChatDelay();
        this.chatCharacterLimit = AppConfig.getChatCharacterLimit();
        this.hideReportInLive = AppConfig.isReportHiddenInLive();
        this.defaultChatModeInLive = AppConfig.getDefaultChatModeInLive();
        this.waterMarkForVideos = AppConfig.isWaterMarkForVideos();
        // Falls back to 120 seconds when the configuration is not loaded or the value is blank.
        // Otherwise Integer.parseInt reads it, and a non-numeric value throws here.
        this.liveMaxBufferTime = (!AppConfig.isConfigurationLoaded() || AppUtils.isBlank(AppConfig.getConfiguration().getCourse().getLIVE_MAX_BUFFER_TIME())) ? 120 : Integer.parseInt(AppConfig.getConfiguration().getCourse().getLIVE_MAX_BUFFER_TIME());
        // Links in the pinned message are made clickable only when the loaded config has exactly
        // "1".
        this.enableLinksInPinnedMessage = AppConfig.isConfigurationLoaded() && "1".equals(AppConfig.getConfiguration().getCourse().getENABLE_LINKS_IN_PINNED_MESSAGE());
        this.playerreferal = AppConfig.getPlayerReferer();
        this.isChatLocked = Boolean.FALSE;
    }

    // Static entry points used by the listener, runnable and timer classes of this package.

    public static String getUrl(ExoLiveActivity activity) {
        return activity.url;
    }

    /**
     * Resets both timer fields so the next startTimer can create a new countdown, since startTimer
     * refuses while either one still shows a timer.
     */
    public static void clearBufferTimerRunning(ExoLiveActivity activity) {
        activity.bufferTimerRunning = false;
        activity.bufferTimer = null;
    }

    public static void callGoLive(ExoLiveActivity activity) {
        activity.goLive();
    }

    public static void callInitExoPlayer(ExoLiveActivity activity, String src) {
        activity.initExoPlayer(src);
    }

    public static void callNotLive(ExoLiveActivity activity) {
        activity.notLive();
    }

    public static void callSetWatermarkLayout(ExoLiveActivity activity) {
        activity.setWatermarkLayout();
    }

    public static ActivityExoLiveBinding getBinding(ExoLiveActivity activity) {
        return activity.binding;
    }

    public static Handler getHandler(ExoLiveActivity activity) {
        return activity.handler;
    }

    public static Handler getHandler2(ExoLiveActivity activity) {
        return activity.handler2;
    }

    public static ExoPlayer getPlayer(ExoLiveActivity activity) {
        return activity.player;
    }

    public static TextView getRemainingDuration(ExoLiveActivity activity) {
        return activity.remainingDuration;
    }

    public static SeekBar getSeekBar(ExoLiveActivity activity) {
        return activity.seekBar;
    }

    public static void callOnQualityClick(ExoLiveActivity activity, View view) {
        activity.onQualityClick(view);
    }

    public static void callOpenCommentDialog(ExoLiveActivity activity, View view) {
        activity.openCommentDialog(view);
    }

    public static void callOnSettingsClick(ExoLiveActivity activity, View view) {
        activity.onSettingsClick(view);
    }

    public static void callOnCommentDialogDismiss(ExoLiveActivity activity, DialogInterface dialogInterface) {
        activity.onCommentDialogDismiss(dialogInterface);
    }

    public static void callOnReportClick(ExoLiveActivity activity, View view) {
        activity.onReportClick(view);
    }

    public static void callToggleOverlayChat(ExoLiveActivity activity, View view) {
        activity.toggleOverlayChat(view);
    }

    public static void callSendChatComment(ExoLiveActivity activity, View view) {
        activity.sendChatComment(view);
    }

    public static void callSendOverlayComment(ExoLiveActivity activity, View view) {
        activity.sendOverlayComment(view);
    }

    public static void callSendBrowserComment(ExoLiveActivity activity, View view) {
        activity.sendBrowserComment(view);
    }

    public static void callOnSpeedSelected(ExoLiveActivity activity, MaterialSpinner spinner, int position, long id, String item) {
        activity.onSpeedSelected(spinner, position, id, item);
    }

    public static void callOnLandscapeClick(ExoLiveActivity activity, View view) {
        activity.onLandscapeClick(view);
    }

    public static void callOnPortraitClick(ExoLiveActivity activity, View view) {
        activity.onPortraitClick(view);
    }

    public static void callOnFullScreenClick(ExoLiveActivity activity, View view) {
        activity.onFullScreenClick(view);
    }

    public static void callOnExitFullScreenClick(ExoLiveActivity activity, View view) {
        activity.onExitFullScreenClick(view);
    }

    public static void callOnGoLiveClick(ExoLiveActivity activity, View view) {
        activity.onGoLiveClick(view);
    }

    public static void callToggleCollapsibleLayout(ExoLiveActivity activity, View view) {
        activity.toggleCollapsibleLayout(view);
    }

    public static void callOnQualitySettingClick(ExoLiveActivity activity, View view) {
        activity.onQualitySettingClick(view);
    }

    public static void callOnChatModeSelected(ExoLiveActivity activity, ArrayList list, MaterialSpinner spinner, int position, long id, String item) {
        activity.onChatModeSelected(list, spinner, position, id, item);
    }

    public static void callOnHardCodedQualitySelected(ExoLiveActivity activity, MaterialSpinner spinner, int position, long id, Object item) {
        activity.onHardCodedQualitySelected(spinner, position, id, item);
    }

    public static void callSendDialogComment(ExoLiveActivity activity, View view) {
        activity.sendDialogComment(view);
    }

    public static void callOpenCommentKeyboard(ExoLiveActivity activity) {
        activity.openCommentKeyboard();
    }

    public static void callEnableChatButton(ExoLiveActivity activity) {
        activity.enableChatButton();
    }

    public static void callOpenSpecialCourseFromButton(ExoLiveActivity activity, View view) {
        activity.openSpecialCourseFromButton(view);
    }

    public static void callOpenSpecialCourseFromLayout(ExoLiveActivity activity, View view) {
        activity.openSpecialCourseFromLayout(view);
    }

    public static void callOnQualitySelected(ExoLiveActivity activity, MaterialSpinner spinner, int position, long id, Object item) {
        activity.onQualitySelected(spinner, position, id, item);
    }

    public static void callSelectDefaultQuality(ExoLiveActivity activity) {
        activity.selectDefaultQuality();
    }

    /**
     * Static because the logout only touches the LoginManager singleton and needs no activity.
     */
    public static void callFacebookLogout(GraphResponse response) {
        onFacebookLogout(response);
    }

    public static void callCloseQuizResult(ExoLiveActivity activity, View view) {
        activity.closeQuizResult(view);
    }

    public static void callSubmitQuizAnswer(ExoLiveActivity activity) {
        activity.submitQuizAnswer();
    }

    public static void callOnOptionButtonClick(ExoLiveActivity activity, int option, View view) {
        activity.onOptionButtonClick(option, view);
    }

    public static void callOnOptionImageClick(ExoLiveActivity activity, int option, View view) {
        activity.onOptionImageClick(option, view);
    }

    public static void callOnOptionTextClick(ExoLiveActivity activity, int option, View view) {
        activity.onOptionTextClick(option, view);
    }

    /**
     * The reason argument is the empty string in both reason callbacks; the selection itself
     * travels through the shared isSelected array.
     */
    public static void callSelectFirstReason(ExoLiveActivity activity, Boolean[] isSelected, View view) {
        activity.selectFirstReason("", isSelected, view);
    }

    public static void callSelectSecondReason(ExoLiveActivity activity, Boolean[] isSelected, View view) {
        activity.selectSecondReason("", isSelected, view);
    }

    public static void callSubmitReport(ExoLiveActivity activity, Boolean[] isSelected, Dialog dialog, View view) {
        activity.submitReport(isSelected, dialog, view);
    }

    /**
     * Drops messages without a postedAt time, sorts the rest, and installs the same list object in
     * all three adapters. Because the list is shared, clearing one adapter's list in
     * initFirebaseChat clears what the other two show as well.
     */
    private void addCommentsToAdapter(List<LiveChatModel> newMessages) {
        List<LiveChatModel> messages = newMessages.stream().filter(liveChatRecentModel -> liveChatRecentModel.getPostedAt() != null).collect(Collectors.toList());
        AppLogger.debug(messages.size());
        AppUtils.sortChatList(messages);
        // liveChatAdapter gets the list here but is only notified further down, after the other
        // two adapters.
        liveChatAdapter.messages = messages;
        AppUtils.sortChatList(messages);
        overlayLiveChatAdapter.items = messages;
        overlayLiveChatAdapter.notifyDataSetChanged();
        AppUtils.sortChatList(messages);
        browserLiveOverlayChatAdapter.messages = messages;
        browserLiveOverlayChatAdapter.notifyDataSetChanged();
        // Guarded because smoothScrollToPosition with an empty list would get -1; with five
        // messages all three lists scroll to index 4.
        if (messages.size() > 0) {
            binding.chatLayout.chatRecycler.smoothScrollToPosition(messages.size() - 1);
            binding.overlayChat.recycler.smoothScrollToPosition(messages.size() - 1);
            binding.browserLiveChat.recycler.smoothScrollToPosition(messages.size() - 1);
        }
        liveChatAdapter.notifyDataSetChanged();
        overlayLiveChatAdapter.notifyDataSetChanged();
        browserLiveOverlayChatAdapter.notifyDataSetChanged();
        // Jumps straight to the last row after the notifications, since the smooth scroll above
        // starts before the adapters have been refreshed.
        binding.chatLayout.chatRecycler.scrollToPosition(liveChatAdapter.messages.size() - 1);
        binding.overlayChat.recycler.scrollToPosition(overlayLiveChatAdapter.items.size() - 1);
        binding.browserLiveChat.recycler.scrollToPosition(browserLiveOverlayChatAdapter.messages.size() - 1);
    }

    /**
     * Each call replaces the rules with seven, one of each, and restarts the timer. The random
     * pick in getChangedPosition gives every rule the same chance.
     */
    private void animateWaterMark() {
        try {
            random = new Random();
            positionProperties.clear();
            positionProperties.add(RelativeLayout.ALIGN_PARENT_LEFT);
            positionProperties.add(RelativeLayout.ALIGN_PARENT_BOTTOM);
            positionProperties.add(RelativeLayout.ALIGN_PARENT_RIGHT);
            positionProperties.add(RelativeLayout.ALIGN_PARENT_TOP);
            positionProperties.add(RelativeLayout.CENTER_VERTICAL);
            positionProperties.add(RelativeLayout.CENTER_HORIZONTAL);
            positionProperties.add(RelativeLayout.CENTER_IN_PARENT);
            // Cancelling first matters because initExoPlayer runs again on every quality change
            // and every resume; without it the repositioning timers would pile up.
            if (waterMarkTimer != null)
                waterMarkTimer.cancel();
            waterMarkTimer = new Timer();
            // The task built with code 3 runs at once and then every 10000 ms, on the Timer's own
            // background thread rather than the main thread.
            waterMarkTimer.schedule(new ViewBlinkTimerTask(this, 3), 0L, 10000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs its checks in a fixed order: a locked user always gets the block toast, then empty text
     * gets the empty toast, then a send inside the cooldown gets the wait toast. Only after all
     * three does the message go out.
     */
    private void chatSendOnClick(String data) {
        final String state = Settings.System.getString(activity.getContentResolver(),
                Settings.Global.AUTO_TIME);
        if (isChatLocked) {
            Toast.makeText(activity, getResources().getString(2132017408), Toast.LENGTH_SHORT).show();
        } else {
            if (data.length() > 0) {
                if (isButtonEnabled) {
                    if (state != null) {
                        state.equals("0");
                    }
                    // The flag is cleared before sending. A runnable is posted chatDelay ms later,
                    // and sends stay refused until enableChatButton runs.
                    isButtonEnabled = false;
                    new Handler().postDelayed(new ExoLiveRunnable(this, 0), chatDelay);
                    // ServerValue.TIMESTAMP is a Firebase placeholder that the server replaces
                    // with its own time when the message is written.
                    LiveChatModel liveChatModel = new LiveChatModel(loginManager.getUserId(), loginManager.getName(), data, ServerValue.TIMESTAMP, AppUtils.getUserChatTag());
                    // In self-chat mode the message still goes to Firebase, but there is no live
                    // listener, so a copy is kept locally. The copy gets the device clock in place
                    // of the placeholder, so it can be sorted and shown.
                    if (Objects.equals(chatStatus, "2")) {
                        firebaseViewModel.sendLiveComment(liveChatModel, chatID);
                        liveChatModel.setPostedAt(System.currentTimeMillis());
                        localChat.add(liveChatModel);
                        // localChat2 keeps the user's own messages so they survive the rebuild of
                        // localChat in setAdminPinnedMessages.
                        localChat2.add(liveChatModel);
                        // All three adapters get the same localChat object, so the next rebuild of
                        // localChat shows up in every view.
                        liveChatAdapter.messages = localChat;
                        overlayLiveChatAdapter.items = localChat;
                        overlayLiveChatAdapter.notifyDataSetChanged();
                        browserLiveOverlayChatAdapter.messages = localChat;
                        browserLiveOverlayChatAdapter.notifyDataSetChanged();
                        if (localChat.size() > 0) {
                            binding.chatLayout.chatRecycler.smoothScrollToPosition(localChat.size() - 1);
                            binding.overlayChat.recycler.smoothScrollToPosition(localChat.size() - 1);
                            binding.browserLiveChat.recycler.smoothScrollToPosition(localChat.size() - 1);
                        }
                    } else {
                        firebaseViewModel.sendLiveComment(liveChatModel, chatID);
                    }
                } else {
                    // Integer division turns the delay into whole seconds for the format string.
                    Toast.makeText(this, String.format(getResources().getString(2132018772), chatDelay / 1000), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, getResources().getString(2132017572), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * selectedIndex is 1-based, as built by setOnClickListeners. The view model records the
     * question id before anything is drawn, so a question already answered, even before the view
     * was rebuilt, is never scored again.
     */
    private void checkAnswer(int selectedIndex) {
        if (!liveQuizViewModel.getLiveQuizLastQuestionId().equals(liveQuizQuestionModel.getId())) {
            liveQuizViewModel.setLiveQuizLastQuestionId(liveQuizQuestionModel.getId());
            liveQuizViewModel.setLiveQuizLastSelectedAnswer(selectedIndex);
            binding.liveQuiz.statusText.setVisibility(View.VISIBLE);
            if (!isAnswered) {
                isAnswered = true;
                // The model's answer is a 1-based string. With answer "3" and a choice of 2, index
                // 2 turns green and index 1 is marked wrong; a choice of 3 adds one to the score
                // instead.
                int correctAns = Integer.parseInt(liveQuizQuestionModel.getAnswer());
                highlightCorrectAnswer(correctAns - 1);
                if (selectedIndex != correctAns)
                    highlightWrongAnswer(selectedIndex - 1);
                else {
                    liveQuizViewModel.setRightAnswerCount(liveQuizViewModel.getRightAnswerCount() + 1);
                    // A correct answer posts a runnable one second later on handler, after the
                    // score has already been raised.
                    handler.postDelayed(new ExoLiveRunnable(this, 2), 1000);
                }
            }
        }
    }

    /**
     * With FLAG_SECURE set, the window's content is not shown on non-secure displays such as a
     * mirrored screen. The flag is removed while any presentation display exists and set again
     * once none remain, which overrides the onCreate choice either way.
     */
    public void checkMirroringForCasting() {
        DisplayManager dm = (DisplayManager)getSystemService(Context.DISPLAY_SERVICE);
        Display[] displays = dm.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);
        if (displays.length > 0)
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        else
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * All inputs are shown whatever isBlocked says, unless chat is switched off. The block takes
     * effect in chatSendOnClick through isChatLocked.
     */
    @Override
    public void checkUserBlockStatus(boolean isBlocked) {
        if (!isChatDisabled) {
            binding.chatLayout.commentInputLayout.setVisibility(View.VISIBLE);
            binding.chatLayout.commentButton.setVisibility(View.VISIBLE);
            binding.overlayChat.inputLayout.setVisibility(View.VISIBLE);
            binding.browserLiveChat.inputLayout.setVisibility(View.VISIBLE);
            binding.chatLayout.chatDisabledText.setVisibility(View.GONE);
        }
        this.isChatLocked = isBlocked;
    }

    /**
     * True when the local comment store holds at least one entry.
     */
    private boolean checkComments() {
        AppLogger.debug(CommentStore.getInstance(Appx.instance).getCount());
        return CommentStore.getInstance(Appx.instance).getCount() > 0;
    }

    /**
     * Zero delay, so the check runs on the next pass of the handler's loop rather than right away.
     */
    private void every5Second() {
        PeriodicCheckRunnable periodicCheckRunnable = new PeriodicCheckRunnable(this, 2);
        handler.postDelayed(periodicCheckRunnable, 0);
    }

    /**
     * Kept in runnableforCasting so the same instance can be found on handler2 later.
     */
    private void every5SecondForChromecast() {
        runnableforCasting = new PeriodicCheckRunnable(this, 1);
        handler2.postDelayed(runnableforCasting, 0);
    }

    /**
     * pos is 0-based, that is, the 1-based answer minus one.
     */
    public void highlightCorrectAnswer(int pos) {
        optionsButton.get(pos).setBackgroundResource(2131231189);
    }

    public void highlightWrongAnswer(int pos) {
        optionsButton.get(pos).setBackgroundResource(2131232104);
        options.get(pos).setTextColor(Color.WHITE);
    }

    @Override
    public void hideQuizLayout() {
        showAllViews(false);
    }

    /**
     * In shared mode the self-chat area is hidden and the chat listener is started with a count
     * argument of 20. In self-chat mode the listener is removed and the shared lists are cleared
     * in place. Pinned messages are requested in both modes, because in self-chat mode the
     * messages are rebuilt from them.
     */
    public void initFirebaseChat() {
        AppLogger.debug(chatStatus);
        if(!chatStatus.equals("2")) {
            binding.chatLayout.selfChatLayout.setVisibility(View.GONE);
            firebaseViewModel.getAllLiveChat(this, chatID, 20);
        }else {
            binding.chatLayout.selfChatLayout.setVisibility(View.VISIBLE);
            firebaseViewModel.removeLiveChatListener(chatID);
            liveChatAdapter.messages.clear();
            liveChatAdapter.notifyDataSetChanged();
            overlayLiveChatAdapter.items.clear();
            overlayLiveChatAdapter.notifyDataSetChanged();
            browserLiveOverlayChatAdapter.messages.clear();
            browserLiveOverlayChatAdapter.notifyDataSetChanged();
        }
        firebaseViewModel.getAdminPinnedMessages(this, chatID);
    }

    /**
     * The filters, dividers and adapters must exist before initFirebaseChat runs, since that call
     * clears the adapters' lists and its callbacks write into them.
     */
    private void initChat() {
        // When chatStatus is not "2", setChatModeSpinner replaces it with the configured default
        // before initFirebaseChat reads it, so the intent value only decides whether the mode
        // spinner appears.
        if (!chatStatus.equals("2"))
            setChatModeSpinner();
        else
            binding.chatLayout.chatModeSpinner.setVisibility(View.GONE);
        binding.chatLayout.commentInput.setFilters(AppUtils.getLengthFilter(chatCharacterLimit));
        binding.overlayChat.input.setFilters(AppUtils.getLengthFilter(chatCharacterLimit));
        binding.browserLiveChat.input.setFilters(AppUtils.getLengthFilter(chatCharacterLimit));
        commentDialogBinding.commentInput.setFilters(AppUtils.getLengthFilter(chatCharacterLimit));
        // One divider decoration instance is added to both the main and the overlay recycler; the
        // browser-live recycler gets none.
        androidx.recyclerview.widget.DividerItemDecoration dividerItemDecoration = new androidx.recyclerview.widget.DividerItemDecoration(this, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(this, 2131231042);
        // A missing divider drawable stops setup with an exception instead of adding an empty
        // divider.
        if (dividerDrawable == null)
            throw new IllegalArgumentException("Drawable cannot be null.");
        dividerItemDecoration.setDrawable(dividerDrawable);
        binding.chatLayout.chatRecycler.addItemDecoration(dividerItemDecoration);
        binding.overlayChat.recycler.addItemDecoration(dividerItemDecoration);
        com.tornevo.core.utils.ListLayouts.setLinear(binding.chatLayout.chatRecycler);
        com.tornevo.core.utils.ListLayouts.setLinear(binding.overlayChat.recycler);
        binding.browserLiveChat.recycler.setLayoutManager(new LinearLayoutManager(this));
        // All three adapters start on the same liveChatModels list; addCommentsToAdapter or
        // chatSendOnClick later swap in other lists.
        liveChatAdapter = new LiveChatAdapter(this, liveChatModels);
        overlayLiveChatAdapter = new OverlayLiveChatAdapter(this, liveChatModels);
        browserLiveOverlayChatAdapter = new BrowserLiveChatAdapter(liveChatModels);
        binding.chatLayout.chatRecycler.setAdapter(liveChatAdapter);
        binding.overlayChat.recycler.setAdapter(overlayLiveChatAdapter);
        binding.browserLiveChat.recycler.setAdapter(browserLiveOverlayChatAdapter);
        initFirebaseChat();
    }

    /**
     * Turns off and hides the inline comment input while the dialog is open;
     * onCommentDialogDismiss turns it back on. The dialog fills the width and sits at the bottom
     * of the screen.
     */
    private void initCommentDialog() {
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        binding.chatLayout.commentInput.setEnabled(false);
        commentDialogBinding.sendButton.setOnClickListener(new ExoLiveClickListener(this, 13));
        binding.chatLayout.commentInputLayout.setVisibility(View.GONE);
        dialog.show();
        // Posted on the dialog's input 200 ms after show, so it runs once the dialog window is on
        // screen.
        commentDialogBinding.commentInput.postDelayed(new ExoLiveRunnable(this, 3), 200);
    }

    /**
     * Logs the track groups of every renderer that has at least one group and handles audio, video
     * or text, together with that renderer's disabled flag and selection override as JSON.
     */
    private void initDebugViews() {
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        DefaultTrackSelector.Parameters params = trackSelector.getParameters();
        for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.getRendererCount(); rendererIndex++) {
            TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
            if (trackGroups.length == 0)
                continue;
            int trackType = mappedTrackInfo.getRendererType(rendererIndex);
            if (trackType != C.TRACK_TYPE_AUDIO && trackType != C.TRACK_TYPE_VIDEO && trackType != C.TRACK_TYPE_TEXT)
                continue;
            boolean rendererDisabled = params.getRendererDisabled(rendererIndex);
            DefaultTrackSelector.SelectionOverride override = params.getSelectionOverride(rendererIndex, trackGroups);
            AppLogger.info();
            AppLogger.info(trackTypeToName(trackType));
            AppLogger.info(new Gson().toJson(trackGroups));
            for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
                for (int trackIndex = 0; trackIndex < trackGroups.get(groupIndex).length; trackIndex++) {
                    new DefaultTrackNameProvider(getResources()).getTrackName(trackGroups.get(groupIndex).getFormat(trackIndex));
                    mappedTrackInfo.getTrackSupport(rendererIndex, groupIndex, trackIndex);
                    AppLogger.info();
                    trackGroups.get(groupIndex).getFormat(trackIndex).toString();
                    AppLogger.debug();
                }
            }
            AppLogger.info(rendererDisabled);
            AppLogger.info(new Gson().toJson(override));
        }
    }

    /**
     * Every call releases the previous player and builds a new one with its own track selector, so
     * the quality, speed and listener state all start fresh. Any exception during setup finishes
     * the activity.
     */
    private void initExoPlayer(String src) {
        try {
            AppLogger.debug(src);
            if (player != null)
                player.release();
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
            DefaultLoadControl.Builder builder = new DefaultLoadControl.Builder();
            // Durations are in milliseconds. With liveMaxBufferTime 120 this gives a minimum
            // buffer of 60000 and a maximum of 120000; playback start thresholds stay at the
            // library defaults.
            builder.setBufferDurationsMs((liveMaxBufferTime / 2) * 1000, liveMaxBufferTime * 1000, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS);
            DefaultLoadControl loadControl = builder.build();
            trackSelector = new DefaultTrackSelector(this);
            ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
            playerBuilder.setLoadControl(loadControl);
            playerBuilder.setBandwidthMeter(bandwidthMeter);
            playerBuilder.setSeekForwardIncrementMs(C.DEFAULT_SEEK_FORWARD_INCREMENT_MS);
            playerBuilder.setSeekBackIncrementMs(C.DEFAULT_SEEK_BACK_INCREMENT_MS);
            player = playerBuilder.build();
            // The built-in controller is shown only for seekable streams; live-only streams get no
            // controller.
            binding.playerView.setUseController(isVideoSeekable);
            binding.playerView.requestFocus();
            binding.playerView.setPlayer(player);
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            Map<String, String> headers = new HashMap<>();
            // Every HTTP request for the playlist and its segments carries this Referer header.
            headers.put("Referer", playerreferal);
            DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();
            httpDataSourceFactory.setDefaultRequestProperties(headers);
            DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this, httpDataSourceFactory);
            MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
            mediaItemBuilder.setUri(Uri.parse(src));
            // The MIME type is set explicitly so the url is treated as HLS whatever its extension.
            mediaItemBuilder.setMimeType(MimeTypes.APPLICATION_M3U8);
            MediaItem.LiveConfiguration.Builder liveConfigurationBuilder = new MediaItem.LiveConfiguration.Builder();
            // Asks the player to stay about 15 seconds behind the live edge.
            liveConfigurationBuilder.setTargetOffsetMs(15000);
            mediaItemBuilder.setLiveConfiguration(liveConfigurationBuilder.build());
            final HlsMediaSource.Factory mediaSourceBuilder = new HlsMediaSource.Factory(dataSourceFactory);
            // Chunkless preparation lets the HLS source prepare from the playlists alone instead
            // of first loading media segments.
            mediaSourceBuilder.setAllowChunklessPreparation(true);
            HlsMediaSource mediaSource = mediaSourceBuilder.createMediaSource(mediaItemBuilder.build());
            // The listener is attached before prepare so the first state and error callbacks reach
            // this activity.
            player.addListener(this);
            player.setMediaSource(mediaSource);
            player.prepare();
            setWaterMark();
            // When video permission is enabled in config, playback waits for setPermission to
            // decide playWhenReady. Otherwise it starts at once.
            if (AppUtils.isVideoPermissionEnabled(dashboardViewModel.getConfigurationModel())) {
                videoRecordViewModel.getVideoPermission(courseID, liveCourseID, ytFlag, this, "2");
            } else {
                player.setPlayWhenReady(true);
            }
        }catch (Exception exception){
            AppLogger.error();
            finish();
        }
    }

    /**
     * TrackSelectionHelper fills the spinner from the current tracks. The spinner stays visible
     * only on the first call that finds more than three entries; any later call, or one with three
     * or fewer, hides it again.
     */
    private void initExtractedQualitySelection() {
        if (qualitySelectionEnabled) {
            try {
                binding.qualitySpinner.setVisibility(View.VISIBLE);
                TrackSelectionHelper.populateQualities(trackSelector, this);
                if (binding.qualitySpinner.getItems() != null && binding.qualitySpinner.getItems().size() > 3 && initialQuality) {
                    DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
                    DefaultTrackSelector.Parameters.Builder parametersBuilder = parameters.buildUpon();
                    // Caps video at 732 * 1000 = 732000 bits per second, and then prefers the
                    // highest bitrate that fits under that cap.
                    parametersBuilder.setMaxVideoBitrate(732 * 1000);
                    parametersBuilder.setForceHighestSupportedBitrate(true);
                    parameters = parametersBuilder.build();
                    trackSelector.setParameters(parameters);
                    // The follow-up runs two seconds later on the main looper.
                    new Handler(Looper.getMainLooper()).postDelayed(new ExoLiveRunnable(this, 1), 2000);
                    initialQuality = false;
                } else {
                    binding.qualitySpinner.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                binding.qualitySpinner.setVisibility(View.GONE);
            }
        } else {
            binding.qualitySpinner.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the label list and url map from the stream links in the intent's model. If two
     * links share a label, the list keeps both entries but the map keeps only the last path. The
     * spinner is shown only when there are at least three labels.
     */
    private void initHardCodedQuality() {
        if (liveVideoModel != null) {
            if (!AppUtils.isNullOrEmpty(liveVideoModel.getLiveStreamLinks())) {
                AppLogger.debug(liveVideoModel.getLiveStreamLinks().toString());
                videoQualities.clear();
                videoQualityWithUrl.clear();
                for (LiveStreamModel modelsVideoStream : liveVideoModel.getLiveStreamLinks()) {
                    videoQualities.add(modelsVideoStream.getQuality());
                    videoQualityWithUrl.put(String.valueOf(modelsVideoStream.getQuality()), modelsVideoStream.getPath());
                }
            }
        }
        if (videoQualities.size() < 3) {
            binding.qualitySpinner.setVisibility(View.GONE);
        } else {
            binding.qualitySpinner.setVisibility(View.VISIBLE);
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, videoQualities);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.qualitySpinner.setAdapter(dataAdapter);
            binding.qualitySpinner.setOnItemSelectedListener(new ExoLiveSpinnerListener(this, 2));
            // Starts on the index matching the intent's quality extra, or on index 0 when nothing
            // matches.
            binding.qualitySpinner.setSelectedIndex(getSelectedIndex());
        }
    }

    /**
     * Selects the last label and starts the player from its url. The adapter is attached even when
     * fewer than three labels hide the spinner.
     */
    private void initQualitySelection() {
        if (videoQualities.size() < 3) {
            binding.qualitySpinner.setVisibility(View.GONE);
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, videoQualities);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.qualitySpinner.setAdapter(dataAdapter);
        binding.qualitySpinner.setOnItemSelectedListener(new ExoLiveSpinnerListener(this, 1));
        binding.qualitySpinner.setSelectedIndex(videoQualities.size() - 1);
        initExoPlayer(getQualitySelectedUrl(videoQualities.size() - 1));
    }

    /**
     * "0" means the stream has ended. The activity closes only while its window is actually shown,
     * and the toast is raised just after finish is requested.
     */
    @Override
    public void isLive(String isLive) {
        if ("0".equals(isLive) && getWindow().getDecorView().getRootView().isShown()) {
            finish();
            Toast.makeText(this, getResources().getString(2132017916), Toast.LENGTH_SHORT).show();

        }
    }

    private void enableChatButton() {
        isButtonEnabled = true;
    }

    private void submitQuizAnswer() {
        liveQuizViewModel.submitAnswer(activity, chatID, liveQuizQuestionModel.getId());
    }

    /**
     * The text is cleared and the dialog dismissed before sending, so the dismiss listener has
     * already restored the inline input. A blank comment keeps the dialog open.
     */
    private void sendDialogComment(View view) {
        String comment = com.tornevo.core.utils.InputFields.text(commentDialogBinding.commentInput);
        if (AppUtils.isBlank(comment)) {
            Toast.makeText(this, getResources().getString(2132017572), Toast.LENGTH_SHORT).show();
        } else {
            commentDialogBinding.commentInput.setText("");
            dialog.dismiss();
            chatSendOnClick(comment);
            binding.chatLayout.commentInputLayout.setVisibility(View.VISIBLE);
        }
    }

    private void openCommentKeyboard() {
        openKeyboard(commentDialogBinding.commentInput);
    }

    /**
     * Index 2 is a fixed position, the third label, whatever labels the spinner holds.
     */
    private void selectDefaultQuality() {
        binding.qualitySpinner.setSelectedIndex(2);
    }

    private void onHardCodedQualitySelected(MaterialSpinner spinner, int position, long id, Object item) {
        initExoPlayer(getQualitySelectedUrl(position));
    }

    /**
     * Position 0 plays the intent url itself; other positions look up the url of their label.
     */
    private void onQualitySelected(MaterialSpinner spinner, int position, long id, Object item) {
        if (position == 0) {
            initExoPlayer(url);
        } else {
            initExoPlayer(getQualitySelectedUrl(position));
        }
    }

    private void onQualityClick(View view) {
        initExtractedQualitySelection();
    }

    private void openCommentDialog(View view) {
        initCommentDialog();
    }

    private void onLandscapeClick(View view) {
        setLandscape();
    }

    private void onPortraitClick(View view) {
        setPortrait();
    }

    private void onFullScreenClick(View view) {
        setLandscape();
    }

    private void onExitFullScreenClick(View view) {
        setPortrait();
    }

    /**
     * goLive resets the live label and speed first, then seekToLive moves the seek bar and player
     * to the live edge.
     */
    private void onGoLiveClick(View view) {
        goLive();
        seekToLive();
    }

    /**
     * Switches the text and the collapsible area together. The underline flag is ORed in so the
     * view's other paint flags are kept.
     */
    private void toggleCollapsibleLayout(View view) {
        if (binding.chatLayout.collapsibleLayout.getVisibility() == View.VISIBLE) {
            binding.chatLayout.toggleText.setText(AppUtils.getString(2132018545));
            binding.chatLayout.collapsibleLayout.setVisibility(View.GONE);
        } else {
            binding.chatLayout.toggleText.setText(AppUtils.getString(2132017806));
            binding.chatLayout.collapsibleLayout.setVisibility(View.VISIBLE);
        }
        TextView toggleText = binding.chatLayout.toggleText;
        toggleText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | toggleText.getPaintFlags());
    }

    private void onSettingsClick(View view) {
        showPlayerSettingsDialog();
    }

    /**
     * Undoes what initCommentDialog changed and closes the keyboard.
     */
    private void onCommentDialogDismiss(DialogInterface dialogInterface) {
        binding.chatLayout.chatRecycler.scrollToPosition(liveChatModels.size() - 1);
        binding.chatLayout.commentInput.setEnabled(true);
        binding.chatLayout.commentInputLayout.setVisibility(View.VISIBLE);
        hideKeyboard();
    }

    private void onReportClick(View view) {
        showReportDialog();
    }

    /**
     * Collapsing hides both the list and the input. Expanding brings the input back only when the
     * chat switcher has not disabled chat.
     */
    private void toggleOverlayChat(View view) {
        if (binding.overlayChat.recycler.getVisibility() == View.VISIBLE) {
            binding.overlayChat.recycler.setVisibility(View.GONE);
            binding.overlayChat.inputLayout.setVisibility(View.GONE);
            Glide.with(this).load(Integer.valueOf(2131231314)).into(binding.overlayChat.toggleIcon);
        } else {
            binding.overlayChat.recycler.setVisibility(View.VISIBLE);
            if (!isChatDisabled) {
                binding.overlayChat.inputLayout.setVisibility(View.VISIBLE);
            }
            Glide.with(this).load(Integer.valueOf(2131231330)).into(binding.overlayChat.toggleIcon);
        }
    }

    /**
     * The input is cleared before sending, so text entered during the cooldown is lost even when
     * chatSendOnClick then refuses to send it.
     */
    private void sendChatComment(View view) {
        String comment = com.tornevo.core.utils.InputFields.text(binding.chatLayout.commentInput);
        if (AppUtils.isBlank(comment)) {
            Toast.makeText(this, getResources().getString(2132017572), Toast.LENGTH_SHORT).show();
        } else {
            binding.chatLayout.commentInput.setText("");
            chatSendOnClick(comment);
        }
    }

    private void sendOverlayComment(View view) {
        String comment = com.tornevo.core.utils.InputFields.text(binding.overlayChat.input);
        if (AppUtils.isBlank(comment)) {
            Toast.makeText(this, getResources().getString(2132017572), Toast.LENGTH_SHORT).show();
        } else {
            binding.overlayChat.input.setText("");
            chatSendOnClick(comment);
        }
    }

    private void sendBrowserComment(View view) {
        String comment = com.tornevo.core.utils.InputFields.text(binding.browserLiveChat.input);
        if (AppUtils.isBlank(comment)) {
            Toast.makeText(this, getResources().getString(2132017572), Toast.LENGTH_SHORT).show();
        } else {
            binding.browserLiveChat.input.setText("");
            chatSendOnClick(comment);
        }
    }

    /**
     * Takes the numeric part before the "x", so a label of "1.5x" gives a speed of 1.5.
     */
    private void onSpeedSelected(MaterialSpinner spinner, int position, long id, String item) {
        PlaybackParameters params = new PlaybackParameters(Float.parseFloat(speedList.get(position).split("x")[0]));
        player.setPlaybackParameters(params);
        selectedSpeed = speedList.get(position);
    }

    /**
     * Compares the label text, so only "Self Chat" gives "2"; every other label gives "1". The
     * chat is then reloaded for that mode.
     */
    private void onChatModeSelected(List list, MaterialSpinner spinner, int position, long id, String item) {
        if (((String) list.get(position)).equals("Self Chat")) {
            chatStatus = "2";
        } else {
            chatStatus = "1";
        }
        initFirebaseChat();
    }

    private void closeQuizResult(View view) {
        binding.quizResult.resultLayout.setVisibility(View.GONE);
        binding.chatLayout.chatContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The button, image and text of an option all lead to the same checkAnswer call with the same
     * 1-based option number.
     */
    private void onOptionButtonClick(int option, View view) {
        checkAnswer(option);
    }

    private void onOptionImageClick(int option, View view) {
        checkAnswer(option);
    }

    private void onOptionTextClick(int option, View view) {
        checkAnswer(option);
    }

    /**
     * The button and the layout open the same special-course screen with the same extras.
     */
    private void openSpecialCourseFromButton(View view) {
        Intent intent = new Intent(this, SliderCourseActivity.class);
        intent.putExtra("id", specialCourseModel.getCourseID());
        intent.putExtra("isSpecial", true);
        startActivity(intent);
    }

    private void openSpecialCourseFromLayout(View view) {
        Intent intent = new Intent(this, SliderCourseActivity.class);
        intent.putExtra("id", specialCourseModel.getCourseID());
        intent.putExtra("isSpecial", true);
        startActivity(intent);
    }

    /**
     * The settings sheet is closed before the quality sheet opens, so only one bottom sheet is
     * visible at a time.
     */
    private void onQualitySettingClick(View view) {
        settingsDialog.dismiss();
        showQualityDialog();
    }

    /**
     * Highlights this reason and whitens the other one. isSelected[0] is the array element that
     * submitReport checks.
     */
    private void selectFirstReason(String reason, Boolean[] isSelected, View view) {
        dialogReportVideoBinding.firstReason.setBackgroundResource(2131232038);
        dialogReportVideoBinding.secondReason.setBackgroundColor(Color.WHITE);
        reason.equals(dialogReportVideoBinding.firstReason.getText().toString());
        isSelected[0] = Boolean.TRUE;
    }

    private void selectSecondReason(String reason, Boolean[] isSelected, View view) {
        dialogReportVideoBinding.firstReason.setBackgroundColor(Color.WHITE);
        dialogReportVideoBinding.secondReason.setBackgroundResource(2131232038);
        reason.equals(dialogReportVideoBinding.secondReason.getText().toString());
        isSelected[0] = Boolean.TRUE;
    }

    /**
     * isSelected starts false in showReportDialog. Either reason sets it, and only then does
     * submit show the thanks toast and close the dialog.
     */
    private void submitReport(Boolean[] isSelected, Dialog dialog, View view) {
        if (isSelected[0]) {
            AppCompatActivity activity = this.activity;
            Toast.makeText(activity, activity.getResources().getString(2132018432), Toast.LENGTH_LONG).show();
            dialog.dismiss();
        } else {
            AppCompatActivity activity = this.activity;
            Toast.makeText(activity, activity.getResources().getString(2132018498), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * With no access token nothing is sent. Otherwise a DELETE on /me/permissions is sent
     * asynchronously, and its callback leads to onFacebookLogout.
     */
    @Override
    public void logoutFromFacebook() {
        if (AccessTokenManager.getInstance().getCurrentAccessToken() == null)
            return;
        new GraphRequest(AccessTokenManager.getInstance().getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new FacebookLogoutCallback(2)).executeAsync();
    }

    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {

    }

    public void onAudioSessionIdChanged(int audioSessionId) {

    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {

    }

    /**
     * In fullscreen, back returns to the portrait layout instead of leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (isFullScreen) {
            setPortrait();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The new orientation decides the layout, so rotating the device by hand has the same effect
     * as the fullscreen buttons.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
            setPortrait();
        else
            setLandscape();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The secure flag is set whenever either build flag blocks capture;
        // checkMirroringForCasting can change it later.
        if (BuildFlags.screenshotBlocked || BuildFlags.recordingBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        activity = this;
        binding = ActivityExoLiveBinding.inflate(getLayoutInflater());
        playerSettingsLayoutBinding = PlayerSettingsLayoutBinding.inflate(getLayoutInflater());
        playerQualityLayoutBinding = PlayerQualityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(2131231499);
        }
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        quality = intent.getStringExtra("quality");
        title = intent.getStringExtra("title");
        // isPremiere defaults to "" so the equals check further down is safe when the extra is
        // missing.
        isPremiere = intent.getExtras().getString("isPremiere", "");
        chatID = intent.getStringExtra("chatID");
        qualitySelectionEnabled = intent.getBooleanExtra("qualitySelectionEnabled", true);
        chatStatus = intent.getStringExtra("chat_status");
        AppLogger.debug(qualitySelectionEnabled, chatStatus);
        courseID = intent.getStringExtra("courseID");
        liveCourseID = intent.getStringExtra("liveCourseID");
        // Only the exact value "0" makes the stream non-seekable; a missing extra gives null and
        // counts as seekable.
        isVideoSeekable = !"0".equals(intent.getStringExtra("isVideoSeekable"));
        ytFlag = intent.getExtras().getInt("ytFlag");
        specialCourseModel = (SpecialCourseModel) intent.getSerializableExtra("specialCourseModel");
        isSpecialClass = intent.getBooleanExtra("specialClass", false);
        // A model of the wrong type is caught here, leaving liveVideoModel null, and
        // initHardCodedQuality then skips its links.
        try {
            liveVideoModel = (LiveVideoModel) intent.getSerializableExtra("mainModel");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tablets and phones get different fixed player heights. If either dimension resource is
        // missing, a third one is used. setPortrait repeats this logic.
        try {
            if (AppUtils.isTablet(this)) {
                int ONE_EIGHTY = getResources().getDimensionPixelSize(2131165421);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ONE_EIGHTY);
                binding.playerContainer.setLayoutParams(layoutParams);
            } else {
                int TWO_TWO = getResources().getDimensionPixelSize(2131165406);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, TWO_TWO);
                binding.playerContainer.setLayoutParams(layoutParams);
            }
        } catch (Resources.NotFoundException e) {
            binding.playerContainer.getLayoutParams().height = getResources().getDimensionPixelSize(2131166065);
            binding.playerContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // All chat inputs start hidden. checkUserBlockStatus shows them once the block status
        // arrives, unless chat has been switched off.
        binding.chatLayout.commentInputLayout.setVisibility(View.GONE);
        binding.chatLayout.commentButton.setVisibility(View.GONE);
        binding.overlayChat.inputLayout.setVisibility(View.GONE);
        binding.browserLiveChat.inputLayout.setVisibility(View.GONE);
        binding.chatLayout.chatDisabledText.setVisibility(View.GONE);
        dialog = new Dialog(this);
        seekBar = findViewById(R.id.seek_bar);
        remainingDuration = findViewById(R.id.tservrem);
        fullScreen = findViewById(R.id.bt_fullscreen);
        exitFullscreen = findViewById(R.id.exit_full_screen);
        commentDialogBinding = CommentDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(commentDialogBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding.titleText.setText(title);
        // These collections must exist before initHardCodedQuality, initChat and getLiveQuiz run
        // below, since all three write into them.
        liveChatModels = new ArrayList<>();
        positionProperties = new ArrayList<>();
        videoQualityWithUrl = new ArrayMap<>();
        videoQualities = new ArrayList<>();
        localChat = new ArrayList<>();
        localChat2 = new ArrayList<>();
        liveStreamingViewModel = new ViewModelProvider(this).get(LiveStreamingViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        liveQuizViewModel = new ViewModelProvider(this).get(LiveQuizViewModel.class);
        if (isSpecialClass && specialCourseModel != null) {
            binding.specialCourseLayout.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
            setViewsForSpecialClass();
        } else {
            binding.specialCourseLayout.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
        }
        settingsDialog = new BottomSheetDialog(this);
        settingsDialog.setContentView(playerSettingsLayoutBinding.getRoot());
        qualityDialog = new BottomSheetDialog(this);
        qualityDialog.setContentView(playerQualityLayoutBinding.getRoot());
        binding.headerButton.setOnClickListener(new ExoLiveClickListener(this, 14));
        binding.chatLayout.commentButton.setOnClickListener(new ExoLiveClickListener(this, 3));
        binding.settingsButton.setOnClickListener(new ExoLiveClickListener(this, 4));
        dialog.setOnDismissListener(new ExoLiveDismissListener(this, 0));
        if (isPremiere.equals("1")) {
            binding.liveLabel.setText("Premiere");
        }
        binding.reportButton.setVisibility(hideReportInLive ? View.GONE : View.VISIBLE);
        binding.reportButton.setOnClickListener(new ExoLiveClickListener(this, 5));
        if (!disableAPICallForQuality) {
            liveStreamingViewModel.getVideoQualities(getVideoIdFromURL(url), this);
        }
        // Fills the quality spinner from the intent's model; the player itself is built later, in
        // onResume.
        initHardCodedQuality();
        // A seekable stream shows the go-live control, while a live-only stream shows the live
        // status and indicator.
        binding.goLiveLayout.setVisibility(isVideoSeekable ? View.VISIBLE : View.GONE);
        binding.liveStatusLayout.setVisibility(isVideoSeekable ? View.GONE : View.VISIBLE);
        binding.liveIndicatorLayout.setVisibility(isVideoSeekable ? View.GONE : View.VISIBLE);
        binding.overlayChat.toggleIcon.setOnClickListener(new ExoLiveClickListener(this, 6));
        binding.chatLayout.sendButton.setOnClickListener(new ExoLiveClickListener(this, 7));
        binding.overlayChat.sendButton.setOnClickListener(new ExoLiveClickListener(this, 8));
        binding.browserLiveChat.sendButton.setOnClickListener(new ExoLiveClickListener(this, 9));
        // speedList is only built here. goLive, which reads its third entry, is reached through
        // the go-live layout, and that layout is only visible for seekable streams.
        if (isVideoSeekable) {
            binding.speedSpinner.setVisibility(View.VISIBLE);
            selectedSpeed = "Normal";
            speedList = AppUtils.getSpeedList();
            binding.speedSpinner.setItems((ArrayList) speedList);
            binding.speedSpinner.setOnItemSelectedListener(new ExoLiveSpinnerListener(this, 0));
        }
        binding.fullScreenIcon.setOnClickListener(new ExoLiveClickListener(this, 15));
        binding.exitFullScreenIcon.setOnClickListener(new ExoLiveClickListener(this, 16));
        fullScreen.setOnClickListener(new ExoLiveClickListener(this, 17));
        exitFullscreen.setOnClickListener(new ExoLiveClickListener(this, 18));
        // A positive quiz id loads the quiz and fills the option view lists; with 0 those lists
        // stay empty.
        liveQuizId = intent.getIntExtra("live_quiz_id", 0);
        AppLogger.debug();
        if (liveQuizId > 0) {
            getLiveQuiz();
        }
        binding.goLiveLayout.setOnClickListener(new ExoLiveClickListener(this, 1));
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));
        binding.chatLayout.toggleText.setOnClickListener(new ExoLiveClickListener(this, 2));
        pollHelper = new PollHelper(
                this, chatID, firebaseViewModel, binding.chatLayout.pollLayout, binding.landscapePoll, PollDialogBinding.inflate(getLayoutInflater()), binding.chatLayout.pollText, binding.pollIcon);
        // These listeners report back through checkUserBlockStatus, setChatSwitcher and
        // setBrowserLiveUI.
        firebaseViewModel.checkUserBlockStatus(this, loginManager.getUserId());
        firebaseViewModel.listenToChatSwitcher(this, chatID);
        firebaseViewModel.listenToBrowserLiveScreenShare(this, chatID);
        // When live chat is disabled, initChat is skipped, so no adapters are created and no chat
        // listener starts.
        if (AppUtils.isLiveChatDisabled()) {
            binding.chatLayout.chatRoot.setVisibility(View.GONE);
        } else {
            binding.chatLayout.chatRoot.setVisibility(View.VISIBLE);
            initChat();
        }
        if (ActivityHelper.shouldFinish(activity)) {
            finish();
        }
        // The watch is posted on every create, even when ActivityHelper has just asked the
        // activity to finish.
        videoRecordViewModel.postWatchVideo(courseID, liveCourseID, ytFlag, this);

    }

    @Override
    public void onCues(CueGroup cueGroup) {
    }

    /**
     * Stops both timers, releases the player, and removes the seek-bar runnable and every Firebase
     * listener this screen registered. Presence is removed only when chat is enabled, matching the
     * setLiveUser calls in onStart and onResume.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger.debug();
        if (bufferTimer != null)
            bufferTimer.cancel();
        if (waterMarkTimer != null)
            waterMarkTimer.cancel();
        if (player != null) {
            player.release();
            player = null;
        }
        if (runnable != null) handler.removeCallbacks(runnable);
        firebaseViewModel.removeLiveChatListener(chatID);
        firebaseViewModel.removeAdminOrPinnedListener(chatID);
        pollHelper.firebaseViewModel.removePollListener(pollHelper.chatId);
        pollHelper.release();
        firebaseViewModel.removeChatSwitcher(chatID);
        if (!AppUtils.isLiveChatDisabled())
            firebaseViewModel.removeLiveUser(chatID, loginManager.getUserId());
        firebaseViewModel.removeUserBlockStatusListener(loginManager.getUserId());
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

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {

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
     * The toolbar's up arrow closes the screen; every item still goes on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pauses playback and removes the user from the live presence list; onStart and onResume add
     * the user back.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (player != null)
            player.setPlayWhenReady(false);
        AppLogger.debug(url);
        if (!AppUtils.isLiveChatDisabled())
            firebaseViewModel.removeLiveUser(chatID, loginManager.getUserId());
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlaybackStateChanged(int state) {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

    }

    /**
     * Recovery waits for the buffer countdown, which then reloads the intent's url, not the
     * quality the user last picked.
     */
    @Override
    public void onPlayerError(PlaybackException error) {
        try {
            if (player != null)
                player.release();
            startTimer();
        } catch (Exception e) {
            e.toString();
            AppLogger.debug();
        }
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {

    }

    /**
     * BUFFERING starts the countdown and READY stops it. Each READY also rebuilds the extracted
     * quality list when quality selection is enabled.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_BUFFERING)
            startTimer();
        else if (playbackState == Player.STATE_READY)
            stopTimer();
        if (playbackState == Player.STATE_READY) {
            if (qualitySelectionEnabled) {
                initExtractedQualitySelection();
            }
        }
        if (isVideoSeekable && player != null) {
            // The seek bar's range ends 10000 ms before the duration; a 600000 ms window gives a
            // maximum of 590000.
            seekBar.setMax((int) (player.getDuration() - 10000));
            // A position within 10 seconds of the end counts as live, so the player is moved to
            // the live edge.
            if ((player.getDuration() - player.getCurrentPosition()) < 10000) {
                seekToLive();
            }
            // On the first READY state the seek bar appears at its maximum, and a periodic
            // runnable is posted one second later.
            if (isFirstLaunch && playbackState == Player.STATE_READY) {
                seekBar.setVisibility(View.VISIBLE);
                seekBar.setProgress(seekBar.getMax());
                isFirstLaunch = false;
                runnable = new PeriodicCheckRunnable(this, 0);
                handler.postDelayed(runnable, 1000);
            }
            AppLogger.debug(seekBar.getMax());
            AppLogger.debug(seekBar.getProgress());
            AppLogger.debug(player.getCurrentPosition());
        }
    }

    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {

    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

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
     * The player is always rebuilt from the intent url, so a quality picked earlier is not kept
     * across a pause and resume. Presence and the live status listener are started again when chat
     * is enabled.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppLogger.debug();
        if (player != null)
            player.release();
        initExoPlayer(url);
        if (!AppUtils.isLiveChatDisabled()) {
            firebaseViewModel.setLiveUser(chatID, loginManager.getUserId());
            liveStreamingViewModel.fetchStatus(this, chatID);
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

    /**
     * Marks the user as present in the live chat when chat is enabled.
     */
    @Override
    public void onStart() {
        super.onStart();
        AppLogger.debug();
        if (!AppUtils.isLiveChatDisabled())
            firebaseViewModel.setLiveUser(chatID, loginManager.getUserId());
    }

    /**
     * Removes both status listeners and then finishes, so stopping the activity ends this screen
     * rather than keeping it in the background.
     */
    @Override
    public void onStop() {
        super.onStop();
        AppLogger.debug();
        liveStreamingViewModel.removeVideoStatusListener(chatID);
        liveQuizViewModel.removeVideoStatusListener(chatID);
        finish();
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

    /**
     * Compares track arrays by reference, so each new array produces at most one pair of checks. A
     * toast appears when the mapped video or audio type reports only unsupported tracks.
     */
    public void onTracksChanged(TrackGroupArray tracks, TrackSelectionArray selections) {
        if (tracks != lastSeenTrackGroupArray) {
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
            if (mappedTrackInfo != null) {
                if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS)
                    Toast.makeText(this, 2132017612, Toast.LENGTH_SHORT).show();
                if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_AUDIO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS)
                    Toast.makeText(this, 2132017611, Toast.LENGTH_SHORT).show();
            }
            lastSeenTrackGroupArray = tracks;
        }
    }

    @Override
    public void onTracksChanged(Tracks tracks) {

    }

    @Override
    @Deprecated
    public void onCues(List list) {

    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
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

    /**
     * Resets each option slot and then restores any answer already stored in the view model. With
     * stored answer 4 and correct answer "2", index 1 turns green and index 3 is marked wrong. A
     * null quiz hides the options and shows only the status text.
     */
    public void refreshQuestionUI(LiveQuizQuestionModel quiz) {
        if (quiz != null) {
            binding.liveQuiz.quizLayout.setVisibility(View.VISIBLE);
            showAllViews(true);
            quiz.toString();
            AppLogger.debug();
            isAnswered = false;
            binding.liveQuiz.questionText.setText(quiz.getQuestion());
            // Runs over the option views collected by getLiveQuiz, so nothing happens here when no
            // quiz was loaded.
            for (int i = 0; i < options.size(); i++) {
                options.get(i).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                options.get(i).setClickable(true);
                // The background is compared by reference with defaultDrawable, and when they
                // differ both the background and the text colour are reset to the default.
                if (optionsButton.get(i).getBackground() != defaultDrawable) {
                    optionsButton.get(i).setBackgroundResource(2131232042);
                    options.get(i).setTextColor(ContextCompat.getColor(activity, 2131099864));
                }
                switch (i) {
                    case 0:
                        optionText = quiz.getOption_1();
                        optionImage = quiz.getOption_image_1();
                        break;
                    case 1:
                        optionText = quiz.getOption_2();
                        optionImage = quiz.getOption_image_2();
                        break;
                    case 2:
                        optionText = quiz.getOption_3();
                        optionImage = quiz.getOption_image_3();
                        break;
                    case 3:
                        optionText = quiz.getOption_4();
                        optionImage = quiz.getOption_image_4();
                        break;
                    case 4:
                        optionText = quiz.getOption_5();
                        optionImage = quiz.getOption_image_5();
                        break;

                }
                options.get(i).setText(optionText);
                Glide.with(getApplicationContext()).load(optionImage).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(optionsImage.get(i));
                if (optionImage == null || optionImage.isEmpty()) {
                    optionsImage.get(i).setVisibility(View.GONE);
                } else {
                    optionsImage.get(i).setVisibility(View.VISIBLE);
                    Glide.with(getApplicationContext()).load(optionImage).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(optionsImage.get(i));
                }
                // An option without text hides its whole button, so a four-option question shows
                // four buttons.
                if (optionText == null || optionText.isEmpty()) {
                    optionsButton.get(i).setVisibility(View.GONE);
                } else {
                    optionsButton.get(i).setVisibility(View.VISIBLE);
                }
            }
            if (quiz.getQuestion_image() == null || quiz.getQuestion_image().isEmpty()) {
                binding.liveQuiz.questionImage.setVisibility(View.GONE);
            } else {
                binding.liveQuiz.questionImage.setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(quiz.getQuestion_image()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.liveQuiz.questionImage);
            }
            binding.liveQuiz.statusText.setText(getResources().getString(2132018636));
            // The status text is shown only for the question the view model says was last
            // answered.
            if (liveQuizViewModel.getLiveQuizLastQuestionId().equals(quiz.getId())) {
                binding.liveQuiz.statusText.setVisibility(View.VISIBLE);
                if (liveQuizViewModel.getLiveQuizLastSelectedAnswer() > 0) {
                    int correctAns = Integer.parseInt(quiz.getAnswer());
                    highlightCorrectAnswer(correctAns - 1);
                    if (correctAns != liveQuizViewModel.getLiveQuizLastSelectedAnswer()) {
                        highlightWrongAnswer(liveQuizViewModel.getLiveQuizLastSelectedAnswer() - 1);
                    }
                }
            } else {
                binding.liveQuiz.statusText.setVisibility(View.GONE);
            }
            binding.liveQuiz.optionsContainer.setVisibility(View.VISIBLE);
        } else {
            binding.liveQuiz.optionsContainer.setVisibility(View.GONE);
            binding.liveQuiz.statusText.setVisibility(View.VISIBLE);
            showAllViews(false);
            binding.liveQuiz.statusText.setText(getResources().getString(2132017915));
        }
    }

    /**
     * seekToDefaultPosition jumps to the live edge at the configured target offset, and the seek
     * bar is moved to its end to match.
     */
    public void seekToLive() {
        seekBar.setProgress(seekBar.getMax());
        player.seekToDefaultPosition();
    }

    /**
     * Shows the first entry with pin status "1". Entries without it that come earlier hide the
     * card, so with no pinned entry the card ends up hidden. Entries from user "-1" with status
     * "0" are turned into chat messages, and in self-chat mode they are merged with the user's own
     * messages. Any exception is printed and ignored.
     */
    @Override
    public void setAdminPinnedMessages(List<? extends LiveAdminPinnedModel> modelList) {
        try {
            List<LiveChatModel> deleteMessages = new ArrayList<>();
            if (!AppUtils.isNullOrEmpty(modelList)) {
                for (LiveAdminPinnedModel message : modelList) {
                    if (message.getPinstatus().equals("1")) {
                        binding.chatLayout.pinnedMessage.card.setVisibility(View.VISIBLE);
                        setPinnedMessage(message);
                        break;
                    } else
                        binding.chatLayout.pinnedMessage.card.setVisibility(View.GONE);

                }
                // The converted entries get an empty chat tag; addCommentsToAdapter later drops
                // any without a postedAt.
                for (LiveAdminPinnedModel message : modelList) {
                    if (message.getUserId().equals("-1") && message.getPinstatus().equals("0"))
                        deleteMessages.add(new LiveChatModel(message.getUserId(), message.getUserName(), message.getUserComment(), message.getPostedAt(), ""));
                }
            } else {
                binding.chatLayout.pinnedMessage.card.setVisibility(View.GONE);
            }
            if (chatStatus.equals("2")) {
                localChat.clear();
                localChat.addAll(localChat2);
                localChat.addAll(deleteMessages);
                addCommentsToAdapter(localChat);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the landscape chat containers and exit buttons are switched here, and only while in
     * fullscreen; setLandscape and setLandscapeChat apply the same choice when fullscreen is
     * entered later.
     */
    @Override
    public void setBrowserLiveUI(boolean isBrowserUI) {
        isBrowserLive = isBrowserUI;
        if (isBrowserLive) {
            binding.playerView.setBackgroundColor(ContextCompat.getColor(this, 2131100985));
            if (isFullScreen) {
                exitFullscreen.setVisibility(View.GONE);
                binding.exitFullScreenIcon.setVisibility(View.GONE);
                binding.browserLiveChat.container.setVisibility(View.VISIBLE);
                binding.overlayChat.container.setVisibility(View.GONE);
            }
        } else {
            binding.playerView.setBackgroundColor(ContextCompat.getColor(this, 2131099715));
            if (isFullScreen) {
                exitFullscreen.setVisibility(View.VISIBLE);
                binding.exitFullScreenIcon.setVisibility(View.VISIBLE);
                binding.browserLiveChat.container.setVisibility(View.GONE);
                binding.overlayChat.container.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Enabling chat brings back only one landscape input, the browser one in browser-live mode and
     * the overlay one otherwise.
     */
    @Override
    public void setChatSwitcher(boolean isEnabled) {
        isChatDisabled = !isEnabled;
        if (!isEnabled) {
            binding.chatLayout.commentInputLayout.setVisibility(View.GONE);
            binding.chatLayout.commentButton.setVisibility(View.GONE);
            binding.overlayChat.inputLayout.setVisibility(View.GONE);
            binding.browserLiveChat.inputLayout.setVisibility(View.GONE);
            binding.chatLayout.chatDisabledText.setVisibility(View.VISIBLE);
        } else {
            binding.chatLayout.commentInputLayout.setVisibility(View.VISIBLE);
            binding.chatLayout.commentButton.setVisibility(View.VISIBLE);
            if (isBrowserLive) {
                binding.browserLiveChat.inputLayout.setVisibility(View.VISIBLE);
            } else {
                binding.overlayChat.inputLayout.setVisibility(View.VISIBLE);
            }
            binding.chatLayout.chatDisabledText.setVisibility(View.GONE);
        }
    }

    /**
     * Entering fullscreen removes the live chat listener; setPortrait restarts it through
     * initFirebaseChat. The settings button appears only when there is at least one quality label.
     */
    public void setLandscape() {
        isFullScreen = true;
        firebaseViewModel.removeLiveChatListener(chatID);
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
        }

        if (videoQualities.size() == 0) {
            binding.settingsButton.setVisibility(View.GONE);
        } else {
            binding.settingsButton.setVisibility(View.VISIBLE);
        }
        // The sticky immersive flags hide the status and navigation bars until the user swipes,
        // and hide them again afterwards.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        binding.playerContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.playerContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        fullScreen.setVisibility(View.GONE);
        binding.fullScreenIcon.setVisibility(View.GONE);
        pollHelper.showLandscapePoll();
        // In browser-live mode no exit-fullscreen buttons are shown, and the player background
        // changes colour instead.
        if (isBrowserLive) {
            binding.playerView.setBackgroundColor(ContextCompat.getColor(this, 2131100985));
        } else {
            binding.exitFullScreenIcon.setVisibility(View.VISIBLE);
            exitFullscreen.setVisibility(View.VISIBLE);
        }
        if (!AppUtils.isLiveChatDisabled())
            setLandscapeChat();
    }

    /**
     * The overlay chat starts collapsed, with only its header visible; toggleOverlayChat opens the
     * list and input.
     */
    private void setLandscapeChat() {
        if (isBrowserLive) {
            binding.browserLiveChat.container.setVisibility(View.VISIBLE);
            binding.overlayChat.container.setVisibility(View.GONE);
        } else {
            binding.browserLiveChat.container.setVisibility(View.GONE);
            binding.overlayChat.container.setVisibility(View.VISIBLE);
            binding.overlayChat.header.setVisibility(View.VISIBLE);
            binding.overlayChat.recycler.setVisibility(View.GONE);
            binding.overlayChat.inputLayout.setVisibility(View.GONE);
            Glide.with(this).load(Integer.valueOf(2131231314)).into(binding.overlayChat.toggleIcon);
        }
    }

    /**
     * The unchecked cast is safe for the adapters because the list is only read before
     * addCommentsToAdapter copies it into a new filtered list.
     */
    @Override
    public void setLiveChat(List<? extends LiveChatModel> modelList) {
        AppLogger.debug(modelList.size());
        addCommentsToAdapter((List<LiveChatModel>) modelList);
    }

    /**
     * Listeners get the 1-based option number loc, so the first view in each list reports 1; the
     * last constructor argument differs between buttons, images and texts.
     */
    public void setOnClickListeners() {
        for (int i = 0; i < optionsButton.size(); i++) {
            int loc = i + 1;
            optionsButton.get(i).setOnClickListener(new ExoLiveClickListener2(this, loc, 0));
        }
        for (int i = 0; i < optionsImage.size(); i++) {
            int loc = i + 1;
            optionsImage.get(i).setOnClickListener(new ExoLiveClickListener2(this, loc, 1));
        }
        for (int i = 0; i < options.size(); i++) {
            int loc = i + 1;
            options.get(i).setOnClickListener(new ExoLiveClickListener2(this, loc, 2));
        }
    }

    /**
     * Called back after getVideoPermission. A refusal shows a toast, releases the player and
     * closes the screen; a grant starts playback.
     */
    @Override
    public void setPermission(boolean permission, String message) {
        player.setPlayWhenReady(permission);
        if (!permission) {
            Toast.makeText(activity, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            player.release();
            player = null;
            finish();
        }
    }

    /**
     * Chat is restarted first unless the stream is browser-live or chat is disabled. The
     * orientation request is released, and the player height is set the same way as in onCreate.
     * The landscape poll and its icon are hidden.
     */
    public void setPortrait() {
        if (!isBrowserLive && !AppUtils.isLiveChatDisabled())
            initFirebaseChat();
        binding.settingsButton.setVisibility(View.GONE);
        isFullScreen = false;
        getSupportActionBar().show();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        try {
            if (AppUtils.isTablet(this)) {
                int ONE_EIGHTY = getResources().getDimensionPixelSize(2131165421);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ONE_EIGHTY);
                binding.playerContainer.setLayoutParams(layoutParams);
            } else {
                int TWO_TWO = getResources().getDimensionPixelSize(2131165406);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, TWO_TWO);
                binding.playerContainer.setLayoutParams(layoutParams);
            }
        } catch (Resources.NotFoundException e) {
            binding.playerContainer.getLayoutParams().height = getResources().getDimensionPixelSize(2131166065);
            binding.playerContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        exitFullscreen.setVisibility(View.GONE);
        binding.exitFullScreenIcon.setVisibility(View.GONE);
        fullScreen.setVisibility(View.VISIBLE);
        binding.fullScreenIcon.setVisibility(View.VISIBLE);
        binding.overlayChat.header.setVisibility(View.GONE);
        binding.browserLiveChat.container.setVisibility(View.GONE);
        PollHelper pollHelper = this.pollHelper;
        pollHelper.isLandscape = false;
        PollLayoutBinding landscapePollBinding = pollHelper.landscapePollBinding;
        if (landscapePollBinding != null) {
            View container = landscapePollBinding.container;
            if (container != null) {
                container.setVisibility(View.GONE);
            }
        }
        ImageView pollIcon = pollHelper.pollIcon;
        if (pollIcon != null) {
            pollIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Auto-linking is turned on only when enabled in config. Messages from user id "-1" get a
     * different background colour from other messages.
     */
    private void setPinnedMessage(LiveAdminPinnedModel model) {
        if (enableLinksInPinnedMessage) {
            binding.chatLayout.pinnedMessage.commentText.setAutoLinkMask(Linkify.ALL);
        }
        binding.chatLayout.pinnedMessage.userNameText.setText(model.getUserName());
        binding.chatLayout.pinnedMessage.commentText.setText(model.getUserComment());
        binding.chatLayout.pinnedMessage.timeText.setText(DateFormatter.formatTime(String.valueOf(model.getPostedAt())));
        if (model.getUserId().equals("-1")) {
            binding.chatLayout.pinnedMessage.messageLayout.setBackgroundColor(getResources().getColor(2131100186));
        } else {
            binding.chatLayout.pinnedMessage.messageLayout.setBackgroundColor(getResources().getColor(2131100985));
        }
        binding.chatLayout.pinnedMessage.commentText.setTextColor(getResources().getColor(2131099715));
        binding.chatLayout.pinnedMessage.timeText.setTextColor(getResources().getColor(2131099715));
        binding.chatLayout.pinnedMessage.userNameText.setTextColor(getResources().getColor(2131100058));
    }

    /**
     * Labels are appended, not replaced, and initQualitySelection runs after each one. Three items
     * therefore build the player three times, each time from the newest entry.
     */
    @Override
    public void setQuality(List<QualityResponseDataItem> qualities) {
        if (qualities.isEmpty()) {
            binding.qualitySpinner.setVisibility(View.GONE);
        } else {
            for (final QualityResponseDataItem quality : qualities) {
                videoQualities.add(quality.getQuality());
                videoQualityWithUrl.put(String.valueOf(quality.getQuality()), quality.getUrl());
                initQualitySelection();
            }
        }
    }

    /**
     * The right-answer count is reset when no quiz was active ("-1") or the quiz id changed.
     * Status 2 shows the result screen; any other status shows the current question.
     */
    @Override
    public void setQuizLayout(LiveQuizResponseModel liveQuizResponseModel) {
        if (liveQuizViewModel.getCurrentLiveQuizID().equals("-1") || !liveQuizViewModel.getCurrentLiveQuizID().equals(liveQuizResponseModel.getQuiz_id()))
            liveQuizViewModel.setRightAnswerCount(0);
        liveQuizViewModel.setCurrentLiveQuizID(liveQuizResponseModel.getQuiz_id());
        if (liveQuizResponseModel.getStatus() == 2) {
            setLiveQuizResult(liveQuizResponseModel);
            Toast.makeText(activity, getResources().getString(2132017914), Toast.LENGTH_SHORT).show();
        } else {
            liveQuizQuestionModel = liveQuizResponseModel.getLivequestion();
            liveQuizResponseModel.toString();
            AppLogger.debug();
            refreshQuestionUI(liveQuizResponseModel.getLivequestion());
        }
    }

    /**
     * Only calls with isQualitySelected false act. They rebuild the player from the chosen
     * position, keep the spinner in step and close the sheet.
     */
    @Override
    public void settingSelected(boolean isQualitySelected, String selectedSetting, int pos) {
        if (!isQualitySelected) {
            initExoPlayer(getQualitySelectedUrl(pos));
            binding.qualitySpinner.setSelectedIndex(pos);
            qualityDialog.dismiss();
        }
    }

    /**
     * Position gives the label and the label gives the url. A label missing from the map returns
     * null, and a position out of range throws.
     */
    private String getQualitySelectedUrl(int pos) {
        return videoQualityWithUrl.get(videoQualities.get(pos));
    }

    /**
     * A blank intent quality is compared as "". The first matching label wins, and no match or an
     * exception returns 0.
     */
    private int getSelectedIndex() {
        try {
            for (int i = 0; i < videoQualities.size(); i++) {
                String quality = this.quality;
                if (AppUtils.isBlank(this.quality))
                    quality = "";

                if (Objects.equals(videoQualities.get(i), quality))
                    return i;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Splits on "/" and returns the first piece exactly 32 characters long. For tokens "https:", a
     * host, a 32-character id and "index.m3u8", it returns the id. The result is "" when no such
     * piece exists.
     */
    private String getVideoIdFromURL(String url) {
        StringTokenizer parts = new StringTokenizer(url, "/");
        while (parts.hasMoreTokens()) {
            String id = parts.nextToken();
            if (id.length() == 32) {
                AppLogger.debug(id);
                return id;
            }
        }
        return "";
    }

    /**
     * Resumes playback if paused, marks the stream as live, and resets the speed to the third
     * entry of speedList. The speed spinner is then hidden while at the live edge.
     */
    private void goLive() {
        if (!player.isPlaying()) {
            player.setPlayWhenReady(true);
        }
        binding.liveText.setText(getResources().getString(2132017905));
        binding.liveText.setTextColor(getResources().getColor(2131100844));
        binding.liveDot.setImageDrawable(getResources().getDrawable(2131231909, getTheme()));
        remainingDuration.setVisibility(View.GONE);
        selectedSpeed = "Normal";
        float speed = Float.parseFloat(speedList.get(2).split("x")[0]);
        PlaybackParameters params = new PlaybackParameters(speed);
        player.setPlaybackParameters(params);
        binding.speedSpinner.setSelectedIndex(2);
        binding.speedSpinner.setVisibility(View.GONE);
    }

    /**
     * Marks the stream as behind live and lets the user change speed again.
     */
    private void notLive() {
        binding.liveText.setText(getResources().getString(2132017763));
        binding.liveText.setTextColor(getResources().getColor(2131100985));
        binding.liveDot.setImageDrawable(getResources().getDrawable(2131232008, getTheme()));
        binding.speedSpinner.setVisibility(View.VISIBLE);
    }

    /**
     * toggleSoftInput flips the keyboard state rather than forcing it closed, so it opens the
     * keyboard if it was already hidden.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(1, 0);
    }

    /**
     * Toggles the keyboard on for the input's window, asks it to show for the input, and then
     * moves focus there.
     */
    private void openKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(editText.getApplicationWindowToken(), 2, 0);
        imm.showSoftInput(editText, 1);
        editText.requestFocus();
    }

    private void setViewsForSpecialClass() {
        AppLogger.debug(specialCourseModel.toString());
        binding.courseName.setText(specialCourseModel.getCourseName());
        binding.specialTitleText.setText(title);
        AppUtils.loadImage(activity, binding.courseLogo, specialCourseModel.getCourseLogo());
        binding.specialCourseButton.setOnClickListener(new ExoLiveClickListener(this, 10));
        binding.specialCourseLayout.setOnClickListener(new ExoLiveClickListener(this, 11));
    }

    /**
     * The double guard ensures only one buffer countdown runs, however many BUFFERING states or
     * errors arrive.
     */
    private void startTimer() {
        if (!bufferTimerRunning && bufferTimer == null) {
            AppLogger.debug();
            bufferTimerRunning = true;
            bufferTimer = new ActivityCountDownTimer(this);
            bufferTimer.start();
        }
    }

    /**
     * The reference is cleared even when no timer was running, so a stale timer object cannot
     * block the next startTimer.
     */
    private void stopTimer() {
        if (bufferTimerRunning) {
            AppLogger.debug();
            bufferTimerRunning = false;
            bufferTimer.cancel();
        }
        bufferTimer = null;
    }

    private String trackTypeToName(int trackType) {
        switch (trackType) {
            case C.TRACK_TYPE_AUDIO:
                return "TRACK_TYPE_AUDIO";
            case C.TRACK_TYPE_VIDEO:
                return "TRACK_TYPE_VIDEO";
            case C.TRACK_TYPE_TEXT:
                return "TRACK_TYPE_TEXT";
            default:
                return "Invalid track type";
        }
    }

    /**
     * The default chat mode from config overrides the intent value. A default of "2" selects "Self
     * Chat" at index 0; anything else selects "All Chat".
     */
    private void setChatModeSpinner() {
        final ArrayList chatMode = new ArrayList<>();
        chatMode.add("Self Chat");
        chatMode.add("All Chat");
        binding.chatLayout.chatModeSpinner.setItems(chatMode);
        chatStatus = defaultChatModeInLive;
        binding.chatLayout.chatModeSpinner.setSelectedIndex(chatStatus.equals("2") ? 0 : 1);
        binding.chatLayout.chatModeSpinner.setOnItemSelectedListener(new ListSpinnerListener(7, this, chatMode));
    }

    /**
     * Passing needs more than half the questions right, using integer division. With 5 questions,
     * 5/2 = 2, so 2 right counts as failing and 3 as passing; with 4 questions, 3 right is the
     * least that passes.
     */
    private void setLiveQuizResult(LiveQuizResponseModel model) {
        binding.chatLayout.chatContainer.setVisibility(View.GONE);
        binding.liveQuiz.quizLayout.setVisibility(View.GONE);
        binding.quizResult.resultLayout.setVisibility(View.VISIBLE);
        if (liveQuizViewModel.getRightAnswerCount() <= (model.getTotal_question() / 2)) {
            binding.quizResult.resultIcon.setImageResource(2131231713);
            binding.quizResult.scoreText.setTextColor(ContextCompat.getColor(this, 2131100844));
            binding.quizResult.resultDescription.setText(Appx.instance.getResources().getString(2132017292));
        } else {
            binding.quizResult.resultIcon.setImageResource(2131231175);
            binding.quizResult.scoreText.setTextColor(ContextCompat.getColor(this, 2131100052));
            binding.quizResult.resultDescription.setText(Appx.instance.getResources().getString(2132017770));
        }
        binding.quizResult.scoreText.setText(liveQuizViewModel.getRightAnswerCount() + "/" + model.getTotal_question());
        binding.quizResult.closeButton.setOnClickListener(new ExoLiveClickListener(this, 12));
    }

    /**
     * Builds new layout params each time, so the watermark carries exactly one random placement
     * rule and the previous one is dropped.
     */
    private void setWatermarkLayout() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(getChangedPosition());
        binding.watermark.watermarkText.setLayoutParams(layoutParams);
    }

    /**
     * Relies on animateWaterMark having created random and filled the list; with an empty list
     * nextInt would throw.
     */
    private int getChangedPosition() {
        return positionProperties.get(random.nextInt(positionProperties.size()));
    }

    /**
     * Adds the five option views to each list in order; running this twice would add duplicates
     * and break the index mapping used by checkAnswer.
     */
    private void getLiveQuiz() {
        binding.chatLayout.chatContainer.setVisibility(View.GONE);
        binding.liveQuiz.quizLayout.setVisibility(View.VISIBLE);
        liveQuizViewModel.fetchLiveQuiz(this, chatID);
        defaultDrawable = ContextCompat.getDrawable(Appx.instance, 2131232042);
        options.add(binding.liveQuiz.option1);
        options.add(binding.liveQuiz.option2);
        options.add(binding.liveQuiz.option3);
        options.add(binding.liveQuiz.option4);
        options.add(binding.liveQuiz.option5);
        optionsButton.add(binding.liveQuiz.option1Button);
        optionsButton.add(binding.liveQuiz.option2Button);
        optionsButton.add(binding.liveQuiz.option3Button);
        optionsButton.add(binding.liveQuiz.option4Button);
        optionsButton.add(binding.liveQuiz.option5Button);
        optionsImage.add(binding.liveQuiz.option1Image);
        optionsImage.add(binding.liveQuiz.option2Image);
        optionsImage.add(binding.liveQuiz.option3Image);
        optionsImage.add(binding.liveQuiz.option4Image);
        optionsImage.add(binding.liveQuiz.option5Image);
        setOnClickListeners();
    }

    /**
     * Runs on every player build, so the watermark text is refreshed and its timer restarted each
     * time.
     */
    private void setWaterMark() {
        if (waterMarkForVideos) {
            animateWaterMark();
            binding.watermark.watermarkText.setVisibility(View.VISIBLE);
            binding.watermark.watermarkText.setText(loginManager.getWatermarkText());
        } else {
            binding.watermark.watermarkText.setVisibility(View.GONE);
        }
    }

    /**
     * Only the question and the option texts are toggled; option buttons and images keep their own
     * visibility.
     */
    private void showAllViews(boolean isShown) {
        AppLogger.debug(isShown);
        int visibility = isShown ? View.VISIBLE : View.GONE;
        binding.liveQuiz.questionLabel.setVisibility(visibility);
        binding.liveQuiz.questionImage.setVisibility(visibility);
        for (TextView option : options) {
            option.setVisibility(visibility);
        }
        binding.liveQuiz.questionText.setVisibility(visibility);
    }

    /**
     * The shown quality is the label at the spinner's current index; the speed row is always
     * hidden in this sheet.
     */
    private void showPlayerSettingsDialog() {
        playerSettingsLayoutBinding.qualityValue.setText(videoQualities.get(binding.qualitySpinner.getSelectedIndex()));
        playerSettingsLayoutBinding.speedLayout.setVisibility(View.GONE);
        playerSettingsLayoutBinding.qualityLayout.setOnClickListener(new ExoLiveClickListener(this, 0));
        settingsDialog.show();
    }

    /**
     * A new adapter is built on each opening, with this activity as the listener that receives
     * settingSelected.
     */
    private void showQualityDialog() {
        playerQualityLayoutBinding.selectedQuality.setText(videoQualities.get(binding.qualitySpinner.getSelectedIndex()));
        QualityAdapter qualityAdapter = new QualityAdapter(videoQualities, -1, false, this);
        com.tornevo.core.utils.ListLayouts.setLinear(playerQualityLayoutBinding.qualityRecycler);
        playerQualityLayoutBinding.qualityRecycler.setAdapter(qualityAdapter);
        qualityDialog.show();
    }

    /**
     * Each opening builds a new dialog and binding. One isSelected array is shared by both reason
     * listeners and the submit listener, so a choice made in this dialog is seen by its own
     * submit.
     */
    private void showReportDialog() {
        Dialog dialogReportVideo = new Dialog(activity);
        dialogReportVideo.setCancelable(true);
        Drawable dropDownDrawable = AppCompatResources.getDrawable(this, 2131231871);
        dialogReportVideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogReportVideo.setContentView((dialogReportVideoBinding = ReportVideoDialogBinding.inflate(getLayoutInflater())).getRoot());
        dialogReportVideoBinding.firstReason.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, dropDownDrawable, null);
        dialogReportVideoBinding.secondReason.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, dropDownDrawable, null);
        final Boolean[] isSelected = {false};
        dialogReportVideoBinding.firstReason.setOnClickListener(new ExoLiveFlagsClickListener(this, isSelected, 0));
        dialogReportVideoBinding.secondReason.setOnClickListener(new ExoLiveFlagsClickListener(this, isSelected, 1));
        dialogReportVideoBinding.submitButton.setOnClickListener(new ActionClickListener(this, isSelected, dialogReportVideo, 2));
        dialogReportVideo.show();
    }

    /**
     * Clears the local login state once the permission revoke has returned.
     */
    private static void onFacebookLogout(GraphResponse response) {
        LoginManager.getInstance().logOut();

    }

}
