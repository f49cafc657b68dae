package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import cards.CardLayoutBinding;
import chat.ChatScrollBinding;
import com.tornevo.core.R;
import com.tornevo.core.adapter.EncryptedRecordDownloadListener;
import com.tornevo.core.adapter.OnSettingSelectedListener;
import com.tornevo.core.adapter.ReplyCallback;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;
import config.BuildFlags;
import config.AppConfig;
import security.DeviceSecurity;
import views.ViewFinder;
import widgets.IncludedLayoutBinding;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Screen that plays a single recorded item. It implements the player, permission, quality, reply,
 * settings and download callbacks so it can pass itself wherever one of those listeners is needed.
 */
public final class NewStreamingActivity extends CustomAppCompatActivity
        implements
        listeners.LoadingListener, listeners.PermissionListener,
        Player.Listener, listeners.OnPlayerEventListener, listeners.OnQualitySelectListener, ReplyCallback,
        OnSettingSelectedListener, EncryptedRecordDownloadListener, listeners.OnSettingsItemListener {

    private boolean isFolder;
    private AllRecordModel allRecordModel;
    databinding.ActivityNewStreamingBinding binding;
    private NewDownloadViewModel newDownloadViewModel;
    private databinding.QualityDialogBinding qualityBinding;
    private Dialog downloadDialog;
    private helpers.StopWatchHelper stopWatchHelper;
    private databinding.RatingDialogLayoutBinding ratingDialogLayoutBinding;
    private Dialog ratingDialog;
    private BottomSheetDialog settingsDialog;
    private databinding.PlayerSettingsLayoutBinding playerSettingsLayoutBinding;
    private databinding.PlayerQualityLayoutBinding playerQualityLayoutBinding;
    private databinding.PlayerSpeedLayoutBinding playerSpeedLayoutBinding;
    private BottomSheetDialog qualityDialog;
    private BottomSheetDialog speedDialog;
    private String selectedSpeed;
    private VideoRecordViewModel videoRecordViewModel;
    private FirebaseViewModel firebaseViewModel;
    private CourseViewModel courseViewModel;
    private FolderCourseViewModel folderCourseViewModel;
    private VideoQuizViewModel videoQuizViewModel;
    private List<Map<String, RecordedCommentModel>> localChat;
    private List<String> videoQualities;
    private List<CustomQualityModel> customQualities;
    private List<Integer> positionProperties;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings. Either build flag
        // turns it on; nothing here clears it again.
        if(BuildFlags.screenshotBlocked ||
                BuildFlags.screenshotBlocked){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        }
        if (DeviceSecurity.isCompromised(this)) {
            finish();
        }
        // Keeps the display awake for as long as this window is visible, so playback is not cut
        // off by the screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Bind the layout's views; the first missing one aborts with its ID.
        View view = getLayoutInflater().inflate(2131558536, null, false);
        databinding.ActivityNewStreamingBinding viewBinding = null;
        // missingId always holds the ID of the lookup about to run. A break therefore leaves it
        // naming exactly the view that was absent.
        int missingId = 2131361951;
        // Any break leaves this labeled block with viewBinding still null. The check after the
        // block turns that into an exception.
        findViews:
        {
            Button playerQualityFragment = (Button) ViewFinder.findChildViewById(2131361951, view);
            if (playerQualityFragment == null) break findViews;
            missingId = 2131362020;
            RelativeLayout contentLayout = (RelativeLayout) ViewFinder.findChildViewById(2131362020, view);
            if (contentLayout == null) break findViews;
            missingId = 2131362073;
            // This scroll view must exist but is not kept. It is not passed to the binding
            // constructor.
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
            // Included layouts are found as plain Views and then wrapped by their own binding's
            // bind().
            CardLayoutBinding includedCard = CardLayoutBinding.bind(cardView);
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
            // The inflated view itself is the root, so it needs no lookup. The cast fails with
            // ClassCastException if the layout's top element is not a LinearLayout.
            LinearLayout root = (LinearLayout) view;
            missingId = 2131363512;
            View chatCardView = ViewFinder.findChildViewById(2131363512, view);
            if (chatCardView == null) break findViews;
            ChatScrollBinding includedCard2 = ChatScrollBinding.bind(chatCardView);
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
            IncludedLayoutBinding includedLayout = IncludedLayoutBinding.bind(layoutView);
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
            databinding.IncludedToolbarBinding includedToolbar = databinding.IncludedToolbarBinding.bind(toolbarView);
            // The arguments are positional and must stay in the order the binding constructor
            // declares.
            viewBinding = new databinding.ActivityNewStreamingBinding(root, playerQualityFragment,
                    contentLayout, editText, editTextLayout, includedCard, circleImageView, textView,
                    spinner, upNextIcon, upNext, upNextLayout,
                    noAdsButton, infoText, includedCard2, optionsLayout, secondSpinner,
                    playerTracksFragment, upLike, secondContentLayout, thirdSpinner,
                    labelText, labelLayout, includedLayout, playerLayout, playerView,
                    actionButton, pdf, download, includedToolbar);
        }
        // This is reached with null only through a break. getResourceName turns the numeric ID
        // into its resource name for the message.
        if (viewBinding == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = viewBinding;

        qualityBinding = databinding.QualityDialogBinding.inflate(getLayoutInflater());
        // The settings button sits in the player's bottom bar. It is registered here, before its
        // click listener is attached through getSettings() further down.
        ImageButton playerSettings = (ImageButton) ((PlayerControlView) binding.includedPlayerLayout.findViewById(R.id.player_bottom_bar)).findViewById(R.id.media_setting_button);
        setSettings(playerSettings);
        playerSettingsLayoutBinding = databinding.PlayerSettingsLayoutBinding.inflate(getLayoutInflater());
        playerQualityLayoutBinding = databinding.PlayerQualityLayoutBinding.inflate(getLayoutInflater());
        playerSpeedLayoutBinding = databinding.PlayerSpeedLayoutBinding.inflate(getLayoutInflater());
        ratingDialogLayoutBinding = databinding.RatingDialogLayoutBinding.inflate(getLayoutInflater());
        // The content view is set only after the binding and the dialog bindings exist.
        // setToolbar() runs after it.
        setContentView(binding.root);
        setToolbar();
        stopWatchHelper = new helpers.StopWatchHelper();
        stopWatchHelper.start();
        logging.AppLogger.log(stopWatchHelper.toString());
        // View Model
        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        // Each ViewModelProvider(this) is scoped to this activity, so the same instances survive
        // configuration changes.
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        downloadDialog = new Dialog(this);
        // The download dialog reuses qualityBinding's root, so qualityBinding has to be inflated
        // first, as it is above.
        downloadDialog.setContentView(qualityBinding.root);
        downloadDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        videoQualities = new ArrayList<>();
        positionProperties = new ArrayList<>();
        localChat = new ArrayList<>();
        customQualities = new ArrayList<>();

        // allRecordModel and isFolder are first read after this call, in the ad-free check, the
        // PDF visibility check and the permission request.
        fetchDataAndSetInitialUI();
        // Every clickable view gets an ActionClickListener holding this activity and an integer
        // code. The codes used in this method are 0 to 7 and 15 to 18, each used once.
        binding.playerQualityFragment.setOnClickListener(new ActionClickListener(this, 15));
        // noAdsButton visibility is touched only when the ad-free option is enabled. Otherwise it
        // keeps the layout's default, although its click listener is attached regardless.
        if (AppConfig.isAdFreeOptionEnabled()) {
            if (com.tornevo.core.utils.AppUtils.hasAccess(allRecordModel, this,
                    isFolder))
                binding.noAdsButton.setVisibility(View.GONE);
            else
                binding.noAdsButton.setVisibility(View.VISIBLE);
        }
        binding.noAdsButton.setOnClickListener(new ActionClickListener(this, 18));
        binding.upNextIcon.setOnClickListener(new ActionClickListener(this, 0));
        binding.upNext.setOnClickListener(new ActionClickListener(this, 1));
        binding.upLike.setOnClickListener(new ActionClickListener(this, 2));
        binding.download.setOnClickListener(new ActionClickListener(this, 3));
        ((TextView) binding.includedCard.actionText).setOnClickListener(new ActionClickListener(this, 4));
        // The PDF button shows when either link is non-empty. It hides only when both getPdfLink()
        // and getPdfLink2() are empty.
        binding.pdf.setVisibility((!com.tornevo.core.utils.AppUtils.isEmpty(allRecordModel.getPdfLink()) ||
                !com.tornevo.core.utils.AppUtils.isEmpty(allRecordModel.getPdfLink2())) ?
                View.VISIBLE : View.GONE);
        binding.pdf.setOnClickListener(new ActionClickListener(this, 5));
        // When the configuration requires a video permission, the request goes through
        // videoRecordViewModel with this activity as its listener. initPlayer() is called directly
        // only in the other branch.
        if (com.tornevo.core.utils.AppUtils.requiresVideoPermission(dashboardViewModel.getConfigurationModel())) {
            // The course from courseViewModel is preferred. The folder course is used only when
            // that one is null.
            CourseModel selectedCourseModel = courseViewModel.getSelectedCourseModel();
            if (selectedCourseModel == null) {
                selectedCourseModel = folderCourseViewModel.getSelectedCourse();
            }
            videoRecordViewModel.getVideoPermission(
                    allRecordModel.getCourseId(),
                    allRecordModel.getId(),
                    allRecordModel.getYtFlag(),
                    this,
                    selectedCourseModel.getFolderWiseCourse()
            );
        } else initPlayer();
        // The settings, quality, speed and rating dialogs are created after the player branch
        // above. Each takes the root of a binding inflated earlier in this method.
        settingsDialog = new BottomSheetDialog(this);
        settingsDialog.setContentView(playerSettingsLayoutBinding.root);
        qualityDialog = new BottomSheetDialog(this);
        qualityDialog.setContentView(playerQualityLayoutBinding.root);
        speedDialog = new BottomSheetDialog(this);
        speedDialog.setContentView(playerSpeedLayoutBinding.root);
        ratingDialog = new Dialog(this);
        ratingDialog.setContentView(ratingDialogLayoutBinding.root);
        // Playback speed starts at "Normal" each time the activity is created.
        selectedSpeed = "Normal";
        getSettings().setOnClickListener(
                new com.tornevo.core.activity.ActionClickListener(this, 6)
        );
        // The tracks button is hidden unless player tracks are enabled, but its click listener is
        // attached in every case.
        binding.playerTracksFragment.setVisibility(AppConfig.isPlayerTracksEnabled() ? View.VISIBLE : View.GONE);
        binding.playerTracksFragment.setOnClickListener(
                new com.tornevo.core.activity.ActionClickListener(this, 7)
        );
        ((ImageView) binding.includedCard2.scrollMsgUp).setOnClickListener(
                new com.tornevo.core.activity.ActionClickListener(this, 16)
        );
        ((ImageView) binding.includedCard2.scrollMsgDown).setOnClickListener(
                new ActionClickListener(this, 17)
        );
        AppConfig.applyConfig();
    }
}
