/*
 * Plays a live class in a WebView and runs its Firebase chat, live quiz, polls, pinned messages
 * and a moving watermark around it. onCreate reads the intent extras and sets up the views,
 * listeners and view models. It then loads either the player URL plus token, after setting its
 * cookie, or the embed URL. Chat messages arrive through listener callbacks and pass through
 * addCommentsToAdapter into three adapters that share one list: the portrait chat, the landscape
 * overlay and the browser-live panel, while chatStatus "2" (self chat) keeps messages in localChat
 * instead. Orientation changes switch between setPortrait and setLandscape, which reconnect chat
 * and pick the landscape panel by isBrowserLive, and static methods near the end give the
 * click-listener and timer classes access to private members.
 */
package com.tornevo.core.activity;

import helpers.ActivityHelper;

import config.BuildFlags;

import databinding.CommentDialogBinding;
import databinding.PollLayoutBinding;
import databinding.ReportVideoDialogBinding;
import databinding.WebViewPlayerLiveBinding;

import androidx.appcompat.content.res.AppCompatResources;

import formatting.DateFormatter;

import config.AppConfig;
import helpers.PollHelper;

import layouts.PinnedMessageBinding;

import listeners.BrowserLiveScreenShareListener;
import listeners.LiveChatListener;
import listeners.LiveStatusListener;
import listeners.PermissionListener;
import listeners.PinnedMessageListener;
import listeners.QuizLayoutListener;
import listeners.VideoPermissionListener;
import listeners.VideoQualityListener;

import logging.AppLogger;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import shorts.FragmentShortsBinding;

import storage.CommentStore;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.util.Linkify;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.adapter.OverlayLiveChatAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveAdminPinnedModel;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.LiveQuizQuestionModel;
import com.tornevo.core.model.LiveQuizResponseModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityResponseDataItem;
import com.tornevo.core.model.SpecialCourseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.LiveQuizViewModel;
import com.tornevo.core.viewmodel.LiveStreamingViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.bumptech.glide.Glide;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.firebase.database.ServerValue;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;

public class WebViewPlayerActivityLiveNew extends CustomAppCompatActivity
        implements QuizLayoutListener, LiveChatListener, PermissionListener, PinnedMessageListener, VideoPermissionListener, VideoQualityListener,
        LiveStatusListener, BrowserLiveScreenShareListener {

    /**
     * Holds this same instance so lambdas, dialogs and toasts can refer to the activity; it is set
     * at the start of onCreate.
     */
    private WebViewPlayerActivityLiveNew activity;
    private WebViewPlayerLiveBinding binding;
    /**
     * True between setLandscape and setPortrait; onBackPressed uses it to leave full screen before
     * leaving the screen, and setBrowserLiveUI only swaps the landscape chat views while it is
     * set.
     */
    boolean isFullScreen = false;
    /**
     * chatStatus selects the chat mode: "2" is self chat and "1" is all chat, as the mode spinner
     * sets them; the intent extra and then the configured default overwrite the initial empty
     * value.
     */
    private String url, courseID, liveCourseID, title, chatID, isPremiere, chatStatus = "";
    private String quality = "";
    private LiveVideoModel liveVideoModel;
    private LiveStreamingViewModel liveStreamingViewModel;
    private VideoRecordViewModel videoRecordViewModel;
    private boolean qualitySelectionEnabled = true, isSpecialClass, disableAPICallForQuality = true;

    private boolean initialQuality = true;
    /**
     * The list all three chat adapters start on; addCommentsToAdapter and chatSendOnClick later
     * point the adapters at other lists, but the comment dialog's dismiss handler still scrolls by
     * this list's size.
     */
    private List<LiveChatModel> liveChatModels;
    private Map<String, String> videoQualityWithUrl;
    private AllRecordModel allRecordModel;
    private FirebaseViewModel firebaseViewModel;
    private LiveQuizViewModel liveQuizViewModel;
    private SpecialCourseModel specialCourseModel;
    private int ytFlag, liveQuizId;

    private com.tornevo.core.adapter.LiveChatAdapter liveChatAdapter;
    private OverlayLiveChatAdapter overlayLiveChatAdapter;
    private com.tornevo.core.adapter.BrowserLiveChatAdapter browserLiveOverlayChatAdapter;
    private DefaultTrackSelector trackSelector;
    private TrackGroupArray lastSeenTrackGroupArray;
    private Handler handler = new Handler();
    private Dialog dialog;
    private CommentDialogBinding commentDialogBinding;
    private Drawable defaultDrawable;
    /**
     * Index-aligned lists filled by getLiveQuiz: entry i of options, optionsButton and
     * optionsImage all belong to answer number i + 1.
     */
    private final List<TextView> options = new ArrayList<>();
    private final List<LinearLayout> optionsButton = new ArrayList<>();
    private final List<ImageView> optionsImage = new ArrayList<>();
    private LiveQuizQuestionModel liveQuizQuestionModel;
    /**
     * Set when the shown question gets its first answer and cleared by refreshQuestionUI, so a
     * second tap on the same question is ignored.
     */
    private boolean isAnswered;
    private String optionText = "", optionImage = "";
    private ReportVideoDialogBinding dialogReportVideoBinding;

    private boolean isVideoSeekable = false;
    private PollHelper pollHelper;
    private List<String> videoQualities;
    /**
     * Self-chat messages kept on the device: the user's own sent comments plus the admin entries
     * that setAdminPinnedMessages turns into chat items.
     */
    private List<LiveChatModel> localChat;
    private boolean isFirstLaunch = true;
    /**
     * True while the chat switcher has turned chat off; input rows stay hidden while it is set,
     * even when the block-status callback or the overlay toggle would otherwise show them.
     */
    private boolean isChatDisabled = false;

    /**
     * Set by setBrowserLiveUI; it chooses which landscape chat panel setLandscapeChat shows, and
     * it keeps the exit-full-screen button hidden.
     */
    private boolean isBrowserLive = false;

    private final AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Milliseconds between two sends; chatSendOnClick re-enables sending after this delay and
     * divides it by 1000 for the seconds shown in the toast.
     */
    private final int chatDelay = AppConfig.getChatDelay();
    private final int chatCharacterLimit = AppConfig.getChatCharacterLimit();
    private final boolean hideReportInLive = AppConfig.isReportHiddenInLive();
    private final String defaultChatModeInLive = AppConfig.getDefaultChatModeInLive();
    /**
     * Links in pinned messages become clickable only when the config is loaded and its course flag
     * is exactly "1".
     */
    private final boolean enableLinksInPinnedMessage =
            AppConfig.isConfigLoaded() && "1".equals(AppConfig.getConfig().getCourse().getENABLE_LINKS_IN_PINNED_MESSAGE());
    /**
     * Set from the block-status callback; while true, each send attempt only shows the lock toast.
     */
    private Boolean isChatLocked = false;
    /**
     * Send throttle: a send clears it, and a delayed task restores it chatDelay milliseconds
     * later.
     */
    private boolean isButtonEnabled = true;
    private Random random;

    private final boolean waterMarkForVideos = AppConfig.isWaterMarkForVideos();
    /**
     * RelativeLayout rules the watermark can jump between; animateWaterMark fills this list and
     * random before the timer starts, and getChangedPosition needs both.
     */
    private List<Integer> positionProperties;
    /**
     * Kept so onDestroy can cancel the watermark timer.
     */
    private Timer waterMarkTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE is set when either build flag asks to block screenshots or recording, before
        // any content is attached.
        if (BuildFlags.screenshotBlocked || BuildFlags.recordingBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        activity = WebViewPlayerActivityLiveNew.this;
        binding = WebViewPlayerLiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Keeps the screen awake for as long as the stream is on screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        quality = intent.getStringExtra("quality");
        title = intent.getStringExtra("title");
        // getExtras() is used directly here and for ytFlag, so the intent must carry extras;
        // isPremiere falls back to an empty string.
        isPremiere = intent.getExtras().getString("isPremiere", "");
        chatID = intent.getStringExtra("chatID");
        qualitySelectionEnabled = intent.getBooleanExtra("qualitySelectionEnabled", true);
        chatStatus = intent.getStringExtra("chat_status");
        AppLogger.log(qualitySelectionEnabled, chatStatus);
        courseID = intent.getStringExtra("courseID");
        liveCourseID = intent.getStringExtra("liveCourseID");
        // Seeking is allowed unless the extra is exactly "0"; a missing extra also counts as
        // seekable.
        isVideoSeekable = !"0".equals(intent.getStringExtra("isVideoSeekable"));
        ytFlag = intent.getExtras().getInt("ytFlag");
        specialCourseModel = (SpecialCourseModel) intent.getSerializableExtra("specialCourseModel");
        isSpecialClass = intent.getBooleanExtra("specialClass", false);
        try {
            // A failed cast of mainModel is only printed, and liveVideoModel then stays null.
            liveVideoModel = (LiveVideoModel) intent.getSerializableExtra("mainModel");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Starts with the spinner visible and the web view and every chat input hidden; the
        // block-status and chat-switcher callbacks show the inputs later.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.webView.setVisibility(View.GONE);
        binding.chatSection.commentLayout.setVisibility(View.GONE);
        binding.chatSection.addComment.setVisibility(View.GONE);
        binding.overlayChat.inputLayout.setVisibility(View.GONE);
        binding.browserLiveChat.inputLayout.setVisibility(View.GONE);
        binding.chatSection.chatDisabledView.setVisibility(View.GONE);

        // The comment dialog is built once here, before initChat runs, because initChat puts the
        // length filter on this dialog's input.
        dialog = new Dialog(this);
        commentDialogBinding = CommentDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(commentDialogBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        binding.titleText.setText(title);

        // The Chrome check may open an update dialog over this screen; the watermark timer also
        // starts here when watermarking is on.
        checkChromeVersion();
        setWaterMark();

        liveChatModels = new ArrayList<>();
        videoQualityWithUrl = new ArrayMap<>();
        videoQualities = new ArrayList<>();
        localChat = new ArrayList<>();
        // All four view models are scoped to this activity through ViewModelProvider.
        liveStreamingViewModel = new ViewModelProvider(this).get(LiveStreamingViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        liveQuizViewModel = new ViewModelProvider(this).get(LiveQuizViewModel.class);

        // allRecordModel supplies the player URL, token, cookie and embed URL used at the end of
        // onCreate, so the record view model must already hold a selected video.
        allRecordModel = videoRecordViewModel.getSelectedRecordVideo();

        // The special-course header replaces the plain title only when the flag is set and a model
        // was passed.
        if (isSpecialClass && specialCourseModel != null) {
            binding.specialCourseLayout.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
            setViewsForSpecialClass();
        } else {
            binding.specialCourseLayout.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
        }

        binding.chatSection.addComment.setOnClickListener(new WebViewPlayerClickListener(this, 1));

        // On dismiss, scrolls the main chat to its end, shows again the inline input row that
        // initCommentDialog hid, and closes the keyboard.
        dialog.setOnDismissListener(dialog -> {
            binding.chatSection.chatRecycler.scrollToPosition(liveChatModels.size() - 1);
            binding.chatSection.commentLayout.setVisibility(View.VISIBLE);

            hideKeyboard();
        });

        binding.reportButton.setVisibility(hideReportInLive ? View.GONE : View.VISIBLE);

        binding.reportButton.setOnClickListener(new WebViewPlayerClickListener(this, 2));

        binding.overlayChat.chatToggle.setOnClickListener(new WebViewPlayerClickListener(this, 3));

        binding.chatSection.sendButton.setOnClickListener(new WebViewPlayerClickListener(this, 4));

        binding.overlayChat.sendButton.setOnClickListener(new WebViewPlayerClickListener(this, 5));

        binding.browserLiveChat.sendButton.setOnClickListener(new WebViewPlayerClickListener(this, 6));


        binding.enterFullScreen.setOnClickListener(new WebViewPlayerClickListener(this, 7));
        binding.exitFullScreen.setOnClickListener(new WebViewPlayerClickListener(this, 8));

        // The quiz id extra must hold an integer string, because Integer.parseInt throws on null
        // or non-numeric text; any value above zero swaps the comment area for the quiz panel.
        liveQuizId = Integer.parseInt(intent.getStringExtra("live_quiz_id"));
        AppLogger.log();
        if (liveQuizId > 0) getLiveQuiz();

        binding.chatSection.toggleDescription.setOnClickListener(new WebViewPlayerClickListener(this, 9));

        // PollHelper receives both the portrait poll layout and the landscape poll view, so
        // setLandscape and setPortrait can switch between them through it.
        pollHelper = new PollHelper(this, chatID, firebaseViewModel, (PollLayoutBinding) binding.chatSection.pollLayout, binding.landscapePoll, FragmentShortsBinding.inflate(getLayoutInflater()), binding.chatSection.pollText, binding.pollIcon);

        // These three Firebase listeners take this activity as their target, and its
        // checkUserBlockStatus, setChatSwitcher and setBrowserLiveUI methods are the matching
        // callbacks.
        firebaseViewModel.checkUserBlockStatus(this, loginManager.getUserId());
        firebaseViewModel.listenToChatSwitcher(this, chatID);
        firebaseViewModel.listenToBrowserLiveScreenShare(this, chatID);

        // initChat creates the chat adapters, so they stay null when chat is hidden; the chat
        // calls in setPortrait, setLandscape and the lifecycle methods check isChatHidden the same
        // way.
        if (AppUtils.isChatHidden()) {
          binding.chatSection.chatLayout.setVisibility(View.GONE);
        } else {
            binding.chatSection.chatLayout.setVisibility(View.VISIBLE);
            initChat();
        }
        // finish() only schedules the closing, so the steps below still run when ActivityHelper
        // asks to finish.
        if (ActivityHelper.shouldFinish(activity)) finish();

        // Records the watch for the course ids and ytFlag, with this activity passed as the
        // callback target.
        videoRecordViewModel.postWatchVideo(courseID, liveCourseID, ytFlag, this);

        // With a player token the page is the player URL plus the token, and a cookie, when
        // present, is set for that exact URL and flushed before loading; without a token the embed
        // URL loads at once and the spinner is hidden right away.
        if (!AppUtils.isNullOrEmpty(allRecordModel.getVideo_player_token())) {
            if (!AppUtils.isNullOrEmpty(allRecordModel.getCookie_value())) {
                CookieManager cookieManager = CookieManager.getInstance();
                String cookie = allRecordModel.getCookie_key()
                                + "=" + allRecordModel.getCookie_value();
                cookieManager.setCookie(allRecordModel.getVideo_player_url() + allRecordModel.getVideo_player_token(), cookie);

                syncCookies();
            }

            // LiveWebViewClient handles page callbacks for the token player, and the player area
            // is sized to 16:9 of the screen width before loading.
            binding.webView.setWebViewClient(new LiveWebViewClient(this, 6));
            setAspectRatio(16, 9);
            binding.webView.loadUrl(allRecordModel.getVideo_player_url() + allRecordModel.getVideo_player_token());
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.webView.setVisibility(View.VISIBLE);
            binding.webView.loadUrl(allRecordModel.getEmbedUrl());
        }
    }

    @Override
    public void setLiveChat(List<? extends LiveChatModel> messageList) {
        // Chat listener callback; the list is cast to LiveChatModel elements and passed to
        // addCommentsToAdapter.
        AppLogger.log(messageList.size());
        addCommentsToAdapter((List<LiveChatModel>) messageList);
    }

    /**
     * Builds one filtered list and gives that same instance to all three adapters, so they show
     * identical messages. Entries with a null posted time are dropped before sorting. After the
     * refresh each list scrolls to its last message: with 12 kept messages, position 11.
     */
    private void addCommentsToAdapter(List<LiveChatModel> messageList) {
        List<LiveChatModel> list = new ArrayList<>();
        for (LiveChatModel chatModel : messageList)
            if (chatModel.getPostedAt() != null) list.add(chatModel);
        AppLogger.log(list.size());
        AppUtils.sortChatList(list);
        liveChatAdapter.messages = list;
        AppUtils.sortChatList(list);
        overlayLiveChatAdapter.items = list;
        overlayLiveChatAdapter.notifyDataSetChanged();
        AppUtils.sortChatList(list);
        browserLiveOverlayChatAdapter.messages = list;
        browserLiveOverlayChatAdapter.notifyDataSetChanged();
        // Smooth scrolling is only requested when at least one message remains after filtering.
        if (list.size() > 0) {
            binding.chatSection.chatRecycler.smoothScrollToPosition(list.size() - 1);
            binding.overlayChat.chatRecycler.smoothScrollToPosition(list.size() - 1);
            binding.browserLiveChat.chatRecycler.smoothScrollToPosition(list.size() - 1);
        }
        liveChatAdapter.notifyDataSetChanged();
        overlayLiveChatAdapter.notifyDataSetChanged();
        browserLiveOverlayChatAdapter.notifyDataSetChanged();
        binding.chatSection.chatRecycler.scrollToPosition(liveChatAdapter.messages.size() - 1);
        binding.overlayChat.chatRecycler.scrollToPosition(overlayLiveChatAdapter.items.size() - 1);
        binding.browserLiveChat.chatRecycler.scrollToPosition(browserLiveOverlayChatAdapter.messages.size() - 1);
    }

    /**
     * Returns true when the shared comment store holds at least one entry; the count is read once
     * for the log and once for the result.
     */
    private boolean checkComments() {
        AppLogger.log(CommentStore.getInstance(Appx.instance).getCount());
        return CommentStore.getInstance(Appx.instance).getCount() > 0;
    }

    /**
     * Finds the position of quality in videoQualities, treating a null or empty quality as the
     * empty string. For ["240p", "480p"] and quality "480p" it returns 1; no match, or any
     * exception, gives 0.
     */
    private int getSelectedIndex() {
        try {
            for (int i = 0; i < videoQualities.size(); i++) {
                if (Objects.equals(videoQualities.get(i), AppUtils.isNullOrEmpty(quality) ? "" : quality)) {
                    return i;
                }
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Posts a PlayerTickRunnable of kind 9 on the shared handler with no delay; the runnable
     * receives this activity.
     */
    private void every5Second() {
        Runnable r = new PlayerTickRunnable(this, 9);
        handler.postDelayed(r, 0);
    }

    /**
     * Leaving full screen reconnects chat for the current mode (only outside browser live and when
     * chat is shown), hands the orientation back to the system and restores the system bars and
     * the 16:9 player height. It also hides both landscape chat panels, the landscape poll and its
     * icon.
     */
    public void setPortrait() {
        if(!isBrowserLive && !AppUtils.isChatHidden()){
            initFirebaseChat();
        }
        isFullScreen = false;
        getSupportActionBar().show();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);



        setAspectRatio(16, 9);

        binding.exitFullScreen.setVisibility(View.GONE);
        binding.enterFullScreen.setVisibility(View.VISIBLE);
        binding.overlayChat.chatPanel.setVisibility(View.GONE);
        binding.browserLiveChat.chatRoot.setVisibility(View.GONE);

        // isLandscape is cleared so PollHelper stops treating the screen as landscape; the
        // landscape poll binding, its root and the poll icon are each null-checked before hiding.
        pollHelper.isLandscape = false;
        PollLayoutBinding landscapePollBinding = pollHelper.landscapePollBinding;
        if (landscapePollBinding != null) {
            View root = landscapePollBinding.getRoot();
            if (root != null) {
                root.setVisibility(View.GONE);
            }
        }
        ImageView pollIcon = pollHelper.pollIcon;
        if (pollIcon != null) {
            pollIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Entering fullscreen re-attaches the chat listener in all chat mode so the overlay keeps
     * receiving messages, hides the system bars (immersive sticky) and locks the screen to
     * sensor landscape.
     */
    public void setLandscape() {
        isFullScreen = true;
        // The chat listener is always removed first and is added again only when the mode is not
        // self chat, so self chat keeps the list it already shows.
        firebaseViewModel.removeLiveChatListener(chatID);
        if (!AppUtils.isChatHidden() && !Objects.equals(chatStatus, "2")) {
            firebaseViewModel.getAllLiveChat(this, chatID, 20);
        }
       // Hiding the action bar is wrapped in a try block so a missing bar cannot stop the switch
       // to full screen.
       try {
           getSupportActionBar().hide();
       }catch (Exception e){}
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        // The player fills the screen in both directions here; setPortrait later restores the 16:9
        // height.
        binding.playerLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.playerLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.enterFullScreen.setVisibility(View.GONE);
        pollHelper.showLandscapePoll();

        // In browser-live mode the exit button stays hidden, matching what setBrowserLiveUI does.
        if(!isBrowserLive){
            binding.exitFullScreen.setVisibility(View.VISIBLE);
        }

        if(!AppUtils.isChatHidden()){
            setLandscapeChat();
        }
    }

    /**
     * Shows exactly one landscape chat panel. The overlay panel opens collapsed, with its list and
     * input hidden and the toggle icon set to inactive, until toggleChatListOnClick expands it.
     */
    private void setLandscapeChat() {
        if(isBrowserLive) {
            binding.browserLiveChat.chatRoot.setVisibility(View.VISIBLE);
            binding.overlayChat.overlayRoot.setVisibility(View.GONE);
        }
        else {
            binding.browserLiveChat.chatRoot.setVisibility(View.GONE);
            binding.overlayChat.overlayRoot.setVisibility(View.VISIBLE);
            binding.overlayChat.chatPanel.setVisibility(View.VISIBLE);
            binding.overlayChat.chatRecycler.setVisibility(View.GONE);
            binding.overlayChat.inputLayout.setVisibility(View.GONE);
            Glide.with(this)
                    .load(R.drawable.ic_chat_inactive)
                    .into(binding.overlayChat.chatToggle);
        }
    }

    @Override
    public void setQuality(List<QualityResponseDataItem> qualityResponseDataItemsList) {
    }

    /**
     * Forces CookieManager to write pending cookies to persistent storage right after the player
     * cookie is set.
     */
    private void syncCookies() {
        CookieManager.getInstance().flush();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume bracket chat presence: the user is removed from the chat's live users
        // here and added back in onResume and onStart, unless chat is hidden; endUsd and
        // connectUsb follow the same pairing.
        endUsd();
        AppLogger.log(url);
        if(!AppUtils.isChatHidden()) {
            firebaseViewModel.removeLiveUser(chatID, loginManager.getUserId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        connectUsb();
        AppLogger.log();
        if(!AppUtils.isChatHidden()) {
            firebaseViewModel.setLiveUser(chatID, loginManager.getUserId());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLogger.log();
        if(!AppUtils.isChatHidden()) {
            firebaseViewModel.setLiveUser(chatID, loginManager.getUserId());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLogger.log();
        // Stopping removes both video-status listeners and finishes the activity, so this screen
        // does not stay alive in the background.
        liveStreamingViewModel.removeVideoStatusListener(chatID);
        liveQuizViewModel.removeVideoStatusListener(chatID);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger.log();
        // An empty URL is loaded before the WebView is destroyed; then the watermark timer is
        // cancelled and the chat, pinned-message, poll, chat-switcher, presence and block-status
        // registrations are removed.
        binding.webView.loadUrl("");
        binding.webView.destroy();
        if (waterMarkTimer != null) waterMarkTimer.cancel();
        firebaseViewModel.removeLiveChatListener(chatID);
        firebaseViewModel.removeAdminOrPinnedListener(chatID);
        pollHelper.firebaseViewModel.removePollListener(pollHelper.chatId);
        pollHelper.release();
        firebaseViewModel.removeChatSwitcher(chatID);
        if (!AppUtils.isChatHidden()) {
            firebaseViewModel.removeLiveUser(chatID, loginManager.getUserId());
        }
        firebaseViewModel.removeUserBlockStatusListener(loginManager.getUserId());
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow closes the screen.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // In full screen, back only returns to portrait; a second back leaves the screen.
        if (isFullScreen)
            setPortrait();
        else
            super.onBackPressed();

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than portrait, including an undefined one, is treated as
        // landscape.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPortrait();
        } else {
            setLandscape();
        }
    }

    /**
     * Swaps the comment area for the quiz panel, requests the quiz and fills the three option
     * lists in the fixed order 1 to 5 before wiring the taps; refreshQuestionUI and checkAnswer
     * depend on that order.
     */
    private void getLiveQuiz() {
        binding.chatSection.commentsContainer.setVisibility(View.GONE); // hide comments
        binding.liveQuiz.quizLayout.setVisibility(View.VISIBLE); // show quiz

        liveQuizViewModel.fetchLiveQuiz(this, chatID);
        // refreshQuestionUI compares each option's background with this drawable before deciding
        // whether to reset it.
        defaultDrawable = ContextCompat.getDrawable(Appx.instance, R.drawable.quiz_option);
        options.add(binding.liveQuiz.optionText1);
        options.add(binding.liveQuiz.optionText2);
        options.add(binding.liveQuiz.optionText3);
        options.add(binding.liveQuiz.optionText4);
        options.add(binding.liveQuiz.optionText5);

        optionsButton.add(binding.liveQuiz.optionLayout1);
        optionsButton.add(binding.liveQuiz.optionLayout2);
        optionsButton.add(binding.liveQuiz.optionLayout3);
        optionsButton.add(binding.liveQuiz.optionLayout4);
        optionsButton.add(binding.liveQuiz.optionLayout5);

        optionsImage.add(binding.liveQuiz.optionImage1);
        optionsImage.add(binding.liveQuiz.optionImage2);
        optionsImage.add(binding.liveQuiz.optionImage3);
        optionsImage.add(binding.liveQuiz.optionImage4);
        optionsImage.add(binding.liveQuiz.optionImage5);

        setOnClickListeners();
    }

    public void setOnClickListeners() {
        // answers are numbered from 1
        for (int i = 0; i < optionsButton.size(); i++) {
            int finalI = i;
            optionsButton.get(i).setOnClickListener(view -> checkAnswer(finalI + 1));
        }

        for (int i = 0; i < optionsImage.size(); i++) {
            int finalI = i;
            optionsImage.get(i).setOnClickListener(view -> checkAnswer(finalI + 1));
        }

        for (int i = 0; i < options.size(); i++) {
            int finalI = i;
            options.get(i).setOnClickListener(view -> checkAnswer(finalI + 1));
        }
    }

    /**
     * With a question, shows it and its up to five options; with null it shows the waiting text
     * instead. If this question is the one last answered, the stored choice is shown again: for
     * answer "3" and a saved choice of 1, option index 2 turns correct and index 0 wrong.
     */
    public void refreshQuestionUI(LiveQuizQuestionModel liveQuizQuestionModel) {
        if (liveQuizQuestionModel != null) {
            binding.liveQuiz.quizLayout.setVisibility(View.VISIBLE);
            showAllViews(true);
            liveQuizQuestionModel.toString();
            AppLogger.log();
            // A fresh question accepts one new answer.
            isAnswered = false;
            binding.liveQuiz.questionText.setText(liveQuizQuestionModel.getQuestion());

            for (int i = 0; i < options.size(); i++) {
                options.get(i).setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                options.get(i).setClickable(true);
                // Only options whose background is not the default drawable get the default
                // background and text colour back.
                if (optionsButton.get(i).getBackground() != defaultDrawable) {
                    optionsButton.get(i).setBackgroundResource(R.drawable.quiz_option);
                    options.get(i).setTextColor(ContextCompat.getColor(activity, R.color.color_242743));
                }
                // The switch maps list index i to the model's option i + 1; optionText and
                // optionImage are fields that are overwritten on each pass.
                switch (i) {
                    case 0:
                        optionText = liveQuizQuestionModel.getOption_1();
                        optionImage = liveQuizQuestionModel.getOption_image_1();
                        break;
                    case 1:
                        optionText = liveQuizQuestionModel.getOption_2();
                        optionImage = liveQuizQuestionModel.getOption_image_2();
                        break;
                    case 2:
                        optionText = liveQuizQuestionModel.getOption_3();
                        optionImage = liveQuizQuestionModel.getOption_image_3();
                        break;
                    case 3:
                        optionText = liveQuizQuestionModel.getOption_4();
                        optionImage = liveQuizQuestionModel.getOption_image_4();
                        break;
                    case 4:
                        optionText = liveQuizQuestionModel.getOption_5();
                        optionImage = liveQuizQuestionModel.getOption_image_5();
                        break;
                }

                options.get(i).setText(optionText);
                Glide.with(getApplicationContext())
                        .load(optionImage)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(optionsImage.get(i));

                if (optionImage != null && !optionImage.isEmpty()) {
                    optionsImage.get(i).setVisibility(View.VISIBLE);
                    Glide.with(getApplicationContext())
                            .load(optionImage)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(optionsImage.get(i));
                } else {
                    optionsImage.get(i).setVisibility(View.GONE);
                }
                // Visibility of the whole option row follows its text only, so an option that has
                // an image but no text is hidden.
                if (optionText != null && !optionText.isEmpty()) {
                    optionsButton.get(i).setVisibility(View.VISIBLE);
                } else {
                    optionsButton.get(i).setVisibility(View.GONE);
                }
            }

            if (liveQuizQuestionModel.getQuestion_image() != null && !liveQuizQuestionModel.getQuestion_image().isEmpty()) {
                binding.liveQuiz.questionImage.setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext())
                        .load(liveQuizQuestionModel.getQuestion_image())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.liveQuiz.questionImage);
            } else {
                binding.liveQuiz.questionImage.setVisibility(View.GONE);
            }

            binding.liveQuiz.statusText.setText(getResources().getString(R.string.submit));

            // Needs a non-null last question id from the view model; the status text is shown only
            // for a question already answered on this screen.
            if (liveQuizViewModel.getLiveQuizLastQuestionId().equals(liveQuizQuestionModel.getId())) {
                binding.liveQuiz.statusText.setVisibility(View.VISIBLE);
                // A saved answer of 0 or less means nothing was chosen, so no highlight is
                // restored; the model's answer must be an integer string here.
                if (liveQuizViewModel.getLiveQuizLastSelectedAnswer() > 0) {
                    int answer = Integer.parseInt(liveQuizQuestionModel.getAnswer());
                    highlightCorrectAnswer(answer - 1);
                    if (answer != liveQuizViewModel.getLiveQuizLastSelectedAnswer()) {
                        highlightWrongAnswer(liveQuizViewModel.getLiveQuizLastSelectedAnswer() - 1);
                    }
                }
            } else {
                binding.liveQuiz.statusText.setVisibility(View.GONE);
            }

            binding.liveQuiz.questionLayout.setVisibility(View.VISIBLE);
        } else {
            binding.liveQuiz.questionLayout.setVisibility(View.GONE);
            binding.liveQuiz.statusText.setVisibility(View.VISIBLE);
            showAllViews(false);
            binding.liveQuiz.statusText.setText(getResources().getString(R.string.waiting_for_question));
        }
    }

    private void setAspectRatio(int widthRatio, int heightRatio) {
        // Height comes from the screen width in pixels with integer division: on a 1080-pixel-wide
        // screen, 16:9 gives 1080 * 9 / 16 = 607.
        int height = getResources().getDisplayMetrics().widthPixels * heightRatio / widthRatio;
        ViewGroup.LayoutParams layoutParams = binding.playerLayout.getLayoutParams();
        layoutParams.height = height;
        binding.playerLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void setPermission(boolean hasPermission, String watchTimeDetails) {
        // When viewing is not allowed, a toast explains the limit and the screen closes;
        // watchTimeDetails is not read.
        if (!hasPermission) {
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void checkUserBlockStatus(boolean status) {
        // Shows all input rows unless the chat switcher has disabled chat, then stores the status
        // in isChatLocked; a locked user can still see the input, but chatSendOnClick refuses each
        // send.
        if (!isChatDisabled) {
            binding.chatSection.commentLayout.setVisibility(View.VISIBLE);
            binding.chatSection.addComment.setVisibility(View.VISIBLE);
            binding.overlayChat.inputLayout.setVisibility(View.VISIBLE);
            binding.browserLiveChat.inputLayout.setVisibility(View.VISIBLE);
            binding.chatSection.chatDisabledView.setVisibility(View.GONE);
        }

        isChatLocked=status;
    }

    @Override
    public void isLive(String liveVideo) {
        // A status of "0" closes the screen with a toast, but only while the window's root view is
        // shown.
        if ("0".equals(liveVideo))
            if (getWindow().getDecorView().getRootView().isShown()) {
                finish();
                Toast.makeText(this, getResources().getString(2132017916), Toast.LENGTH_SHORT).show();
            }
    }

    @Override
    public void logoutFromFacebook() {
        // With a current Facebook token, revokes the app's permissions through a Graph API DELETE
        // and logs out once that request returns; with no token it does nothing.
        if (AccessToken.getCurrentAccessToken() == null) {
            return;
        }
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE,
                response -> LoginManager.getInstance().logOut()).executeAsync();
    }

    private void onToggleDescription(View v) {
        // Flips the description panel and swaps the toggle's label; the underline flag is added on
        // each call and therefore stays set.
        if (binding.chatSection.descriptionLayout.getVisibility() == View.VISIBLE) {
            binding.chatSection.toggleDescription.setText(AppUtils.getString(R.string.set_description));
            binding.chatSection.descriptionLayout.setVisibility(View.GONE);
        } else {
            binding.chatSection.toggleDescription.setText(AppUtils.getString(R.string.text_description));
            binding.chatSection.descriptionLayout.setVisibility(View.VISIBLE);
        }
        binding.chatSection.toggleDescription.setPaintFlags(binding.chatSection.toggleDescription.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    private void checkAnswer(int selectedAnswer) {
        // Runs only when the shown question is not the one last answered, so each question takes
        // one answer even after the UI is rebuilt; liveQuizQuestionModel must be set by then. The
        // choice is saved in the view model before the isAnswered check. Answers are 1-based:
        // choosing 2 when the answer is "4" marks index 3 correct and index 1 wrong. Only a
        // correct answer raises the count and submits, one second later.
        if (!liveQuizViewModel.getLiveQuizLastQuestionId().equals(liveQuizQuestionModel.getId())) {
            liveQuizViewModel.setLiveQuizLastQuestionId(liveQuizQuestionModel.getId());
            liveQuizViewModel.setLiveQuizLastSelectedAnswer(selectedAnswer);
            binding.liveQuiz.statusText.setVisibility(View.VISIBLE);
            if (isAnswered) return;
            isAnswered = true;
            int answer = Integer.parseInt(liveQuizQuestionModel.getAnswer());
            highlightCorrectAnswer(answer - 1);
            if (selectedAnswer != answer)
                highlightWrongAnswer(selectedAnswer - 1);
            else {
                liveQuizViewModel.setRightAnswerCount(liveQuizViewModel.getRightAnswerCount() + 1);
                handler.postDelayed(() -> liveQuizViewModel.submitAnswer(activity, chatID, liveQuizQuestionModel.getId()), 1000L);
            }
        }
    }

    private void showAllViews(boolean status) {
        AppLogger.log(status);
        // Toggles the header, question image, question text and option texts; option rows and
        // option images keep their own visibility.
        int visibility = status ? View.VISIBLE : View.GONE;
        binding.liveQuiz.questionHeader.setVisibility(visibility);
        binding.liveQuiz.questionImage.setVisibility(visibility);
        for (TextView option : options)
            option.setVisibility(visibility);
        binding.liveQuiz.questionText.setVisibility(visibility);
    }

    public void highlightCorrectAnswer(int answer) {
        // Takes a 0-based index into optionsButton; any index outside 0 to 4 throws.
        optionsButton.get(answer).setBackgroundResource(R.drawable.quiz_option_correct);
    }

    public void highlightWrongAnswer(int answer) {
        optionsButton.get(answer).setBackgroundResource(R.drawable.quiz_option_wrong);
        options.get(answer).setTextColor(Color.WHITE);
    }

    @Override
    public void hideQuizLayout() {
        showAllViews(false);
    }

    private void setLiveQuizResult(LiveQuizResponseModel liveQuizResponseModel) {
        binding.chatSection.commentsContainer.setVisibility(View.GONE);
        binding.liveQuiz.quizLayout.setVisibility(View.GONE);
        binding.quizResult.resultLayout.setVisibility(View.VISIBLE);
        // Passing needs more than half the questions, with integer halving: for 5 questions the
        // mark is 2, so 2 right fails and 3 passes; for 4 questions, 3 right are needed. The score
        // then reads right/total, for example 3/5.
        int passingMarks = (liveQuizResponseModel.getTotal_question() / 2);
        if (liveQuizViewModel.getRightAnswerCount() <= passingMarks) {
            binding.quizResult.resultImage.setImageResource(R.drawable.orange_star);
            binding.quizResult.scoreText.setTextColor(ContextCompat.getColor(this, 2131100844));
            binding.quizResult.resultText.setText(Appx.instance.getResources().getString(R.string.fail));
        } else {
            binding.quizResult.resultImage.setImageResource(R.drawable.green_star);
            binding.quizResult.scoreText.setTextColor(ContextCompat.getColor(this, R.color.light_green));
            binding.quizResult.resultText.setText(Appx.instance.getResources().getString(R.string.pass));
        }
        binding.quizResult.scoreText.setText(liveQuizViewModel.getRightAnswerCount() + "/" + liveQuizResponseModel.getTotal_question());

        binding.quizResult.closeButton.setOnClickListener(new WebViewPlayerClickListener(this, 10));
    }

    @Override
    public void setQuizLayout(LiveQuizResponseModel liveQuizResponseModel) {
        // The right-answer count resets when no quiz was current ("-1") or the quiz id changed, so
        // a quiz delivered again keeps its count.
        if (liveQuizViewModel.getCurrentLiveQuizID().equals("-1") || !liveQuizViewModel.getCurrentLiveQuizID().equals(liveQuizResponseModel.getQuiz_id()))
            liveQuizViewModel.setRightAnswerCount(0);
        liveQuizViewModel.setCurrentLiveQuizID(liveQuizResponseModel.getQuiz_id());
        // Status 2 means the quiz was already attempted and shows the result; any other status
        // shows its current question, which may be null and then shows the waiting text.
        if (liveQuizResponseModel.getStatus() == 2) {
            setLiveQuizResult(liveQuizResponseModel);
            Toast.makeText(activity, getResources().getString(R.string.you_have_already_attempted_this_quiz), Toast.LENGTH_SHORT).show();
        } else {
            liveQuizQuestionModel = liveQuizResponseModel.getLivequestion();
            liveQuizResponseModel.toString();
            AppLogger.log();
            refreshQuestionUI(liveQuizResponseModel.getLivequestion());
        }
    }

    private void openPlayStore(String appName, DialogInterface dialog, int id) {
        // Opens the store app's page for the package and falls back to the web store page when no
        // app handles the market scheme; the dialog arguments are not used.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    // Entry points of the listener classes shared with other screens.
    public static WebViewPlayerLiveBinding getBinding(WebViewPlayerActivityLiveNew activity) {
        return activity.binding;
    }

    public static Handler getHandler(WebViewPlayerActivityLiveNew activity) {
        return activity.handler;
    }

    public static void applyWatermarkLayout(WebViewPlayerActivityLiveNew activity) {
        activity.setWatermarkLayout();
    }

    public static void handleDialogDismiss(WebViewPlayerActivityLiveNew activity, DialogInterface dialogInterface) {
        // Does the same as the dismiss listener set in onCreate, for callers outside this class.
        activity.binding.chatSection.chatRecycler.scrollToPosition(activity.liveChatModels.size() - 1);
        activity.binding.chatSection.commentLayout.setVisibility(View.VISIBLE);
        activity.hideKeyboard();
    }

    public static void submitReport(WebViewPlayerActivityLiveNew activity, Boolean[] reportSelected, Dialog dialog, View v) {
        activity.onSubmitReport(reportSelected, dialog, v);
    }

    public static void dismissDialogOnClick(DialogInterface dialogInterface, int i) {
        dismissDialog(dialogInterface, i);
    }

    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private void showCustomDialog(String appName) {
        // OK opens the store page for the named package; Back only dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Please Update Chrome From Playstore");
        builder.setPositiveButton("OK", (dialogInterface, which) -> openPlayStore(appName, dialogInterface, which));
        builder.setNegativeButton("Back", WebViewPlayerActivityLiveNew::dismissDialog);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void checkChromeVersion() {
        // Asks for a Chrome update when the installed Chrome's version code is below the fixed
        // threshold on Android 8.1 or later, and also, on any Android version, when Chrome is not
        // installed at all.
        PackageManager packageManager = getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo("com.android.chrome", 0);
            if(packageInfo.versionCode < 626106426 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                showCustomDialog("com.android.chrome");
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            showCustomDialog("com.android.chrome");
        }
    }

    private void initCommentDialog() {
        // Shows the comment dialog full-width at the bottom, disables and hides the inline input,
        // and opens the keyboard 200 ms later so the request comes after show() has put the dialog
        // on screen.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        binding.chatSection.commentInput.setEnabled(false);
        commentDialogBinding.sendButton.setOnClickListener(new WebViewPlayerClickListener(this, 0));
        binding.chatSection.commentLayout.setVisibility(View.GONE);
        dialog.show();
        commentDialogBinding.commentInput.postDelayed(() -> openKeyboard(commentDialogBinding.commentInput), 200);
    }

    private void openKeyboard(EditText editText) {
        // Forces the keyboard up for the window holding the field, then requests it for the field
        // itself and gives the field focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(editText.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        editText.requestFocus();
    }

    private void initChat() {
        // Must run before any chat callback or send, since it creates the three adapters the rest
        // of the chat code uses; chatStatus must be non-null here. Outside self chat the mode
        // spinner is set up, which also replaces chatStatus with the configured default.
        if(!chatStatus.equals("2")){
            setChatModeSpinner();
        } else {
            ((MaterialSpinner) binding.chatSection.chatModeSpinner).setVisibility(View.GONE);
        }
        // All four chat inputs share the configured character limit.
        binding.chatSection.commentInput.setFilters(AppUtils.getLengthFilter(chatCharacterLimit));
        binding.overlayChat.commentInput.setFilters(AppUtils.getLengthFilter(chatCharacterLimit));
        binding.browserLiveChat.commentInput.setFilters(AppUtils.getLengthFilter(chatCharacterLimit));

        commentDialogBinding.commentInput.setFilters(AppUtils.getLengthFilter(chatCharacterLimit));

        // One divider decoration is shared by the main and overlay lists; the browser-live list
        // gets none.
        androidx.recyclerview.widget.DividerItemDecoration dividerItemDecoration2 = new androidx.recyclerview.widget.DividerItemDecoration(this, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        Drawable liveDivider = ContextCompat.getDrawable(this, R.drawable.live_chat_divider);
        if (liveDivider == null) throw new IllegalArgumentException("Drawable cannot be null.");
        dividerItemDecoration2.setDrawable(liveDivider);
        binding.chatSection.chatRecycler.addItemDecoration(dividerItemDecoration2);
        binding.overlayChat.chatRecycler.addItemDecoration(dividerItemDecoration2);

        com.tornevo.core.utils.ListLayouts.setLinear(binding.chatSection.chatRecycler);
        com.tornevo.core.utils.ListLayouts.setLinear(binding.overlayChat.chatRecycler);
        binding.browserLiveChat.chatRecycler.setLayoutManager(new LinearLayoutManager(this));

        // The three adapters start on the same liveChatModels list.
        liveChatAdapter = new com.tornevo.core.adapter.LiveChatAdapter(this, liveChatModels);
        overlayLiveChatAdapter = new OverlayLiveChatAdapter(this, liveChatModels);
        browserLiveOverlayChatAdapter = new com.tornevo.core.adapter.BrowserLiveChatAdapter(liveChatModels);

        binding.chatSection.chatRecycler.setAdapter(liveChatAdapter);
        binding.overlayChat.chatRecycler.setAdapter(overlayLiveChatAdapter);
        binding.browserLiveChat.chatRecycler.setAdapter(browserLiveOverlayChatAdapter);

        // Chat listeners start only after the adapters exist.
        initFirebaseChat();
    }

    private void chatSendOnClick(String comment) {
        // Checks run in order: lock, then empty text, then the throttle. With chatDelay 5000, a
        // second send within five seconds shows the toast with 5. In self chat the message is
        // still sent, and a copy stamped with the local clock goes into localChat, because
        // ServerValue.TIMESTAMP is only a placeholder that the server replaces.
        if(isChatLocked){
            Toast.makeText(this, getResources().getString(R.string.chat_lock_status), Toast.LENGTH_SHORT).show();
        }else {
            if (comment.length() > 0) {
                if(isButtonEnabled)     {
                    isButtonEnabled = false;
                    new Handler().postDelayed(() -> isButtonEnabled = true, chatDelay);
                    LiveChatModel liveChatModel = new LiveChatModel(loginManager.getUserId(),
                            loginManager.getUserName(), comment, ServerValue.TIMESTAMP, AppUtils.getUserImage());
                    if (Objects.equals(chatStatus, "2")) {
                        // self chat is kept locally
                        firebaseViewModel.sendLiveComment(liveChatModel, chatID);
                        liveChatModel.setPostedAt(System.currentTimeMillis());
                        localChat.add(liveChatModel);
                        liveChatAdapter.messages = localChat;
                        liveChatAdapter.notifyDataSetChanged();
                        overlayLiveChatAdapter.items = localChat;
                        overlayLiveChatAdapter.notifyDataSetChanged();
                        browserLiveOverlayChatAdapter.messages = localChat;
                        browserLiveOverlayChatAdapter.notifyDataSetChanged();
                        if (localChat.size() > 0) {
                            binding.chatSection.chatRecycler.smoothScrollToPosition(localChat.size() - 1);
                            binding.overlayChat.chatRecycler.smoothScrollToPosition(localChat.size() - 1);
                            binding.browserLiveChat.chatRecycler.smoothScrollToPosition(localChat.size() - 1);
                        }
                    }
                    else {
                        firebaseViewModel.sendLiveComment(liveChatModel, chatID);
                    }
                }
                else Toast.makeText(this, String.format(getResources().getString(R.string.chat_delay_toast), chatDelay/1000), Toast.LENGTH_SHORT).show();
            } else
                Toast.makeText(this, getResources().getString(R.string.please_enter_comment), Toast.LENGTH_SHORT).show();
        }
    }

    private void setChatModeSpinner() {
        // Items are fixed as "Self Chat" (index 0, status "2") and "All Chat" (index 1, status
        // "1"). The configured default replaces chatStatus before the spinner is set, and any
        // default other than "2" selects All Chat. Each pick reconnects chat through
        // initFirebaseChat.
        List<String> list = new ArrayList<>();
        list.add("Self Chat");
        list.add("All Chat");
        ((MaterialSpinner) binding.chatSection.chatModeSpinner).setItems(list);

        chatStatus = defaultChatModeInLive;
        ((MaterialSpinner) binding.chatSection.chatModeSpinner).setSelectedIndex(chatStatus.equals("2")?(0):(1));
        ((MaterialSpinner) binding.chatSection.chatModeSpinner).setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            if(list.get(position).equals("Self Chat")){
                chatStatus = "2";
            } else {
                chatStatus = "1";
            }
            initFirebaseChat();
        });
    }

    @Override
    public void setAdminPinnedMessages(List<? extends LiveAdminPinnedModel> arrayList) {
        // Shows the first entry with pin status "1" in the pinned card and hides the card for each
        // unpinned entry before it; a null or empty list hides it. Unpinned entries with user id
        // "-1" become chat messages, and only in self chat do they replace localChat and the shown
        // chat. Any exception is printed and ignored.
        try {
            List<LiveChatModel> list = new ArrayList<>();
            if(!AppUtils.isNullOrEmpty(arrayList))
            {
                for (LiveAdminPinnedModel adminPinnedModel : arrayList) {
                   if (adminPinnedModel.getPinstatus().equals("1")) {
                        binding.chatSection.pinnedMessage.card.setVisibility(View.VISIBLE);
                        setPinnedMessage(adminPinnedModel);
                        break;
                    } else {
                        binding.chatSection.pinnedMessage.card.setVisibility(View.GONE);
                    }
                }
                for (LiveAdminPinnedModel adminPinnedModel : arrayList) {
                    if (adminPinnedModel.getUserId().equals("-1") && adminPinnedModel.getPinstatus().equals("0")) {
                        list.add(new LiveChatModel(adminPinnedModel.getUserId(), adminPinnedModel.getUserName(), adminPinnedModel.getUserComment(), adminPinnedModel.getPostedAt(), ""));
                    }
                }
            } else {
                binding.chatSection.pinnedMessage.card.setVisibility(View.GONE);
            }
            if (chatStatus.equals("2")){
                localChat.clear();
                localChat.addAll(list);
                addCommentsToAdapter(localChat);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setPinnedMessage(LiveAdminPinnedModel arrayList) {
        // Fills the pinned card; messages from user id "-1" get a different background from user
        // messages, and the auto-link mask is only applied when the config flag allows it.
        PinnedMessageBinding pinnedMessage = binding.chatSection.pinnedMessage;
        if(enableLinksInPinnedMessage) {
            pinnedMessage.commentText.setAutoLinkMask(Linkify.ALL);
        }
        pinnedMessage.userNameText.setText(arrayList.getUserName());
        pinnedMessage.commentText.setText(arrayList.getUserComment());
        ((TextView) pinnedMessage.timeText).setText(DateFormatter.formatTime(String.valueOf(arrayList.getPostedAt())));

        if (arrayList.getUserId().equals("-1")) {
            pinnedMessage.messageLayout.setBackgroundColor(getResources().getColor(2131100186));
        } else {
            pinnedMessage.messageLayout.setBackgroundColor(getResources().getColor(R.color.live_chat_user_bg));
        }
        pinnedMessage.commentText.setTextColor(getResources().getColor(R.color.black_alpha_100));
        pinnedMessage.timeText.setTextColor(getResources().getColor(R.color.black_alpha_100));
        pinnedMessage.userNameText.setTextColor(getResources().getColor(R.color.color_F6F5FF));
    }

    private void setViewsForSpecialClass() {
        // Needs a non-null specialCourseModel, which onCreate checks before calling this.
        AppLogger.log(specialCourseModel.toString());
        binding.courseName.setText(specialCourseModel.getCourseName());
        binding.specialTitleText.setText(title);

        AppUtils.loadImage(this, binding.courseLogo, specialCourseModel.getCourseLogo());
        binding.viewCourseButton.setOnClickListener(new WebViewPlayerClickListener(this, 11));
        binding.specialCourseLayout.setOnClickListener(new WebViewPlayerClickListener(this, 12));
    }

    private void onSpecialCourseClick(View v) {
        // Opens the course slider screen for the special course id, with the isSpecial flag set.
        Intent intent = new Intent(activity, SliderCourseActivity.class);
        intent.putExtra("id", specialCourseModel.getCourseID());
        intent.putExtra("isSpecial", true);
        startActivity(intent);
    }

    private void showReportDialog() {
        // Builds a fresh dialog on each call; reportSelected is a one-element array so the option
        // and submit lambdas can share and change one flag.
        Dialog dialog = new Dialog(activity);
        dialog.setCancelable(true);
        Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.ic_radio_unselected);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogReportVideoBinding = ReportVideoDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogReportVideoBinding.getRoot());

        dialogReportVideoBinding.optionOne.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        dialogReportVideoBinding.optionTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);

        final Boolean[] reportSelected = { false };
        dialogReportVideoBinding.optionOne.setOnClickListener(v -> onReportOptionOneSelected("", reportSelected, v));
        dialogReportVideoBinding.optionTwo.setOnClickListener(v -> onReportOptionTwoSelected("", reportSelected, v));
        dialogReportVideoBinding.submitButton.setOnClickListener(v -> onSubmitReport(reportSelected, dialog, v));
        dialog.show();
    }

    private void onReportOptionOneSelected(String title, Boolean[] reportSelected, View v) {
        // Highlights option one, resets option two to white and marks that a choice was made.
        dialogReportVideoBinding.optionOne.setBackgroundResource(2131232038);
        dialogReportVideoBinding.optionTwo.setBackgroundColor(Color.WHITE);
        title.equals(dialogReportVideoBinding.optionOne.getText().toString());
        reportSelected[0] = true;
    }

    private void onReportOptionTwoSelected(String title, Boolean[] reportSelected, View v) {
        // Highlights option two, resets option one to white and marks that a choice was made.
        dialogReportVideoBinding.optionOne.setBackgroundColor(Color.WHITE);
        dialogReportVideoBinding.optionTwo.setBackgroundResource(2131232038);
        title.equals(dialogReportVideoBinding.optionTwo.getText().toString());
        reportSelected[0] = true;
    }

    private void onSubmitReport(Boolean[] reportSelected, Dialog dialog, View v) {
        // With a choice made, shows the confirmation toast and dismisses the dialog; with none,
        // the dialog stays open and a toast asks for a choice.
        if (reportSelected[0]) {
            Toast.makeText(activity, activity.getResources().getString(R.string.report_submitted), Toast.LENGTH_LONG).show();
            dialog.dismiss();
        } else
            Toast.makeText(activity, activity.getResources().getString(R.string.select_option_to_submit), Toast.LENGTH_LONG).show();
    }

    public void initFirebaseChat(){
        AppLogger.log(chatStatus);
        // The chat listener is removed in both branches, so the all-chat branch starts one fresh
        // listener through getAllLiveChat with 20. Self chat shows selfChatLayout and empties
        // whatever lists the adapters hold, which may be the shared liveChatModels or localChat.
        // Pinned messages are requested in both modes.
        if (!chatStatus.equals("2")) {
            ((LinearLayout) binding.chatSection.selfChatLayout).setVisibility(View.GONE);
            firebaseViewModel.removeLiveChatListener(chatID);
            firebaseViewModel.getAllLiveChat(this, chatID, 20);
        } else {
            ((LinearLayout) binding.chatSection.selfChatLayout).setVisibility(View.VISIBLE);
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

    @Override
    public void setChatSwitcher(boolean chatSwitcher) {
        // Off hides every input row and shows the disabled notice; on shows the main inputs and
        // only the landscape input of the active mode, browser live or overlay.
        isChatDisabled = !chatSwitcher;
        if(!chatSwitcher)
        {
            binding.chatSection.commentLayout.setVisibility(View.GONE);
            binding.chatSection.addComment.setVisibility(View.GONE);
            binding.overlayChat.inputLayout.setVisibility(View.GONE);
            binding.browserLiveChat.inputLayout.setVisibility(View.GONE);
            binding.chatSection.chatDisabledView.setVisibility(View.VISIBLE);
        }
        else {
            binding.chatSection.commentLayout.setVisibility(View.VISIBLE);
            binding.chatSection.addComment.setVisibility(View.VISIBLE);
            if(isBrowserLive) {
                binding.browserLiveChat.inputLayout.setVisibility(View.VISIBLE);
            } else {
                binding.overlayChat.inputLayout.setVisibility(View.VISIBLE);
            }
            binding.chatSection.chatDisabledView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBrowserLiveUI(boolean isBrowserLive) {
        // Stores the mode; views change right away only in full screen, and otherwise setLandscape
        // applies the mode on the next switch.
        this.isBrowserLive = isBrowserLive;
        if(isBrowserLive) {
            if(isFullScreen) {
                binding.exitFullScreen.setVisibility(View.GONE);
                binding.browserLiveChat.chatRoot.setVisibility(View.VISIBLE);
                binding.overlayChat.overlayRoot.setVisibility(View.GONE);
            }
        } else {
            if(isFullScreen) {
                binding.exitFullScreen.setVisibility(View.VISIBLE);
                binding.browserLiveChat.chatRoot.setVisibility(View.GONE);
                binding.overlayChat.overlayRoot.setVisibility(View.VISIBLE);
            }
        }
    }

    private void hideKeyboard() {
        // Toggles the soft keyboard with the HIDE_IMPLICIT_ONLY flag.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

    private void animateWaterMark(){
        // Sets up random and positionProperties, then starts a timer that runs a
        // ViewBlinkTimerTask of kind 6 at once and every 10 seconds; the timer is kept for
        // onDestroy. Setup errors are printed and ignored.
        try {
            random = new Random();

            // layout rules the watermark is moved between
            positionProperties = new ArrayList<>();
            positionProperties.add(RelativeLayout.ALIGN_PARENT_LEFT);
            positionProperties.add(RelativeLayout.ALIGN_PARENT_BOTTOM);
            positionProperties.add(RelativeLayout.ALIGN_PARENT_RIGHT);
            positionProperties.add(RelativeLayout.ALIGN_PARENT_TOP);
            positionProperties.add(RelativeLayout.CENTER_VERTICAL);
            positionProperties.add(RelativeLayout.CENTER_HORIZONTAL);
            positionProperties.add(RelativeLayout.CENTER_IN_PARENT);

            Timer myTimer = new Timer();
            waterMarkTimer = myTimer;
            myTimer.schedule(new ViewBlinkTimerTask(this, 6), 0, 10000);
        }catch (Exception e){e.printStackTrace();}
    }

    private void setWaterMark(){
        // With watermarking on, starts the timer and shows the user's watermark text; otherwise it
        // hides the text.
        if(waterMarkForVideos) {
            animateWaterMark();
            binding.watermark.watermarkText.setVisibility(View.VISIBLE);
            binding.watermark.watermarkText.setText(loginManager.getWatermarkText());
        } else {
            binding.watermark.watermarkText.setVisibility(View.GONE);
        }
    }

    private void setWatermarkLayout() {
        // Replaces the watermark's layout params with new wrap-content params that hold one random
        // rule, so each earlier rule is dropped; the static applyWatermarkLayout calls this from
        // outside.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(getChangedPosition());
        binding.watermark.watermarkText.setLayoutParams(params);
    }

    private int getChangedPosition()
    {
        // Picks one of the seven rules uniformly; animateWaterMark must have run first, since it
        // sets both fields.
        return positionProperties.get(random.nextInt(positionProperties.size()));
    }

    /** Sends what the comment dialog holds (WebViewPlayerClickListener kind 0). */
    static void sendCommentFromDialog(WebViewPlayerActivityLiveNew activity, View view) {
        String chat = com.tornevo.core.utils.InputFields.text(activity.commentDialogBinding.commentInput);
        // Empty text keeps the dialog open with a toast; otherwise the field is cleared and the
        // dialog dismissed before the send, and the inline row is shown again.
        if (AppUtils.isNullOrEmpty(chat)) {
            Toast.makeText(activity, activity.getResources().getString(R.string.please_enter_comment), Toast.LENGTH_SHORT).show();
        } else {
            activity.commentDialogBinding.commentInput.setText("");
            activity.dialog.dismiss();
            activity.chatSendOnClick(chat);
            activity.binding.chatSection.commentLayout.setVisibility(View.VISIBLE);
        }
    }

    static void openCommentDialogOnClick(WebViewPlayerActivityLiveNew activity, View view) {
        activity.initCommentDialog();
    }

    static void showReportDialogOnClick(WebViewPlayerActivityLiveNew activity, View view) {
        activity.showReportDialog();
    }

    /** Shows or hides the overlay chat list, as the overlay's chat toggle does. */
    static void toggleChatListOnClick(WebViewPlayerActivityLiveNew activity, View view) {
        // The input row opens with the list only while chat is not disabled, and the toggle icon
        // follows the list's state.
        if (activity.binding.overlayChat.chatRecycler.getVisibility() == View.VISIBLE) {
            activity.binding.overlayChat.chatRecycler.setVisibility(View.GONE);
            activity.binding.overlayChat.inputLayout.setVisibility(View.GONE);
            Glide.with(activity).load(R.drawable.ic_chat_inactive).into(activity.binding.overlayChat.chatToggle);
        } else {
            activity.binding.overlayChat.chatRecycler.setVisibility(View.VISIBLE);
            if (!activity.isChatDisabled) {
                activity.binding.overlayChat.inputLayout.setVisibility(View.VISIBLE);
            }
            Glide.with(activity).load(R.drawable.ic_chat_active).into(activity.binding.overlayChat.chatToggle);
        }
    }

    static void sendChatFromMainOnClick(WebViewPlayerActivityLiveNew activity, View view) {
        activity.sendChatFrom(activity.binding.chatSection.commentInput);
    }

    static void sendChatFromOverlayOnClick(WebViewPlayerActivityLiveNew activity, View view) {
        activity.sendChatFrom(activity.binding.overlayChat.commentInput);
    }

    static void sendChatFromBrowserOverlayOnClick(WebViewPlayerActivityLiveNew activity, View view) {
        activity.sendChatFrom(activity.binding.browserLiveChat.commentInput);
    }

    private void sendChatFrom(EditText input) {
        // Shared by the three send buttons: empty text only shows a toast, and otherwise the field
        // is cleared before chatSendOnClick runs its lock and throttle checks.
        String chat = com.tornevo.core.utils.InputFields.text(input);
        if (AppUtils.isNullOrEmpty(chat)) {
            Toast.makeText(this, getResources().getString(R.string.please_enter_comment), Toast.LENGTH_SHORT).show();
        } else {
            input.setText("");
            chatSendOnClick(chat);
        }
    }

    static void setLandscapeOnClick(WebViewPlayerActivityLiveNew activity, View view) {
        activity.setLandscape();
    }

    static void setPortraitOnClick(WebViewPlayerActivityLiveNew activity, View view) {
        activity.setPortrait();
    }

    static void toggleDescriptionOnClick(WebViewPlayerActivityLiveNew activity, View view) {
        activity.onToggleDescription(view);
    }

    static void hideQuizResultOnClick(WebViewPlayerActivityLiveNew activity, View view) {
        // Hides the quiz result card and brings the comment area back.
        activity.binding.quizResult.resultLayout.setVisibility(View.GONE);
        activity.binding.chatSection.commentsContainer.setVisibility(View.VISIBLE);
    }

    static void openSpecialCourseFromButton(WebViewPlayerActivityLiveNew activity, View view) {
        // The course button and the special-course header both open the same course screen.
        activity.onSpecialCourseClick(view);
    }

    static void openSpecialCourseOnClick(WebViewPlayerActivityLiveNew activity, View view) {
        activity.onSpecialCourseClick(view);
    }

}
