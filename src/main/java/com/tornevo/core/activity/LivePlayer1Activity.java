/*
 * Plays a live class as an embedded YouTube page next to a Firebase-backed chat, admin pinned
 * messages, polls and an optional live quiz. onCreate reads the intent extras and reduces the URL
 * to a video id, finishing when that id is blank. It then wires the views and listeners and either
 * loads the player at once or waits for setPermission. The view models answer through the listener
 * callbacks (setLiveChat, setChatSwitcher, checkUserBlockStatus, setAdminPinnedMessages,
 * setQuizLayout), which redraw the views. The shared chatStatus field picks the remote chat feed
 * or the local list. Lifecycle methods add and remove presence and Firebase listeners, all keyed
 * by the video id held in url.
 */
package com.tornevo.core.activity;

import helpers.ActivityHelper;
import com.facebook.login.LoginManager;

import formatting.DateFormatter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.core.content.ContextCompat;

import databinding.BannerBinding;

import logging.AppLogger;

import shorts.FragmentShortsBinding;

import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.GraphResponse;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

import config.BuildFlags;

import databinding.CommentDialogBinding;
import databinding.LivePlayer1Binding;
import databinding.PollLayoutBinding;
import databinding.ReportVideoDialogBinding;

import config.AppConfig;
import helpers.PollHelper;

import androidx.appcompat.content.res.AppCompatResources;

import listeners.LiveChatListener;
import listeners.PermissionListener;
import listeners.PinnedMessageListener;
import listeners.VideoPermissionListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.adapter.LiveChatAdapter;
import com.tornevo.core.model.LiveAdminPinnedModel;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.LiveQuizQuestionModel;
import com.tornevo.core.model.LiveQuizResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.LiveQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.youtube.YTubePlayerView;
import com.bumptech.glide.Glide;
import com.google.firebase.database.ServerValue;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * It implements the chat, permission, pinned-message and video-permission listener interfaces, so
 * the view models can push results back into this screen. The numbered helper listeners and
 * runnables reach its private methods through the static wrappers below.
 */
public class LivePlayer1Activity extends CustomAppCompatActivity implements LiveChatListener, PermissionListener, PinnedMessageListener, VideoPermissionListener {

    LivePlayer1Binding binding;
    /**
     * url starts as the raw extra and is replaced in onCreate by the extracted video id. That id
     * is both the embed path and the key for every Firebase listener. chatStatus "2" is the
     * self-chat mode set by applyChatMode, and any other value selects the shared feed.
     */
    String url, chatStatus = "";
    String classid;
    private String courseID;
    private String liveCourseID;
    private YTubePlayerView youTubeView;
    /**
     * Read with getInt from the extras bundle, so it is 0 when the extra is absent. It is
     * forwarded unchanged to the watch and permission calls.
     */
    private int ytFlag;
    /**
     * The list handed to the adapter at construction. addCommentsToAdapter and chatSendOnClick
     * later replace adapter.messages with other lists, so this one is only the starting content.
     */
    List<LiveChatModel> liveChatModels;
    /**
     * Defaults to 0 when the extra is missing, and quiz setup runs only for positive values.
     */
    private int liveQuizId;
    LoginPrefs loginManager;
    private VideoRecordViewModel videoRecordViewModel;
    private FirebaseViewModel firebaseViewModel;
    private LiveChatAdapter liveChatAdapter;
    /**
     * Holds the messages shown in self-chat mode: locally sent comments plus unpinned admin
     * messages. setAdminPinnedMessages clears and refills it.
     */
    private List<LiveChatModel> localChat;
    private LiveQuizViewModel liveQuizViewModel;
    /**
     * A single comment dialog built once in onCreate. initCommentDialog re-sizes and re-shows it
     * on every open.
     */
    private Dialog dialog;
    /**
     * Send throttle. chatSendOnClick clears it, and unlockChatButton sets it back once chatDelay
     * milliseconds have passed.
     */
    private boolean isButtonEnabled = true;
    private CommentDialogBinding commentDialogBinding;
    private ReportVideoDialogBinding dialogReportVideoBinding;
    /**
     * options, optionsButton and optionsImage are parallel lists filled in getLiveQuiz. Index i in
     * each one is quiz option i+1, from 0 to 4.
     */
    private List<TextView> options = new ArrayList<>();
    private List<LinearLayout> optionsButton = new ArrayList<>();
    private List<ImageView> optionsImage = new ArrayList<>();
    private Drawable defaultDrawable;
    /**
     * Scratch fields the loop in refreshQuestionUI rewrites for each option before using them.
     */
    private String optionText = "";
    private String optionImage = "";
    private LiveQuizQuestionModel liveQuizQuestionModel;
    /**
     * Per-question guard that refreshQuestionUI resets. The view model's last-question id provides
     * a second guard that lasts longer.
     */
    private boolean isAnswered;
    private Handler handler = new Handler();
    private final AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Milliseconds. It is divided by 1000 for the wait message, so 3000 shows as 3 and 2500 as 2.
     */
    private int chatDelay = AppConfig.getChatDelay();
    private int chatCharacterLimit = AppConfig.getChatCharacterLimit();
    /**
     * Set from checkUserBlockStatus. When true, chatSendOnClick refuses to send.
     */
    private Boolean isChatLocked = false;
    private PollHelper pollHelper;
    /**
     * Self reference used as the Context in callbacks and toasts.
     */
    private LivePlayer1Activity activity;

    // Static entry points used by the listener classes of this activity
    public static void invokeSendCommentFromDialog(LivePlayer1Activity activity, View view) {
        activity.sendCommentFromDialog(view);
    }

    public static void invokeShowCommentDialog(LivePlayer1Activity activity, View view) {
        activity.showCommentDialog(view);
    }

    public static void invokeShowReportDialogClick(LivePlayer1Activity activity, View view) {
        activity.showReportDialogClick(view);
    }

    public static void invokeToggleDescriptionView(LivePlayer1Activity activity, View view) {
        activity.toggleDescriptionView(view);
    }

    public static void invokeValidateReport(LivePlayer1Activity activity, Boolean[] isSelected, Dialog dialog, View view) {
        activity.validateReport(isSelected, dialog, view);
    }

    public static void invokeMarkOptionOneSelected(LivePlayer1Activity activity, Boolean[] isSelected, View view) {
        // An empty option text is passed, and markOptionOneSelected only compares against it, so
        // the value has no effect on the selection.
        activity.markOptionOneSelected("", isSelected, view);
    }

    public static void invokeFocusCommentInput(LivePlayer1Activity activity) {
        activity.focusCommentInput();
    }

    public static void invokeClearFacebookSession(GraphResponse callback) {
        clearFacebookSession(callback);
    }

    public static void invokeSubmitAnswer(LivePlayer1Activity activity) {
        activity.submitAnswer();
    }

    public static void invokeSendChatFromInput(LivePlayer1Activity activity, View view) {
        activity.sendChatFromInput(view);
    }

    /**
     * The text, image and button entry points all lead to the same checkOption. Any tap on an
     * option submits that option's 1-based number.
     */
    public static void invokeCheckOptionFromText(LivePlayer1Activity activity, int selectedAnswer, View view) {
        activity.checkOption(selectedAnswer, view);
    }

    public static void invokeApplyChatMode(LivePlayer1Activity activity, ArrayList list, MaterialSpinner materialSpinner,
            int position, long id, String item) {
        activity.applyChatMode(list, materialSpinner, position, id, item);
    }

    public static void invokeUnlockChatButton(LivePlayer1Activity activity) {
        activity.unlockChatButton();
    }

    public static void invokeCheckOptionFromImage(LivePlayer1Activity activity, int selectedAnswer, View view) {
        activity.checkOption(selectedAnswer, view);
    }

    public static void invokeHideQuizResult(LivePlayer1Activity activity, View view) {
        activity.hideQuizResult(view);
    }

    public static void invokeRestoreChatAfterDialog(LivePlayer1Activity activity, DialogInterface dialogInterface) {
        activity.restoreChatAfterDialog(dialogInterface);
    }

    public static void invokeCheckOptionFromButton(LivePlayer1Activity activity, int selectedAnswer, View view) {
        activity.checkOption(selectedAnswer, view);
    }

    public static void invokeMarkOptionTwoSelected(LivePlayer1Activity activity, Boolean[] isSelected, View view) {
        activity.markOptionTwoSelected("", isSelected, view);
    }

    /**
     * Does the same work as invokeRestoreChatAfterDialog, and submitReport below likewise repeats
     * invokeValidateReport.
     */
    public static void handleDialogDismiss(LivePlayer1Activity activity, DialogInterface dialogInterface) {
        activity.restoreChatAfterDialog(dialogInterface);
    }

    public static void submitReport(LivePlayer1Activity activity, Boolean[] isSelected, Dialog dialog, View view) {
        activity.validateReport(isSelected, dialog, view);
    }

    @SuppressLint("SetTextI18n")
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window if either build flag
        // asks for it.
        if (BuildFlags.screenshotBlocked || BuildFlags.recordingBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Keeps the display awake while the live stream plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = LivePlayer1Binding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // Must be set before any callback uses activity as a Context.
        activity = this;
        liveQuizViewModel = new ViewModelProvider(this).get(LiveQuizViewModel.class);
        loginManager = new LoginPrefs(this);
        youTubeView = new YTubePlayerView(this);
        youTubeView.setInstanseOfActivity(this);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_chevron_left_white_24dp);
        }
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);

        liveChatModels = new ArrayList<>();
        localChat = new ArrayList<>();
        // The comment dialog and its binding are created here once. Send and dismiss handlers
        // attached later all act on this same instance.
        dialog = new Dialog(this);
        commentDialogBinding = CommentDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(commentDialogBinding.root);

        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        Intent intent = getIntent();

        url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        classid = intent.getStringExtra("classid");
        chatStatus = intent.getStringExtra("chat_status");
        courseID = intent.getStringExtra("courseID");
        liveCourseID = intent.getStringExtra("liveCourseID");
        // getExtras().getInt returns 0 when the key is missing, the same default getIntExtra gives
        // liveQuizId below.
        ytFlag = intent.getExtras().getInt("ytFlag");
        liveQuizId = intent.getIntExtra("live_quiz_id", 0);

        AppLogger.log(url);
        // Turns the incoming URL into a bare video id. A blank result ends the activity here, so
        // none of the listeners below are registered without a key.
        url = AppUtils.extractVideoId(url);
        AppLogger.log(url);
        if (AppUtils.isBlank(url)) {
            Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        try {
            // Tablets use the landscape height dimension and phones the portrait one. A missing
            // dimension is logged and the container keeps its layout height.
            if (AppUtils.isTablet(this)) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        getResources().getDimensionPixelSize(R.dimen.appx_video_player_height_landscape));
                binding.playerContainer.setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        getResources().getDimensionPixelSize(R.dimen.appx_video_player_height_potrait));
                binding.playerContainer.setLayoutParams(layoutParams);
            }

        } catch (Resources.NotFoundException ignored) {
            AppLogger.error();
        }
        // The input, comment button and chat-off banner all start hidden. checkUserBlockStatus or
        // setChatSwitcher reveals the right ones once Firebase answers.
        binding.chatLayout.chatInputLayout.setVisibility(View.GONE);
        binding.chatLayout.commentButton.setVisibility(View.GONE);
        binding.chatLayout.chatOffLayout.setVisibility(View.GONE);

        binding.title.setText(title);

        // Both the inline input and the dialog input are capped at chatCharacterLimit characters.
        binding.chatLayout.chatInput.setFilters(AppUtils.getLengthFilter(chatCharacterLimit));
        commentDialogBinding.commentInput.setFilters(AppUtils.getLengthFilter(chatCharacterLimit));

        // When the configuration enables video permission, nothing is loaded here. The embed loads
        // only if the view model reports permission through setPermission(true).
        if (AppUtils.isVideoPermissionEnabled(dashboardViewModel.getConfigurationModel())) {
            getVideoPermission();
        } else {
            binding.playerView.loadUrl("https://www.youtube.com/embed/" + url);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        DividerItemDecoration itemDecorator = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this,
                R.drawable.chat_recyclerview_divider);
        // Throws if the divider drawable cannot be resolved, which aborts onCreate.
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        itemDecorator.setDrawable(drawable);
        binding.chatLayout.chatRecycler.addItemDecoration(itemDecorator);

        binding.chatLayout.chatRecycler.setLayoutManager(linearLayoutManager);
        // The adapter starts with liveChatModels, but its messages field is reassigned later
        // rather than this list being changed.
        liveChatAdapter = new LiveChatAdapter(this, liveChatModels);
        binding.chatLayout.chatRecycler.setAdapter(liveChatAdapter);

        binding.chatLayout.chatRecycler.addItemDecoration(new DividerItemDecoration(Appx.instance, DividerItemDecoration.VERTICAL));

        // The integer passed to LivePlayerClickListener tells that shared class which action this
        // view triggers. Each view gets its own code.
        binding.chatLayout.commentButton.setOnClickListener(new LivePlayerClickListener(this,1));

        dialog.setOnDismissListener(new ExoLiveDismissListener(this,1));

        binding.chatLayout.sendButton.setOnClickListener(new LivePlayerClickListener(this,2));

        // Called after the earlier action bar setup, so the back icon set here replaces the one
        // chosen a few lines up.
        setDisplayMode();

        // The quiz UI and its fetch start only when a positive quiz id arrived in the intent.
        if (liveQuizId > 0) {
            getLiveQuiz();
        }

        binding.reportButton.setVisibility(AppConfig.isReportDisabled() ? View.GONE : View.VISIBLE);
        binding.reportButton.setOnClickListener(new LivePlayerClickListener(this,3));

        binding.chatLayout.detailsToggle.setOnClickListener(new LivePlayerClickListener(this,4));
        // The poll helper is keyed by the same video id and is released in onDestroy.
        pollHelper = new PollHelper(this, url, firebaseViewModel, (PollLayoutBinding) binding.chatLayout.pollLayout, null, FragmentShortsBinding.inflate(getLayoutInflater()), binding.chatLayout.pollContainer, null);
        firebaseViewModel.checkUserBlockStatus(this, loginManager.getUserId());
        firebaseViewModel.listenToChatSwitcher(this, url);
        // In self-chat mode ("2") the mode spinner is hidden, so the user cannot switch. Otherwise
        // setChatModeSpinner also overwrites chatStatus with the value from AppConfig.
        if(!chatStatus.equals("2")) {
            setChatModeSpinner();
        }else{
            binding.chatLayout.chatModeSpinner.setVisibility(View.GONE);
        }
        // Runs after the spinner step, so it subscribes using whatever chatStatus that step left.
        initFirebaseChat();
        // Checked after the listeners are registered. Finishing here leads to onDestroy, which
        // removes them again.
        if (ActivityHelper.isRestricted(activity)) {
            finish();
            return;
        }
        videoRecordViewModel.postWatchVideo(
                courseID,
                liveCourseID,
                ytFlag,
                LivePlayer1Activity.this
        );
    }

    /**
     * Applies a fixed light palette to the toolbar, title, chat area, player and input. Colors
     * come from the theme-less getColor.
     */
    @SuppressWarnings("deprecation")
    public void setDisplayMode() {
        binding.mainLayout.setBackgroundColor(getResources().getColor(R.color.nb_white));
        binding.toolbarLayout.toolbar.setBackgroundColor(getResources().getColor(R.color.appPrimary_light));
        binding.title.setTextColor(getResources().getColor(R.color.nb_white_grey));
        binding.chatLayout.chatTitle.setTextColor(getResources().getColor(R.color.nb_white_grey));
        binding.chatLayout.divider.setBackgroundColor(getResources().getColor(R.color.text_grey));
        binding.chatLayout.bottomDivider.setBackgroundColor(getResources().getColor(R.color.text_grey));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.rounded_back_white);
        binding.playerView.setBackgroundColor(getResources().getColor(R.color.off_white));
        binding.root.setBackgroundColor(getResources().getColor(R.color.nb_white));
        binding.chatLayout.chatInput.setBackground(getResources().getDrawable(R.drawable.rounded_stroke_faded_grey_r6));
        binding.chatLayout.chatInput.setTextColor(getResources().getColor(R.color.nb_white_grey));
        binding.chatLayout.chatInput.setHintTextColor(getResources().getColor(R.color.grey));
    }

    /**
     * Drops every message whose postedAt is still null, sorts the rest with AppUtils.sortChatList,
     * and makes that new list the adapter's data. Example: three messages with one lacking
     * postedAt gives two rows and a scroll to position 1. Only the smooth scroll is guarded
     * against an empty list.
     */
    @SuppressLint({"NotifyDataSetChanged", "SuspiciousIndentation"})
    private void addCommentsToAdapter(List<LiveChatModel> comments) {
        ArrayList<LiveChatModel> filteredChats = new ArrayList<>();
        for (LiveChatModel chat : comments) {
            if (chat.getPostedAt() != null) {
                filteredChats.add(chat);
            }
        }
        AppLogger.log(filteredChats.size());

        AppUtils.sortChatList(filteredChats);
        liveChatAdapter.messages = filteredChats;
        if (filteredChats.size() > 0) {
            binding.chatLayout.chatRecycler.smoothScrollToPosition(filteredChats.size() - 1);
        }

        liveChatAdapter.notifyDataSetChanged();
        binding.chatLayout.chatRecycler.scrollToPosition(liveChatAdapter.messages.size() - 1);
    }
    /**
     * Labels sit at index 0 "Self Chat" and 1 "All Chat". applyChatMode compares the selected item
     * to the text "Self Chat", so the two strings must stay in step.
     */
    private void setChatModeSpinner() {
        ArrayList<String> chatMode = new ArrayList<>();
        chatMode.add("Self Chat");
        chatMode.add("All Chat");

        binding.chatLayout.chatModeSpinner.setItems(chatMode);
        binding.chatLayout.chatModeSpinner.setSelectedIndex(0);

        // chatStatus now comes from AppConfig rather than the intent, even though the spinner
        // starts on index 0.
        chatStatus = AppConfig.getChatStatus();

        binding.chatLayout.chatModeSpinner.setOnItemSelectedListener(new ListSpinnerListener(9, this,chatMode));
    }

    /**
     * The reply arrives asynchronously in setPermission, which either loads the embed or finishes
     * the activity.
     */
    private void getVideoPermission() {
        videoRecordViewModel.getVideoPermission(courseID, liveCourseID, ytFlag, LivePlayer1Activity.this, "2");
    }


    /**
     * Opens the comment dialog full width at the bottom of the screen. The inline input is
     * disabled and hidden while the dialog is up, and restoreChatAfterDialog undoes both.
     */
    private void initCommentDialog() {
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        binding.chatLayout.chatInput.setEnabled(false);

        // Send button
        commentDialogBinding.sendButton.setOnClickListener(new LivePlayerClickListener(this,0));

        binding.chatLayout.chatInputLayout.setVisibility(View.GONE);
        // The focus runnable is posted after show() so the dialog input already has a window when
        // the keyboard is requested.
        dialog.show();
        // Request focus after a small delay
        commentDialogBinding.commentInput.postDelayed(new LivePlayerRunnable(this,1), 200);
    }

    /**
     * Runs chatDelay milliseconds after a send and reopens the throttle.
     */
    private void unlockChatButton() {
        isButtonEnabled = true;
    }


    /**
     * Outside self-chat mode it hides the self-chat layout and subscribes to the shared feed,
     * passing 20. In mode "2" it detaches that feed and empties the adapter. Both paths subscribe
     * to pinned messages, which fill localChat in self-chat mode.
     */
    @SuppressLint("SetTextI18n")
    public void initFirebaseChat() {
        if (!chatStatus.equals("2")) {
            ((LinearLayout) binding.chatLayout.selfChatLayout).setVisibility(View.GONE);
            firebaseViewModel.getAllLiveChat(this, url, 20);
        } else {
            ((LinearLayout) binding.chatLayout.selfChatLayout).setVisibility(View.VISIBLE);
            firebaseViewModel.removeLiveChatListener(url);
            // Clearing through the adapter empties whatever list it currently holds. After a
            // self-chat send, that list is localChat itself.
            liveChatAdapter.messages.clear();
            liveChatAdapter.notifyDataSetChanged();
        }

        firebaseViewModel.getAdminPinnedMessages(this, url);
    }

    /**
     * Checks run in a fixed order: chat lock, then empty text, then the throttle. A send clears
     * isButtonEnabled and posts the unlock runnable with chatDelay as the delay. Every accepted
     * message goes to Firebase with a server timestamp. In shared mode it shows up only when the
     * feed echoes it back through setLiveChat.
     */
    private void chatSendOnClick(String userInput) {
        if (isChatLocked) {
            Toast.makeText(this, getResources().getString(R.string.no_chat_allowed_live_chat), Toast.LENGTH_SHORT).show();
        } else {
            if (userInput.length() > 0) {
                if (isButtonEnabled) {
                    // Disable the button.
                    isButtonEnabled = false;

                    // Delay enabling the chatButton for n milliseconds
                    new Handler().postDelayed(new LivePlayerRunnable(this,0), chatDelay);
                    LiveChatModel liveChatModel = new LiveChatModel(loginManager.getUserId(),
                            loginManager.getName(), userInput, ServerValue.TIMESTAMP, AppUtils.getUserImage());
                    // Self-chat mode also shows the message at once from localChat. Its local copy
                    // gets the device time as postedAt so addCommentsToAdapter's null filter keeps
                    // it.
                    if (Objects.equals(chatStatus, "2")) {
                        firebaseViewModel.sendLiveComment(liveChatModel, url);
                        liveChatModel.setPostedAt(System.currentTimeMillis());
                        localChat.add(liveChatModel);
                        liveChatAdapter.messages = localChat;
                        liveChatAdapter.notifyDataSetChanged();
                        if (localChat.size() > 0) {
                            binding.chatLayout.chatRecycler.smoothScrollToPosition(localChat.size() - 1);
                        }
                    } else {
                        firebaseViewModel.sendLiveComment(liveChatModel, url);
                    }
                } else {
                    Toast.makeText(this, String.format(getResources().getString(R.string.double_tap_msg),
                            chatDelay / 1000), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.no_comment_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Uses liveQuizQuestionModel, which only setQuizLayout assigns, so this needs a question to
     * have arrived first.
     */
    private void submitAnswer() {
        liveQuizViewModel.submitAnswer(activity, url, liveQuizQuestionModel.getId());
    }

    /**
     * Swaps the chat section for the quiz layout, starts the fetch, and fills the three parallel
     * option lists in option order 1 to 5. It runs once from onCreate, and a second call would add
     * duplicate entries to the lists.
     */
    private void getLiveQuiz() {
        binding.chatLayout.chatSection.setVisibility(View.GONE);
        binding.liveQuizLayout.quizLayout.setVisibility(View.VISIBLE);
        liveQuizViewModel.fetchLiveQuiz(this, url);
        defaultDrawable = ContextCompat.getDrawable(Appx.instance, R.drawable.live_quiz_option_background);
        options.add(binding.liveQuizLayout.option1Text);
        options.add(binding.liveQuizLayout.option2Text);
        options.add(binding.liveQuizLayout.option3Text);
        options.add(binding.liveQuizLayout.option4Text);
        options.add(binding.liveQuizLayout.option5Text);
        optionsButton.add(binding.liveQuizLayout.option1Button);
        optionsButton.add(binding.liveQuizLayout.option2Button);
        optionsButton.add(binding.liveQuizLayout.option3Button);
        optionsButton.add(binding.liveQuizLayout.option4Button);
        optionsButton.add(binding.liveQuizLayout.option5Button);
        optionsImage.add(binding.liveQuizLayout.option1Image);
        optionsImage.add(binding.liveQuizLayout.option2Image);
        optionsImage.add(binding.liveQuizLayout.option3Image);
        optionsImage.add(binding.liveQuizLayout.option4Image);
        optionsImage.add(binding.liveQuizLayout.option5Image);
        setOnClickListeners();
    }

    /**
     * Passes 1-based answer numbers (i+1), so the first option reports 1. The last argument is
     * different for the button, image and text of each option.
     */
    public void setOnClickListeners() {
        for (int i = 0; i < optionsButton.size(); i++) {
            optionsButton.get(i).setOnClickListener(new LiveOptionClickListener(this,i+1,0));
        }
        for (int i = 0; i < optionsImage.size(); i++) {
            optionsImage.get(i).setOnClickListener(new LiveOptionClickListener(this,i+1,1));
        }
        for (int i = 0; i < options.size(); i++) {
            options.get(i).setOnClickListener(new LiveOptionClickListener(this,i+1,2));
        }
    }

    @SuppressLint("SetTextI18n")
    public void refreshQuestionUI(LiveQuizQuestionModel livequestion) {
        if (livequestion != null) {
            binding.liveQuizLayout.quizLayout.setVisibility(View.VISIBLE);
            showAllViews(true);
            livequestion.toString();
            AppLogger.log();
            // A new delivery of a question opens the local guard again. checkAnswer still blocks a
            // second answer through the stored question id.
            isAnswered = false;
            binding.liveQuizLayout.questionText.setText(livequestion.getQuestion());
            for (int i = 0; i < options.size(); i++) {
                options.get(i).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                options.get(i).setClickable(true);
                // The background is compared to defaultDrawable by reference. The text color is
                // only reset inside this branch.
                if (optionsButton.get(i).getBackground() != defaultDrawable) {
                    optionsButton.get(i).setBackgroundResource(R.drawable.live_quiz_option_background);
                    options.get(i).setTextColor(ContextCompat.getColor(activity, R.color.text_grey));
                }
                switch (i) {
                    case 0:
                        optionText = livequestion.getOption_1();
                        optionImage = livequestion.getOption_image_1();
                        break;
                    case 1:
                        optionText = livequestion.getOption_2();
                        optionImage = livequestion.getOption_image_2();
                        break;
                    case 2:
                        optionText = livequestion.getOption_3();
                        optionImage = livequestion.getOption_image_3();
                        break;
                    case 3:
                        optionText = livequestion.getOption_4();
                        optionImage = livequestion.getOption_image_4();
                        break;
                    case 4:
                        optionText = livequestion.getOption_5();
                        optionImage = livequestion.getOption_image_5();
                        break;
                }
                options.get(i).setText(optionText);
                Glide.with(getApplicationContext())
                        .load(optionImage).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(optionsImage.get(i));

                if (optionImage == null || optionImage.isEmpty()) {
                    optionsImage.get(i).setVisibility(View.GONE);
                } else {
                    optionsImage.get(i).setVisibility(View.VISIBLE);
                    Glide.with(getApplicationContext())
                            .load(optionImage).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(optionsImage.get(i));
                }

                if (optionText == null || optionText.isEmpty()) {
                    optionsButton.get(i).setVisibility(View.GONE);
                } else {
                    optionsButton.get(i).setVisibility(View.VISIBLE);
                }
            }
            if (livequestion.getQuestion_image() == null || livequestion.getQuestion_image().isEmpty()) {
                binding.liveQuizLayout.questionImage.setVisibility(View.GONE);
            } else {
                binding.liveQuizLayout.questionImage.setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext())
                        .load(livequestion.getQuestion_image()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.liveQuizLayout.questionImage);
            }
            binding.liveQuizLayout.answerStatus.setText(getResources().getString(R.string.selected_answer));
            // Integer.parseInt throws if the answer field is not numeric. The saved choice is
            // 1-based, so 1 is subtracted to index the lists.
            if (liveQuizViewModel.getLiveQuizLastQuestionId().equals(livequestion.getId())) {
                binding.liveQuizLayout.answerStatus.setVisibility(View.VISIBLE);
                int lastSelectedAnswer = liveQuizViewModel.getLiveQuizLastSelectedAnswer();
                if (lastSelectedAnswer > 0) {
                    int correctAnswer = Integer.parseInt(livequestion.getAnswer());
                    highlightCorrectAnswer(correctAnswer - 1);
                    if (correctAnswer != liveQuizViewModel.getLiveQuizLastSelectedAnswer()) {
                        highlightWrongAnswer(liveQuizViewModel.getLiveQuizLastSelectedAnswer() - 1);
                    }
                }
            } else {
                binding.liveQuizLayout.answerStatus.setVisibility(View.GONE);
            }

            binding.liveQuizLayout.optionsLayout.setVisibility(View.VISIBLE);
        } else {
            binding.liveQuizLayout.optionsLayout.setVisibility(View.GONE);
            binding.liveQuizLayout.answerStatus.setVisibility(View.VISIBLE);
            showAllViews(false);
            binding.liveQuizLayout.answerStatus.setText(getResources().getString(R.string.wait_for_the_next_quiz_question));
        }
    }

    /**
     * Toggles only the question label, image, text and the option text views. The option buttons
     * keep their visibility.
     */
    private void showAllViews(boolean visible) {
        binding.liveQuizLayout.questionLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.liveQuizLayout.questionImage.setVisibility(visible ? View.VISIBLE : View.GONE);
        for (TextView option : options) {
            option.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        binding.liveQuizLayout.questionText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The first guard uses the view model's last-question id, which outlives this activity
     * instance, so each question takes one answer. The question id and choice are saved before the
     * isAnswered check. Example: answer "2" and choice 4 paints index 1 green and index 3 red.
     * Choice 2 raises the right-answer count and posts runnable code 2 after 1000 ms.
     */
    private void checkAnswer(int selectedAnswer) {
        if (liveQuizViewModel.getLiveQuizLastQuestionId().equals(liveQuizQuestionModel.getId())) {
            return;
        }
        liveQuizViewModel.setLiveQuizLastQuestionId(liveQuizQuestionModel.getId());
        liveQuizViewModel.setLiveQuizLastSelectedAnswer(selectedAnswer);
        binding.liveQuizLayout.answerStatus.setVisibility(View.VISIBLE);
        if (isAnswered) {
            return;
        }
        isAnswered = true;
        int correctAnswer = Integer.parseInt(liveQuizQuestionModel.getAnswer());
        highlightCorrectAnswer(correctAnswer - 1);
        if (selectedAnswer != correctAnswer) {
            highlightWrongAnswer(selectedAnswer - 1);
        } else {
            liveQuizViewModel.setRightAnswerCount(liveQuizViewModel.getRightAnswerCount() + 1);
            handler.postDelayed(new LivePlayerRunnable(this,2), 1000);
        }
    }

    /**
     * Takes a 0-based index. Any value outside 0..4 throws IndexOutOfBoundsException from the
     * option lists.
     */
    public void highlightCorrectAnswer(int correctAnswer) {
        optionsButton.get(correctAnswer).setBackgroundResource(R.drawable.quiz_live_option_true_background);
    }

    /**
     * Also turns the option text white so it stays readable on the wrong-answer background.
     */
    public void highlightWrongAnswer(int selectedAnswer) {
        optionsButton.get(selectedAnswer).setBackgroundResource(R.drawable.quiz_live_option_false_background);
        options.get(selectedAnswer).setTextColor(Color.WHITE);
    }

    @SuppressLint("SetTextI18n")
    private void setLiveQuizResult(LiveQuizResponseModel liveQuizResponseModel) {
        binding.chatLayout.chatSection.setVisibility(View.GONE);
        binding.liveQuizLayout.quizLayout.setVisibility(View.GONE);
        binding.quizResultLayout.resultLayout.setVisibility(View.VISIBLE);
        int passingNumber = (liveQuizResponseModel.getTotal_question() / 2);

        if (liveQuizViewModel.getRightAnswerCount() <= passingNumber) {
            binding.quizResultLayout.resultIcon.setImageResource(R.drawable.ic_fail);
            binding.quizResultLayout.scoreText.setTextColor(ContextCompat.getColor(Appx.instance, R.color.failed_quiz_coler));
            binding.quizResultLayout.resultMessage.setText(Appx.instance.getResources().getString(R.string.failed_quiz));
        } else {
            binding.quizResultLayout.resultIcon.setImageResource(R.drawable.ic_check_circle_grey_24dp);
            binding.quizResultLayout.scoreText.setTextColor(ContextCompat.getColor(Appx.instance, R.color.core_color));
            binding.quizResultLayout.resultMessage.setText(Appx.instance.getResources().getString(R.string.quiz_completed));
        }

        binding.quizResultLayout.scoreText.setText(liveQuizViewModel.getRightAnswerCount() + "/" + liveQuizResponseModel.getTotal_question());

        binding.quizResultLayout.closeButton.setOnClickListener(new LivePlayerClickListener(this,5));
    }

    /**
     * The input is cleared before chatSendOnClick runs, so text rejected for a chat lock or the
     * throttle is not restored.
     */
    private void sendChatFromInput(View v) {
        String userInput = com.tornevo.core.utils.InputFields.text(binding.chatLayout.chatInput);
        if (AppUtils.isBlank(userInput)) {
            Toast.makeText(this, getResources().getString(R.string.no_comment_error), Toast.LENGTH_SHORT).show();
        } else {
            binding.chatLayout.chatInput.setText("");
            chatSendOnClick(userInput);
        }
    }

    /**
     * dismiss() fires the dialog's dismiss listener before the message is sent. The inline input
     * layout is then shown again.
     */
    private void sendCommentFromDialog(View view) {
        String userInput = com.tornevo.core.utils.InputFields.text(commentDialogBinding.commentInput);
        if (AppUtils.isBlank(userInput)) {
            Toast.makeText(this, getResources().getString(R.string.no_comment_error), Toast.LENGTH_SHORT).show();
        } else {
            // Clear input
            commentDialogBinding.commentInput.setText("");
            dialog.dismiss();
            chatSendOnClick(userInput);
            binding.chatLayout.chatInputLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showCommentDialog(View view) {
        initCommentDialog();
    }

    private void focusCommentInput() {
        openKeyboard(commentDialogBinding.commentInput);
    }

    /**
     * Forces the soft keyboard through toggleSoftInputFromWindow, then asks for it again with
     * showSoftInput before moving focus to the field.
     */
    private void openKeyboard(EditText editText) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInputFromWindow(editText.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);

        editText.requestFocus();
    }

    /**
     * Undoes initCommentDialog: scrolls to the newest row, re-enables and shows the inline input,
     * and closes the keyboard.
     */
    private void restoreChatAfterDialog(DialogInterface dialog) {
        binding.chatLayout.chatRecycler.scrollToPosition(liveChatAdapter.messages.size() - 1);
        binding.chatLayout.chatInput.setEnabled(true);
        binding.chatLayout.chatInputLayout.setVisibility(View.VISIBLE);
        hideKeyboard();
    }

    /**
     * Uses the decor view's window token, so the keyboard closes whichever view holds focus.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE
        );
        imm.hideSoftInputFromWindow(
                getWindow().getDecorView().getWindowToken(),
                0
        );
    }

    /**
     * Maps the selected label to a mode: "Self Chat" gives "2" and anything else gives "1".
     * initFirebaseChat then re-subscribes for that mode.
     */
    private void applyChatMode(List list, MaterialSpinner materialSpinner, int position, long id, String item) {
        if (list.get(position).equals("Self Chat")) {
            chatStatus = "2";
        } else {
            chatStatus = "1";
        }
        initFirebaseChat();
    }

    /**
     * Closes the result card and brings the chat section back.
     */
    private void hideQuizResult(View view) {
        binding.quizResultLayout.resultLayout.setVisibility(View.GONE);
        binding.chatLayout.chatSection.setVisibility(View.VISIBLE);
    }

    private void checkOption(int selectedAnswer, View view) {
        checkAnswer(selectedAnswer);
    }

    /**
     * Callback from the shared feed. The list is cast to LiveChatModel and passed on for filtering
     * and sorting.
     */
    @Override
    public void setLiveChat(@NonNull List<? extends LiveChatModel> liveChatModels) {
        AppLogger.log(liveChatModels.size());
        addCommentsToAdapter((List<LiveChatModel>) liveChatModels);
    }

    @Override
    public void checkUserBlockStatus(boolean isBlocked) {
        binding.chatLayout.chatInputLayout.setVisibility(View.VISIBLE);
        binding.chatLayout.commentButton.setVisibility(View.VISIBLE);
        binding.chatLayout.chatOffLayout.setVisibility(View.GONE);

        isChatLocked = isBlocked;
    }

    @Override
    public void setChatSwitcher(boolean isChatOn) {
        if (!isChatOn) {
            binding.chatLayout.chatInputLayout.setVisibility(View.GONE);
            binding.chatLayout.commentButton.setVisibility(View.GONE);
            binding.chatLayout.chatOffLayout.setVisibility(View.VISIBLE);
        } else {
            binding.chatLayout.chatInputLayout.setVisibility(View.VISIBLE);
            binding.chatLayout.chatOffLayout.setVisibility(View.GONE);
            binding.chatLayout.commentButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideQuizLayout() {
        showAllViews(false);
    }

    @Override
    public void logoutFromFacebook() {
        AccessToken currentAccessToken = AccessTokenManager.getInstance().getCurrentAccessToken();
        if (currentAccessToken == null) {
            return;
        }

        new GraphRequest(
                currentAccessToken,
                "/me/permissions/",
                null,
                HttpMethod.DELETE,
                new GraphCallback(3)
        ).executeAsync();
    }

    /**
     * Clears the Facebook SDK's local login state through LoginManager.
     */
    private static void clearFacebookSession(GraphResponse callback) {
        LoginManager.getInstance().logOut();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public void setLandscape() {
        try {
            getSupportActionBar().hide();
        } catch (Exception ignored) {}

        firebaseViewModel.removeLiveChatListener(url);
        firebaseViewModel.removeAdminOrPinnedListener(url);
        binding.title.setVisibility(View.INVISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        binding.playerContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.playerContainer.requestLayout();
        binding.chatLayout.chatRecycler.setVisibility(View.INVISIBLE);
        binding.chatLayout.chatInput.setVisibility(View.INVISIBLE);
        binding.chatLayout.sendButton.setVisibility(View.INVISIBLE);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public void setPotrait() {
        initFirebaseChat();
        binding.playerContainer.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.player_portrait_height);
        binding.playerContainer.requestLayout();
        getSupportActionBar().show();
        binding.title.setVisibility(View.VISIBLE);
        binding.chatLayout.chatRecycler.setVisibility(View.VISIBLE);
        binding.chatLayout.chatInput.setVisibility(View.VISIBLE);
        binding.chatLayout.sendButton.setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setQuizLayout(LiveQuizResponseModel liveQuizResponseModel) {
        if (!liveQuizViewModel.getCurrentLiveQuizID().equals("-1") && liveQuizViewModel.getCurrentLiveQuizID().equals(liveQuizResponseModel.getQuiz_id())) {
        } else {
            liveQuizViewModel.setRightAnswerCount(0);
        }
        liveQuizViewModel.setCurrentLiveQuizID(liveQuizResponseModel.getQuiz_id());
        if (liveQuizResponseModel.getStatus() == 2) {
            setLiveQuizResult(liveQuizResponseModel);
            Toast.makeText(activity, getResources().getString(R.string.quiz_ended), Toast.LENGTH_SHORT).show();
        } else {
            liveQuizQuestionModel = liveQuizResponseModel.getLivequestion();
            liveQuizResponseModel.toString();
            AppLogger.log();
            refreshQuestionUI(liveQuizResponseModel.getLivequestion());
        }
    }

    @Override
    public void setAdminPinnedMessages(@NonNull List<? extends LiveAdminPinnedModel> adminOrPinnedMessages) {
        try {
            ArrayList<LiveChatModel> listOfPinnedMsg = new ArrayList<>();
            if (!AppUtils.isNullOrEmpty(adminOrPinnedMessages)) {
                for (LiveAdminPinnedModel singleMsg : adminOrPinnedMessages) {
                    if (singleMsg.getPinstatus().equals("1")) {
                        binding.chatLayout.pinnedMessage.pinnedCard.setVisibility(View.VISIBLE);
                        setPinnedMessage(singleMsg);
                        break;
                    } else {
                        binding.chatLayout.pinnedMessage.pinnedCard.setVisibility(View.GONE);
                    }
                }
                for (LiveAdminPinnedModel singleMsg : adminOrPinnedMessages) {
                    if (singleMsg.getUserId().equals("-1") && singleMsg.getPinstatus().equals("0")) {
                        LiveChatModel liveChatModel = new LiveChatModel(singleMsg.getUserId(), singleMsg.getUserName(), singleMsg.getUserComment(), singleMsg.getPostedAt(),"");
                        listOfPinnedMsg.add(liveChatModel);
                    }
                }
            } else {
                binding.chatLayout.pinnedMessage.pinnedCard.setVisibility(View.GONE);
            }

            // In self-chat mode localChat is replaced, not appended to, so locally sent messages
            // give way to the admin rows.
            if ("2".equals(chatStatus)) {
                localChat.clear();
                localChat.addAll(listOfPinnedMsg);
                addCommentsToAdapter(localChat);
            }

        }catch(Exception ignore){}
    }

    @SuppressWarnings("deprecation")
    private void setPinnedMessage(@NonNull LiveAdminPinnedModel liveChatModel) {
        BannerBinding pinnedMessage = binding.chatLayout.pinnedMessage;
        pinnedMessage.userNameText.setText(liveChatModel.getUserName());
        pinnedMessage.commentText.setText(liveChatModel.getUserComment());
        ((TextView) pinnedMessage.timeText).setText(DateFormatter.formatTime(String.valueOf(liveChatModel.getPostedAt())));

        {
            if (liveChatModel.getUserId().equals("-1")) {
                pinnedMessage.messageLayout.setBackgroundColor(getResources().getColor(R.color.admin_msg_color));
            } else {
                pinnedMessage.messageLayout.setBackgroundColor(getResources().getColor(R.color.nb_white));
            }

            pinnedMessage.commentText.setTextColor(getResources().getColor(R.color.nb_white_grey));
            pinnedMessage.timeText.setTextColor(getResources().getColor(R.color.nb_white_grey));
            pinnedMessage.userNameText.setTextColor(getResources().getColor(R.color.text));
        }
    }

    /**
     * Builds a new report dialog on every call but stores its binding in the shared field, which
     * the mark methods always use, so they act on the newest dialog. The one-element Boolean array
     * is a mutable holder shared by all three listeners, so a choice made in one is seen by the
     * submit check.
     */
    private void showReportDialog() {
        Dialog dialog = new Dialog(activity);

        dialog.setCancelable(true);

        Drawable drawable2 = AppCompatResources.getDrawable(this,
                R.drawable.ic_check_circle);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogReportVideoBinding = ReportVideoDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogReportVideoBinding.root);

        dialogReportVideoBinding.firstReason.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable2, null);
        dialogReportVideoBinding.secondReason.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable2, null);

        Boolean isSelected = false;

        Boolean[] isSelectedObject = {isSelected};

        dialogReportVideoBinding.firstReason.setOnClickListener(new ActionHandler(this, isSelectedObject,0));
        dialogReportVideoBinding.secondReason.setOnClickListener(new ActionHandler(this, isSelectedObject,1));
        dialogReportVideoBinding.submitButton.setOnClickListener(new ActionClickListener(this, isSelectedObject, dialog,3));

        dialog.show();
    }

    private void showReportDialogClick(View v) {
        showReportDialog();
    }


    /**
     * Toggles the description and swaps the link text. The underline flag is applied again on each
     * toggle.
     */
    private void toggleDescriptionView(View v) {
        if (binding.chatLayout.descriptionLayout.getVisibility() == View.VISIBLE) {
            binding.chatLayout.detailsToggle.setText(AppUtils.getString(R.string.view_details));
            binding.chatLayout.descriptionLayout.setVisibility(View.GONE);
        } else {
            binding.chatLayout.detailsToggle.setText(AppUtils.getString(R.string.hide_details));
            binding.chatLayout.descriptionLayout.setVisibility(View.VISIBLE);
        }

        binding.chatLayout.detailsToggle.setPaintFlags(binding.chatLayout.detailsToggle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Highlights the first reason, resets the second to white, and records that a reason was
     * chosen.
     */
    private void markOptionOneSelected(String selectedOptionText, Boolean[] isSelected, View v) {
        dialogReportVideoBinding.firstReason.setBackgroundResource(R.drawable.bg_grey_box_with_stroke);
        dialogReportVideoBinding.secondReason.setBackgroundColor(Color.WHITE);
        selectedOptionText.equals(dialogReportVideoBinding.firstReason.getText().toString());
        isSelected[0] = true;
    }

    /**
     * Mirrors markOptionOneSelected for the second reason.
     */
    private void markOptionTwoSelected(String selectedOption, Boolean[] isSelected, View v) {
        dialogReportVideoBinding.firstReason.setBackgroundColor(Color.WHITE);
        dialogReportVideoBinding.secondReason.setBackgroundResource(R.drawable.bg_grey_box_with_stroke);
        selectedOption.equals(dialogReportVideoBinding.secondReason.getText().toString());
        isSelected[0] = true;
    }

    /**
     * Without a chosen reason it asks for one and keeps the dialog open. Otherwise it thanks the
     * user and closes the dialog.
     */
    private void validateReport(Boolean[] isSelected, Dialog dialog, View v) {
        if (isSelected[0]) {
            Toast.makeText(activity, activity.getResources().getString(R.string.thank_you_reporting), Toast.LENGTH_LONG).show();
            dialog.dismiss();
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.please_select_the_appropiate_reason), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void setPermission(boolean permission, String timer) {
        if (permission) {
            binding.playerView.loadUrl("https://www.youtube.com/embed/" + url);
            if (!AppUtils.isBlank(timer)) {
                if (binding.timerLayout != null) {
                    binding.timerLayout.setVisibility(View.VISIBLE);
                    binding.timerText.setText("Time Left : " + timer);
                }
            } else {
                if (binding.timerLayout != null) {
                    binding.timerLayout.setVisibility(View.GONE);
                }
            }
        } else {
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Loading an empty URL after super blanks the player page so playback stops.
        binding.playerView.loadUrl("");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up button blanks the player the same way and finishes the activity.
        switch (item.getItemId()) {
            case android.R.id.home:
                binding.playerView.loadUrl("");
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        firebaseViewModel.removeLiveChatListener(url);
        firebaseViewModel.removeAdminOrPinnedListener(url);
        firebaseViewModel.removeLiveUser(url, loginManager.getUserId());
        if (pollHelper != null) {
            pollHelper.firebaseViewModel.removePollListener(pollHelper.chatId);
            pollHelper.release();
        }
        firebaseViewModel.removeChatSwitcher(url);
        firebaseViewModel.removeUserBlockStatusListener(loginManager.getUserId());
    }
    @Override
    public void onPause() {
        // Presence is removed on pause and set again in onStart and onResume, so the user counts
        // as live only while the screen is in the foreground.
        firebaseViewModel.removeLiveUser(url, loginManager.getUserId());
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        firebaseViewModel.setLiveUser(url, loginManager.getUserId());
    }

    @Override
    public void onStart() {
        super.onStart();
        firebaseViewModel.setLiveUser(url, loginManager.getUserId());
    }

    @Override
    public void onStop() {
        super.onStop();
        // The quiz status listener is removed when the activity stops, while the other Firebase
        // listeners stay until onDestroy.
        liveQuizViewModel.removeVideoStatusListener(url);
    }

}
