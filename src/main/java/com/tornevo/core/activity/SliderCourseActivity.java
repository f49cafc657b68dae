package com.tornevo.core.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.adapter.CouponAdapter;
import com.tornevo.core.adapter.CourseItemListener;
import com.tornevo.core.adapter.CourseUpSellAdapter;
import com.tornevo.core.adapter.InstructorListAdapter;
import com.tornevo.core.adapter.InstructorListener;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.LikedCoursesData;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.AppConstants;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.utils.TransactionFailedDialog;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import analytics.Analytics;
import network.ApiClient;
import binding.BookSelectionDialogBinding;
import androidx.core.content.ContextCompat;

import databinding.PaymentDialogBinding;
import databinding.UpSellBinding;
import app.ui.BookOrderDetailFragment;
import config.AppConfig;
import helper.PaymentFlowHelper;
import helper.PlayBillingHelper;
import listeners.CouponListener;
import listener.CourseLikeListener;
import listeners.DemoCallback;
import listeners.FeaturedDiscountListener;
import listeners.PaymentCallback;
import listeners.PaymentFlowListener;
import logging.AppLogger;
import network.NetworkUtils;
import config.BuildFlags;
import viewbinding.PricingPlansBinding;

/**
 * The listener interfaces let adapters, view models, dialogs and helpers call back into this
 * screen for likes, coupons, featured discounts, plan choice, payment results and demo requests.
 * sharedpreferences, loginManager, dashboardViewModel, customPaymentViewModel and
 * subcriptionsDialog are inherited from CustomAppCompatActivity.
 */
public class SliderCourseActivity extends CustomAppCompatActivity implements PaymentResultListener, DemoCallback, PaymentCallback, CouponListener, InstructorListener, CourseItemListener, FeaturedDiscountListener, PaymentFlowListener, CourseLikeListener {
    private static final String TAG = "SliderActivity";
    private CourseViewModel courseViewModel;
    private PaymentViewModel paymentViewModel;
    private RecyclerView offers;
    /**
     * Set to this activity in onCreate and passed to the demo request and OTP verification calls,
     * so their results come back through this class's DemoCallback methods.
     */
    private DemoCallback courseDetailListener;
    /**
     * Read from the "isStudyPass" extra; when true, getSelectedCourse adds the "studypass"
     * parameter and fixes itemId at 1 and itemType at 15.
     */
    private boolean isStudyPass;
    private boolean isSpecial;
    private LinearLayout free;
    private TextView video, pdf, buyBtnText, test, price, mrp, rupeeMrp, description, textLike, discountRange;
    TextView feature_1, feature_2, feature_3, feature_4, feature_5;
    private ConstraintLayout priceLayout;
    private LinearLayout pdfLayout, buyCourse, requestDemo, testLayout, videoLayout, courseInstallment, likeDetailsParent;
    private LinearLayout mainLayout;
    private FrameLayout fragmentLayout;
    private TextView name;
    /**
     * Flags that hold 0 or 1. getFullPrice and getTotalPrice test the study-material flag before
     * the book flag, so if both are 1 only the study material is added to the price.
     */
    private int isStudyMaterialSelected = 0;
    private int isBookSelected = 0;
    private RelativeLayout playerLayout;
    RelativeLayout youtubePlayerLayout;
    FrameLayout image_outline;
    private ImageButton playVideo;
    private ImageView fullScreenButton, btnLike;
    ImageView thumbnail;
    private TextView otpSubmit, cancelOtpDialog, txtOTPNumber;
    private ProgressDialog progressDialog;
    private OtpTextView otpTextView;
    private BottomSheetDialog upSellDialog;
    /**
     * Both are read from intent extras in handleIntent and decide where onBackPressed goes.
     */
    private boolean fromCourse = false, isNotification;
    /**
     * Set by setLandscape and cleared by setPortrait; onBackPressed and toggleFullscreen read it
     * to decide whether to leave fullscreen.
     */
    private boolean fullscreen = false;
    private Dialog checkOTPDialog, requestDialog;
    /*Player View*/
    private PlayerView simpleExoPlayerView;
    /**
     * Null until initializePlayer runs; onPause and onDestroy release it and set it back to null,
     * so a new player is built on each resume.
     */
    private ExoPlayer player;
    /**
     * Written only through setCourse once course details arrive; onBuyClick, onResume, onStop and
     * setLikeDislike test it for null before use.
     */
    private CourseModel courseModel;
    private TransactionFailedDialog failedDialog;
    private PlayBillingHelper playBillingHelper;

    /**
     * The HTTP factory sends the Referer value from AppConfig as a default header on every
     * request, and DefaultDataSource wraps it so file, asset and content URIs are still read
     * locally. ProgressiveMediaSource handles single-file media such as MP4, not adaptive
     * streaming manifests.
     */
    private MediaSource buildMediaSource(Uri uri) {

        HashMap<String, String> hash = new HashMap<String, String>();
        hash.put("Referer", AppConfig.getReferer());
        DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();

        httpDataSourceFactory.setDefaultRequestProperties(hash);
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this, httpDataSourceFactory);
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));

    }

    /**
     * Passed to the YouTube fragment's initialize call in onResume.
     */
    YouTubePlayer.OnInitializedListener onInitializedListener;

    private YouTubePlayerSupportFragmentX youTubePlayerSupportFragmentX;
    /**
     * Read from the "url" extra in handleIntent.
     */
    String url;
    private SliderCourseActivity sliderActivity;
    private EditText phoneNumber;
    private Button submit, cancel;

    /**
     * Kept by proceedToPayment so that aadhaarVerified and continuePaymentFlow can resume
     * initiatePayment with the same plan after an interruption.
     */
    private String currentPlanId;
    /**
     * Replaced by each showBottomPaymentDialog call; showDialog and showCouponMessage write into
     * it, so they need a payment dialog to have been opened first.
     */
    private PaymentDialogBinding paymentsBinding;
    private final AppConfig configHelper = AppConfig.INSTANCE;
    private BottomSheetDialog pricingPlansDialog;
    private UpSellBinding upSellBinding;
    private final String buyNowText = AppConfig.getBuyNowText();
    /**
     * True only when the config is loaded and its VIEW_DEMO_IN_SLIDER value is exactly "1"; an
     * unloaded config gives false without calling getConfig.
     */
    private final boolean viewDemoInSlider = AppConfig.isConfigLoaded() ? "1".equals(AppConfig.getConfig().getCourse().getVIEW_DEMO_IN_SLIDER()) : false;
    private Button viewDemo;
    /**
     * itemId and itemType are set by getSelectedCourse and identify the purchased item in
     * onPaymentSuccess and in the lead recorded by onPaymentError.
     */
    private int itemId;
    private int itemType = 1;

    /**
     * Compares against the course stored as selected in the view model; when the ids match, that
     * model's count goes up by one (for example "12" becomes "13") and its JSON is saved under
     * SELECTED_COURSE so the stored copy carries the new count. A likes count that is not a whole
     * number makes Long.parseLong throw.
     */
    private void checkOldCounts(CourseModel model) {
        CourseModel courseModel = courseViewModel.getSelectedCourseModel();
        if (courseModel.getId().equals(model.getId())) {
            courseModel.setLikesCount(String.valueOf(Long.parseLong(courseModel.getLikesCount()) + 1));
            sharedpreferences.edit().putString("SELECTED_COURSE", new Gson().toJson(courseModel)).apply();

        }
    }

    /**
     * Strips the "EMI - " prefix before adding the add-on price, so "EMI - 999" with a study
     * material discount price of "199" gives "1198". With neither flag set the raw price is
     * returned, prefix included. Non-numeric parts make Integer.parseInt throw.
     */
    private String getFullPrice(CourseModel model) {
            if (isStudyMaterialSelected == 1 ) {
                int finalPrice = Integer.parseInt(model.getPrice().replace("EMI - ", "")) + Integer.parseInt(model.getStudyMaterial().getDiscountPrice());
                return String.valueOf(finalPrice);
            } else if (isBookSelected == 1) {
                int finalPrice = Integer.parseInt(model.getPrice().replace("EMI - ", "")) + Integer.parseInt(model.getBookModel().getPrice());
                return String.valueOf(finalPrice);
            } else {
                return model.getPrice();
            }
    }

    /**
     * The id must parse as a number; otherwise a toast is shown and no request is sent.
     */
    private void getSelectedCourse(String courseId) {

        try {
            Double.parseDouble(courseId);
        } catch (NumberFormatException e) {
            Toast.makeText(this, "getting id is not a number", Toast.LENGTH_SHORT).show();
            return;
        }
        // A study pass uses a fixed item id and type whatever the course id is; otherwise course
        // "42" gives itemId 42 and itemType 1.
        this.itemId = isStudyPass ? 1 : Integer.parseInt(courseId);
        this.itemType = isStudyPass ? 15 : 1;

        // When offline only a toast is shown, and no spinner or request is started.
        if (NetworkUtils.isConnected(this)) {
            showPleaseWaitDialog();
            HashMap<String, String> params = new HashMap<>();
            params.put("id", courseId);
            if (isStudyPass) params.put("studypass", "1");

            params.toString();
            AppLogger.log();

            fetch.FetchClient api = Appx.downloadComponents;

            // The request is asynchronous; its outcome is handled by SliderCourseResponseCallback,
            // which is given this activity.
            ApiClient.getInstance().getApi().getCourseDetails(params).enqueue(new SliderCourseResponseCallback(SliderCourseActivity.this));

        } else {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Leaving fullscreen uses up the back press. Otherwise the activity always finishes. It
     * returns to the caller only for the "Eligibility" source, special launches or launches from a
     * course, and opens MainActivity in every other case. A launching intent without extras is
     * treated as not coming from "Eligibility".
     */
    @Override
    public void onBackPressed() {
        // Fullscreen is checked first, so a back press in fullscreen only returns to portrait and
        // the activity stays open.
        if (fullscreen) {
            setPortrait();
            return;
        }
        // A notification launch restarts at SplashActivity before the other sources are checked.
        if (isNotification) {
            startActivity(new Intent(SliderCourseActivity.this, SplashActivity.class));
        } else {
            if (getIntent().getExtras() != null && Objects.equals(getIntent().getExtras().get("previous"), "Eligibility")) {
                super.onBackPressed();
            } else if (isSpecial) {
                super.onBackPressed();
            } else if (fromCourse) {
                super.onBackPressed();
            } else {
                startActivity(new Intent(SliderCourseActivity.this, MainActivity.class));
            }
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops screenshots and screen recording of this window and blanks it in the
        // recent-apps view.
        if (BuildFlags.screenshotBlocked) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
        }
        // loginManager and courseViewModel must exist before handleIntent, which calls
        // loginManager.isLoggedOut and then getSelectedCourse.
        loginManager = new LoginPrefs(this);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        setContentView(R.layout.activity_slider_course);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24); // set drawable icon
        }
        // The YouTube fragment is declared in the layout, so it can be found only after
        // setContentView; onResume and onStop use it.
        youTubePlayerSupportFragmentX = (YouTubePlayerSupportFragmentX) getSupportFragmentManager().findFragmentById(R.id.youtube_player_view);
        sliderActivity = this;

        courseDetailListener = this;
        requestDemo = findViewById(R.id.requestDemo_btn);
        courseInstallment = findViewById(R.id.ll_course_installment);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        progressDialog = new ProgressDialog(this);
        // handleIntent runs before the views below are looked up; the details request it starts is
        // enqueued rather than run inline.
        handleIntent(getIntent());

        playVideo = findViewById(R.id.thumbnailDemoCourse);

        mainLayout = findViewById(R.id.mainLayout);
        fragmentLayout = findViewById(R.id.srcCourseDemoFullVideoOrderFrag);

        videoLayout = findViewById(R.id.srcCourseVideoLayout);
        playerLayout = findViewById(R.id.srcCoursePlayerLayout);
        pdfLayout = findViewById(R.id.srcCoursePDFLayout);
        testLayout = findViewById(R.id.srcCourseTestLayout);

        rupeeMrp = findViewById(R.id.srcCourseRupee1);

        name = findViewById(R.id.srcCourseName);

        video = findViewById(R.id.srcCourseVideo);
        pdf = findViewById(R.id.srcCoursePDF);
        buyBtnText = findViewById(R.id.srcBuyCourse);
        test = findViewById(R.id.srcCourseTest);
        price = findViewById(R.id.srcCoursePrice);
        mrp = findViewById(R.id.srcCourseMRP);
        discountRange = findViewById(R.id.discount_range);

        simpleExoPlayerView = findViewById(R.id.simpleExoPlayerView);
        free = findViewById(R.id.srcCourseFree);
        priceLayout = findViewById(R.id.srcCoursePriceLayout);

        offers = findViewById(R.id.rv_offers);

        likeDetailsParent = findViewById(R.id.like_details_parent);
        btnLike = findViewById(R.id.like_btn_course);
        textLike = findViewById(R.id.like_text);
        viewDemo = (findViewById(R.id.view_demo));

        // The fullscreen icon lives inside the player view's controller layout, so it is looked up
        // on simpleExoPlayerView rather than on the activity.
        fullScreenButton = (ImageView) simpleExoPlayerView.findViewById(R.id.exo_fullscreen_button);

        description = findViewById(R.id.bookDescription1);
        buyCourse = findViewById(R.id.BuyCourse);

        feature_1 = findViewById(R.id.feature_1);
        feature_2 = findViewById(R.id.feature_2);
        feature_3 = findViewById(R.id.feature_3);
        feature_4 = findViewById(R.id.feature_4);
        feature_5 = findViewById(R.id.feature_5);

        thumbnail = findViewById(R.id.srcCoursePlayer_backImg);

        youtubePlayerLayout = findViewById(R.id.youtubePlayerLayout);
        image_outline = findViewById(R.id.image_outline);

        // Handed to PaymentFlowHelper each time showBottomPaymentDialog runs.
        playBillingHelper = new PlayBillingHelper(this, this);

        // Each listener of this shared class gets its own integer code: 4, 5 and 6 here, and 0 to
        // 3 in the OTP and demo-request dialogs.
        requestDemo.setOnClickListener(new SliderCourseClickListener(this, 4));
        fullScreenButton.setOnClickListener(new SliderCourseClickListener(this, 5));
        buyCourse.setOnClickListener(new SliderCourseClickListener(this, 6));
    }

    /**
     * Saves the chosen featured discount as JSON under SELECTED_DISCOUNT_MODEL, then branches as a
     * buy tap does: a course with no pricing plans goes straight to proceedToPayment with "-1",
     * meaning no plan; otherwise the plan sheet opens.
     */
    @Override
    public void discountOnClick(FeaturedDiscountDataModel model) {
        sharedpreferences.edit().putString("SELECTED_DISCOUNT_MODEL", new Gson().toJson(model)).apply();
        if (AppUtils.isNullOrEmpty(courseModel.getPricingPlans())) {
            proceedToPayment("-1");
        } else {
            showPricingPlansDialog();
        }
    }

    /**
     * The plan id is the one initiatePayment wrote to preferences. Add-ons take precedence over a
     * plan: study material first, then a book, then the stored plan, then the base price. Each
     * result passes through paymentViewModel.getTransactionPrice.
     */
    private String getTotalPrice(CourseModel model) {
        String planId = sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"); //plan id

        if (isStudyMaterialSelected == 1) {
            int finalPrice = Integer.parseInt(model.getPrice().replace("EMI - ", "")) + Integer.parseInt(model.getStudyMaterial().getDiscountPrice());
            return paymentViewModel.getTransactionPrice(String.valueOf(finalPrice));
        } else if (isBookSelected == 1) {
            int finalPrice = Integer.parseInt(model.getPrice().replace("EMI - ", "")) + Integer.parseInt(model.getBookModel().getPrice());
            return paymentViewModel.getTransactionPrice(String.valueOf(finalPrice));
        } else if (!planId.equals("-1")) {
            // The stored plan id is expected to match one of the course's plans; the first match
            // supplies the price.
            List<CoursePricingPlansModel> plans = model.getPricingPlans().stream().filter(pair -> isTotalPricePlanMatch(planId, pair)).collect(Collectors.toList());
            return paymentViewModel.getTransactionPrice(plans.get(0).getPrice());
        } else {
            return paymentViewModel.getTransactionPrice(model.getPrice());
        }
    }

    /**
     * Scales the total by 100, so "499" gives 49900.0.
     */
    private Double getTotalPriceInDouble(CourseModel model) {
        return Double.parseDouble(getTotalPrice(model)) * 100;
    }

    /**
     * A logged-out user is sent to the splash screen and no details request is made.
     */
    private void handleIntent(Intent model) {
        String appLinkAction = model.getAction();
        Uri appLinkData = model.getData();

        AppLogger.log(appLinkAction);
        AppLogger.log(appLinkData);

        if (!loginManager.isLoggedOut()) {
            String Id;
            // A VIEW intent with data is a deep link, and its last path segment is the id, so
            // ".../course/42" gives "42". In that branch the flag fields keep their previous
            // values.
            if (Intent.ACTION_VIEW.equals(appLinkAction) && appLinkData != null) {
                Id = appLinkData.getLastPathSegment(); //for deep link
            } else {
                Id = model.getStringExtra("id"); //from the launching intent's extras
                url = model.getStringExtra("url");
                isSpecial = model.getBooleanExtra("isSpecial", false);
                fromCourse = model.getBooleanExtra("fromCourse", false);
                isStudyPass = model.getBooleanExtra("isStudyPass", false);
                isNotification = model.getBooleanExtra("is_notification", false);
            }

            AppLogger.log();
            getSelectedCourse(Id);
        } else {
            redirectToSplash();
        }
    }

    /**
     * The like row is shown only when likes are enabled. The user's liked courses are scanned by
     * item id; on a match the icon and text turn red and the row is disabled so the course cannot
     * be liked twice.
     */
    private void handleLikeButton(ImageView imageView, TextView textView, CourseModel courseModel, LinearLayout linearLayout) {
        if (AppConfig.isLikeEnabled()) {
            linearLayout.setVisibility(View.VISIBLE);
            AppUtils.setLikeCountText(textView, courseModel);
            List<LikedCoursesData> userLikedCourseList = dashboardViewModel.getUserLikedCourses();
            LikedCoursesData ld = null;
            for (LikedCoursesData d : userLikedCourseList) {
                if (d.getItemId().equals(courseModel.getId())) {
                    ld = d;
                    break;
                }
            }
            if (ld != null) {
                imageView.setImageResource(R.drawable.like);
                imageView.setColorFilter(ContextCompat.getColor(this, R.color.color_red), android.graphics.PorterDuff.Mode.SRC_IN);
                textView.setTextColor(ContextCompat.getColor(this, R.color.color_red));
                linearLayout.setEnabled(false);
                linearLayout.setClickable(false);
            } else {
                imageView.setImageResource(R.drawable.like_white_outline_svg);
            }
        }
        linearLayout.setOnClickListener(new SliderCourseModelClickListener(this, courseModel, 0));
    }

    /*PLAYER*/
    private void initializePlayer(String url) {
        AppLogger.log(url);
        // Create a player instance.
        if (player != null) player.release();
        player = new ExoPlayer.Builder(this).build();

        simpleExoPlayerView.setPlayer(player);
        MediaSource mediaSource = buildMediaSource(Uri.parse(url));

        // Playback starts by itself once prepare finishes loading.
        player.setPlayWhenReady(true);
        simpleExoPlayerView.setUseController(true);
        player.setMediaSource(mediaSource, false);
        player.prepare();

        simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
    }

    /**
     * The plan id is written to preferences before anything else, because getTotalPrice and
     * showBottomPaymentDialog read it later. The branches below are tried in order and each
     * returns, so only the first that applies opens a dialog: subscriptions, then up-sell items,
     * then study material, then a book, and otherwise the plain payment dialog.
     */
    private void initiatePayment(String planId) {
        com.tornevo.core.utils.PrefsWriter.putString(sharedpreferences, "COURSE_SELECTED_PRICE_PLAN_ID", planId);

        //Subscription
        if (!AppUtils.isNullOrEmpty(courseModel.getSubscriptions())) {
            showSubscriptionsDialog(courseModel, new SubscriptionSelectedListener(this, 15));
            return;
        }

        //Up-sell
        if(!AppUtils.isNullOrEmpty(courseModel.getUpSellModelList())) {
            showUpSellSelectionDialog(courseModel);
            return;
        }

        //StudyMaterial
        if (AppUtils.hasStudyMaterial(courseModel)) {
            // Compulsory study material ("1") skips the opt-in popup and opens payment with the
            // study material included.
            if(courseModel.getStudyMaterialCompulsory()!=null && courseModel.getStudyMaterialCompulsory().equals("1")) {
                isStudyMaterialSelected = 1;
                showBottomPaymentDialog(1,0,null);
            }
            else {
                showEBookSelectionPopup(courseModel);
            }
            return;
        }

        //Book
        if (AppUtils.hasBook(courseModel)) {
            // A compulsory book skips the popup and opens BookOrderDetailFragment over the main
            // layout with the course details in its arguments.
            if(courseModel.getBookCompulsory()!=null && courseModel.getBookCompulsory().equals("1")){
                isBookSelected = 1;
                Bundle model = new Bundle();
                model.putInt("id", Integer.parseInt(courseModel.getId()));
                model.putInt("itemType", PurchaseType.Course.getKey());
                model.putString("courseName", courseModel.getCourseName());
                model.putString("amount", AppUtils.getCourseAmount(courseModel));
                model.putString("activity", "SliderCourseActivity");
                model.putInt("isBookSelected", isBookSelected);
                model.putSerializable("courseModel", courseModel);
                BookOrderDetailFragment fragment = new BookOrderDetailFragment();
                fragment.setArguments(model);
                moveToNextFragment(fragment);
            }
            else {
                showNormalBookSelectionPopup(courseModel);
            }
            return;
        }

        showBottomPaymentDialog(0,0,null);
    }

    // YouTube video ids are 11 characters long
    private boolean isCourseDemoAYoutubeVideo(String title) {
        // Only the length is tested, so any 11-character value counts; a null value would throw,
        // which is why onResume and onStop check for null first.
        return title.length() == 11;
    }

    private static boolean isTotalPricePlanMatch(String planId, CoursePricingPlansModel pair) {
        return pair.getId().equals(planId);
    }

    /**
     * Sends a like value of "1" for this course, with this activity passed as the callback target.
     */
    void onLikeClick(CourseModel model, View v) {
        dashboardViewModel.getUpdateLikeCount(this, model.getId(), "1");
    }

    /**
     * Saves the chosen subscription as JSON under COURSE_SELECTED_SUBSCRIPTION_MODEL and opens
     * payment with no add-ons, because initiatePayment returned right after its subscription
     * branch.
     */
    void onSubscriptionSelected(CourseSubscriptionModel model) {
        subcriptionsDialog.dismiss();
        sharedpreferences.edit().putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", new Gson().toJson(model)).apply();
        showBottomPaymentDialog(0,0,null);
    }

    void onRequestDemoClick(View v) {
        openRequestDemoDialog();
    }

    void toggleFullscreen(View view) {
        if (fullscreen) {
            setPortrait();
        } else {
            setLandscape();
        }

    }

    /**
     * A course that is already paid, or whose price is exactly "0", opens MyCourseActivity unless
     * Aadhaar is mandatory and not yet verified. The price check compares strings, so "0.00" does
     * not count as free.
     */
    void onBuyClick(View v) {
        if (courseModel != null) {
            if ("1".equals(courseModel.getIsPaid()) || "0".equals(courseModel.getPrice())) {
                if (!AppUtils.isBlank(courseModel.getIsAadharMandatory()) && Objects.equals(courseModel.getIsAadharMandatory(), "1") && !AppConfig.isAadhaarVerified()) {
                    checkForAadhaarVerification(courseModel);
                } else {
                    courseViewModel.setSelectedCourse(courseModel);
                    Intent intent = new Intent(SliderCourseActivity.this, MyCourseActivity.class);
                    intent.putExtra("courseid", courseModel.getId());
                    intent.putExtra("testid", courseModel.getTest_series_id());
                    intent.putExtra("isPurchased", courseModel.getIsPaid());
                    startActivity(intent);
                }
            } else {
                // Otherwise payment goes ahead unless it is disabled for this course.
                if (AppUtils.isPaymentDisabled(courseModel)) {
                    Toast.makeText(this, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                } else {
                    Analytics analytics_obj;
                    // The buy event is logged only when all three contact string resources are
                    // non-blank; in any other case analytics_obj stays null and nothing is logged.
                    boolean isNoWhatsapp = AppUtils.isBlank(AppUtils.getString(R.string.whatsapp_not_available));
                    boolean isNoPhone = AppUtils.isBlank(AppUtils.getString(R.string.phone_not_available));
                    boolean isNoEmail = AppUtils.isBlank(AppUtils.getString(R.string.email_not_available));
                    if (!isNoWhatsapp && !isNoPhone && !isNoEmail) {
                        Appx appx = Appx.instance;
                        analytics_obj = Analytics.getInstance(appx);
                    } else {
                        analytics_obj = null;
                    }
                    Bundle params = new Bundle();
                    params.putString("id", courseModel.getId());
                    params.putString("type", "Course");
                    params.putString("title", courseModel.getCourseName());
                    if (analytics_obj != null) {
                        analytics_obj.logEvent(params, "BUY_NOW_CLICKED_COURSE");
                    }

                    courseViewModel.setSelectedCourse(courseModel);

                    // With no pricing plans, "-1" stands for "no plan"; getTotalPrice then uses
                    // the base price.
                    if (AppUtils.isNullOrEmpty(courseModel.getPricingPlans()))
                        proceedToPayment("-1");
                    else showPricingPlansDialog();
                }
            }
        }
    }

    void callCloseOtpDialog(View v) {
        checkOTPDialog.dismiss();
    }

    void submitOtp(View v) {
        // Sends the entered OTP with the course id; the result returns through
        // courseDetailListener.
        courseViewModel.requestDemoVerification(courseDetailListener, courseModel.getId(), otpTextView.getOTP());
    }

    void dismissRequestDialog(View v) {
        requestDialog.dismiss();
    }

    /**
     * Only an InputFields.length result of exactly 10 closes the dialog and sends the request. Any other value
     * keeps the dialog open and shows a toast.
     */
    void submitDemoRequest(View v) {
        // An empty field is checked first and gets the "valid mobile number" message.
        if (com.tornevo.core.utils.InputFields.isEmpty(phoneNumber)) {
            Toast.makeText(sliderActivity, sliderActivity.getResources().getString(R.string.please_enter_a_valid_mobile_number), Toast.LENGTH_LONG).show();
        } else if (com.tornevo.core.utils.InputFields.length(phoneNumber) == 10) {
            requestDialog.dismiss();
            courseViewModel.requestDemo(courseDetailListener, courseModel.getId(), phoneNumber.getText().toString());
        } else {
            Toast.makeText(sliderActivity, sliderActivity.getResources().getString(2132018295), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The flag is set before the payment dialog opens, so getFullPrice and getTotalPrice agree
     * with what the dialog shows.
     */
    void declineEBookOption(BottomSheetDialog dialog,View v){
        dialog.dismiss();
        isStudyMaterialSelected = 0;
        showBottomPaymentDialog(0,0,null);
    }

    void acceptEBookOption(BottomSheetDialog dialog,View v){
        dialog.dismiss();
        isStudyMaterialSelected=1;
        showBottomPaymentDialog(1,0,null);
    }

    /**
     * isBookSelected is 0 here, so the payment dialog opens without the book.
     */
    void declineNormalBookOption(BottomSheetDialog dialog,View v){
        isBookSelected = 0;
        dialog.dismiss();
         showBottomPaymentDialog(0,isBookSelected,null);
    }

    /**
     * Follows the same path as a compulsory book: the flag is set to 1 and BookOrderDetailFragment
     * is opened with the course details as arguments.
     */
    void acceptNormalBookOption(BottomSheetDialog dialog,CourseModel model,View v){
        isBookSelected = 1;
        dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putInt("id", Integer.parseInt(model.getId()));
        bundle.putInt("itemType", PurchaseType.Course.getKey());
        bundle.putString("courseName", model.getCourseName());
        bundle.putString("amount", AppUtils.getCourseAmount(courseModel));
        bundle.putInt("isBookSelected",isBookSelected);
        bundle.putString("activity", "SliderCourseActivity");
        bundle.putSerializable("courseModel",model);
        BookOrderDetailFragment fragment=new BookOrderDetailFragment();
        fragment.setArguments(bundle);
        moveToNextFragment(fragment);
    }

    void showFailedDialog(){
        // Needs showTransactionFailedDialog to have created failedDialog first.
        failedDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideDialog();
        // The failed dialog is dismissed while the window still exists, and the player is released
        // so it stops holding media resources.
        if (failedDialog != null && failedDialog.isShowing()) failedDialog.dismiss();
        if (player != null) {
            player.release();
            player = null;
        }
        // The chosen plan id goes back to "-1" and the plan model is removed, so a later launch
        // does not start with this plan selected.
        com.tornevo.core.utils.PrefsWriter.putString(sharedpreferences, "COURSE_SELECTED_PRICE_PLAN_ID", "-1");
        sharedpreferences.edit().remove("COURSE_SELECTED_PRICE_PLAN_MODEL").apply();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is released completely rather than paused; onResume builds a new one, so the
        // demo starts again from the beginning.
        if (player != null) {
            player.release();
            player = null;
        }
        hideDialog();
    }

    @Override
    public void onPaymentError(int i, String s) {
        // Clears any book order held by the view model, tells the user, and records a lead tagged
        // "Payment Gateway Error" for the current item.
        courseViewModel.clearBookUserModel();
        Toast.makeText(this, "Transaction Failed", Toast.LENGTH_LONG).show();
        AppLogger.log();
        insertLead("Payment Gateway Error", itemType, itemId,true);
    }

    @Override
    public void onPaymentSuccess(String s) {
        Integer.parseInt(loginManager.getUserId());
        AppLogger.log();
        // The amount comes from the course's base price through getTransactionPrice, scaled by
        // 100, so "499" is stored as "49900.0". The payment id s goes into the purchase model,
        // which both view models save before the purchase status is recorded.
        PurchaseModel model = new PurchaseModel(Integer.parseInt(loginManager.getUserId()), itemId, s, itemType, String.valueOf(Double.parseDouble(paymentViewModel.getTransactionPrice(courseModel.getPrice())) * 100.0));
        courseViewModel.savePurchaseModel(model);
        customPaymentViewModel.savePurchaseModel(model);
        customPaymentViewModel.savePurchaseStatus(this, this, s);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The demo value decides the player: an 11-character value goes to the YouTube fragment;
        // any other non-empty value is streamed through ExoPlayer.
        if (courseModel != null && courseModel.getCourseDemoVideo() != null && !courseModel.getCourseDemoVideo().isEmpty()) {
            if (isCourseDemoAYoutubeVideo(courseModel.getCourseDemoVideo()))
                youTubePlayerSupportFragmentX.initialize(AppConstants.GOOGLE_API_KEY, onInitializedListener);
            else {
                initializePlayer(courseModel.getCourseDemoVideo());
            }
        }
        // Clears the discount held by paymentViewModel whenever the screen comes back to the
        // foreground.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only a YouTube demo gets its fragment destroyed here; the ExoPlayer path was already
        // released in onPause.
        if (courseModel != null && courseModel.getCourseDemoVideo() != null && !courseModel.getCourseDemoVideo().isEmpty() && isCourseDemoAYoutubeVideo(courseModel.getCourseDemoVideo()))
            youTubePlayerSupportFragmentX.onDestroy();
        hideDialog();
    }

    @Override
    public void openOTPDialog() {
        checkOTPDialog = new Dialog(this);
        checkOTPDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        checkOTPDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        checkOTPDialog.setContentView(R.layout.check_otp_dialog);
        checkOTPDialog.setCancelable(false);

        otpSubmit = checkOTPDialog.findViewById(R.id.submitOtp);
        otpTextView = checkOTPDialog.findViewById(R.id.otp_view);
        cancelOtpDialog = checkOTPDialog.findViewById(R.id.cancelOtpDialog);
        txtOTPNumber = checkOTPDialog.findViewById(R.id.OTPNumber);
        txtOTPNumber.setText(getResources().getString(R.string.otp_number_title));

        checkOTPDialog.show();
        otpSubmit.setOnClickListener(new SliderCourseClickListener(this, 0));
        cancelOtpDialog.setOnClickListener(new SliderCourseClickListener(this, 1));
    }

    public void openRequestDemoDialog() {

        // The try block also catches the exception thrown when courseModel is still null, and
        // shows the same toast in that case.
        try {
            if (courseModel.getId() == null) {
                Toast.makeText(this, getString(R.string.something_is_wrong), Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.something_is_wrong), Toast.LENGTH_SHORT).show();
            return;
        }

        requestDialog = new Dialog(this);
        requestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        requestDialog.setContentView(R.layout.request_demo_dialog);

        phoneNumber = requestDialog.findViewById(R.id.phone_number);
        submit = requestDialog.findViewById(R.id.submit);
        cancel = requestDialog.findViewById(R.id.cancel_request_demo);
        requestDialog.show();

        cancel.setOnClickListener(new SliderCourseClickListener(this, 2));
        submit.setOnClickListener(new SliderCourseClickListener(this, 3));
    }

    public void playBillingMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The toast shows the error text whatever isPaymentSuccess holds.
     */
    public void playBillingPaymentStatus(boolean isPaymentSuccess, String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * The plan id is saved first so a flow interrupted by the Aadhaar check can resume with it.
     * The gates run in order: payment unavailable, then mandatory Aadhaar not yet verified, then
     * broker mode, and only then initiatePayment.
     */
    public void proceedToPayment(String planId) {
        this.currentPlanId = planId;

        if (AppConfig.isPaymentUnavailable()) {
            Toast.makeText(this, "This option isn't available", Toast.LENGTH_SHORT).show();
        } else if (!AppUtils.isBlank(courseModel.getIsAadharMandatory()) && Objects.equals(courseModel.getIsAadharMandatory(), "1") && !AppConfig.isAadhaarVerified()) {
            checkForAadhaarVerification(courseModel);
        } else if (AppConfig.isBrokerEnabled()) {
            showBrokerDialog(courseModel);
        } else {
            initiatePayment(planId);
        }
    }

    /**
     * Hides the action bar and system bars in sticky immersive mode, locks landscape with sensor
     * rotation, and stretches the player and its parent to fill the screen. Setting fullscreen to
     * true makes the next back press return to portrait.
     */
    private void setLandscape() {
        fullScreenButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_exit_black_24dp));
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) simpleExoPlayerView.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        simpleExoPlayerView.setLayoutParams(params);
        playerLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        playerLayout.requestLayout();
        fullscreen = true;
    }

    /**
     * Undoes setLandscape: bars come back, orientation returns to unspecified so the system
     * chooses, and the player height goes back to the video_height dimension.
     */
    private void setPortrait() {
        fullScreenButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_black_24dp));
        if (getSupportActionBar() != null)
            getSupportActionBar().show();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) simpleExoPlayerView.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.height = getResources().getDimensionPixelSize(R.dimen.video_height);
        simpleExoPlayerView.setLayoutParams(params);
        playerLayout.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.video_height);
        playerLayout.requestLayout();
        fullscreen = false;
    }

    //Up Sell
    private Map<String, String> upSellSelectedItems;
    private void showUpSellSelectionDialog(CourseModel courseModel){
        upSellBinding = UpSellBinding.inflate(getLayoutInflater());
        // The adapter gets this activity as its listener, so item toggles come back through
        // updatePrice.
        CourseUpSellAdapter courseUpSellAdapter = new CourseUpSellAdapter(this, courseModel, new ArrayMap<>());

        upSellDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        upSellDialog.setContentView(upSellBinding.root);
        upSellDialog.setCanceledOnTouchOutside(true);
        upSellSelectedItems=new ArrayMap<>();

        com.tornevo.core.utils.ListLayouts.setLinear(upSellBinding.recyclerView);
        upSellBinding.recyclerView.setAdapter(courseUpSellAdapter);
        List<CourseUpSellModel> model=courseModel.getUpSellModelList();

        // differ is the adapter's AsyncListDiffer; the null argument means no callback runs after
        // the list is applied.
        courseUpSellAdapter.differ.submitList(model,null);

        // The opening total is the course price string as stored, before any item is selected.
        upSellBinding.totalPrice.setText("Total Price : ₹ "+ courseModel.getPrice());

        upSellBinding.proceedButton.setOnClickListener(new SliderCourseModelClickListener(this,courseModel,1));

        if(!upSellDialog.isShowing()){
            upSellDialog.show();
        }
    }

    void onUpSellConfirm(CourseModel courseModel,View v){

        if(upSellDialog.isShowing()){
            upSellDialog.dismiss();
        }
        // The selection is saved as JSON under COURSE_UPSELL_ITEMS before the payment dialog
        // opens.
        sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS",new Gson().toJson(upSellSelectedItems)).apply();
        showBottomPaymentDialog(0,0,null);

    }

    public void setPurchaseId(int purchaseId) {

    }

    public void getLikeCoursesList() {

    }

    @Override
    public void setView(CourseModel model) {

    }
    
    @Override
    public void aadhaarVerified(CourseModel courseModel) {
        super.aadhaarVerified(courseModel);
        // Branches on AppConfig.isAadhaarVerified() after the superclass has run: when it reports
        // false, the flow moves on to the broker dialog or initiatePayment with the saved plan;
        // when it reports true, the course screen opens.
        if (!AppConfig.isAadhaarVerified()) {
            //Broker
            if (AppConfig.isBrokerEnabled()) {
                showBrokerDialog(courseModel);
            } else {
                initiatePayment(currentPlanId);
            }
        } else {
            courseViewModel.setSelectedCourse(courseModel);
            Intent intent = new Intent(SliderCourseActivity.this, MyCourseActivity.class);
            intent.putExtra("courseid", courseModel.getId());
            intent.putExtra("testid", courseModel.getTest_series_id());
            intent.putExtra("isPurchased", courseModel.getIsPaid());
            startActivity(intent);
        }

    }

    @Override
    public void continuePaymentFlow() {
        super.continuePaymentFlow();
        // Resumes initiatePayment with the plan id saved by proceedToPayment.
        initiatePayment(currentPlanId);
    }

    @Override
    public void dismissDialog() {
        // Does nothing when the progress dialog is not showing; hideDialog does the same, and
        // onPause, onStop and onDestroy call hideDialog.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    public void hideDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    public void hideOTPDialog() {
        // Closing the OTP dialog this way also finishes the activity.
        checkOTPDialog.dismiss();
        finish();
    }

    @Override
    public void selectedPlan(CourseModel courseModel, CoursePricingPlansModel model) {
        if (pricingPlansDialog != null && pricingPlansDialog.isShowing())
            pricingPlansDialog.dismiss();
        // The plan is saved as JSON under COURSE_SELECTED_PRICE_PLAN_MODEL, and its id goes
        // through proceedToPayment, which leads to initiatePayment writing it under
        // COURSE_SELECTED_PRICE_PLAN_ID.
        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(model)).apply();
        proceedToPayment(model.getId());
    }

    @Override
    public void setFeaturedDiscounts(List<FeaturedDiscountDataModel> model) {
        // A null or empty list hides the offers strip; otherwise a new CouponAdapter is attached
        // to it.
        if (!AppUtils.isNullOrEmpty(model)) {
            offers.setVisibility(View.VISIBLE);
            CouponAdapter couponAdapter = new CouponAdapter(this, model);
            com.tornevo.core.utils.ListLayouts.setLinear(0, false, offers);
            offers.setAdapter(couponAdapter);
        } else {
            offers.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLikeDislike(String message) {
        btnLike.setImageResource(R.drawable.like);
        btnLike.setColorFilter(ContextCompat.getColor(this, R.color.color_red), android.graphics.PorterDuff.Mode.SRC_IN);
        textLike.setTextColor(ContextCompat.getColor(this, R.color.color_red));
        likeDetailsParent.setEnabled(false);
        likeDetailsParent.setClickable(false);
        if (courseModel != null) {
            courseModel.setLikesCount(String.valueOf(Long.parseLong(courseModel.getLikesCount()) + 1));
            AppUtils.setLikeCountText(textLike, courseModel);
            Toast.makeText(SliderCourseActivity.this, "Course Liked", Toast.LENGTH_SHORT).show();
            checkOldCounts(courseModel);
        }
    }

    /**
     * Without a store order the amount is the course price minus any "EMI - " prefix; with one it
     * comes from AppUtils.getCourseAmount. The plan id is read from preferences with "" as its
     * default, and a missing book or blank book price gives empty book fields. The new binding is
     * kept in paymentsBinding for later coupon callbacks.
     */
    public void showBottomPaymentDialog(int isStudyMaterialSelected,int isBookSelected,StoreOrderModel storeOrderModel) {
        DialogPaymentModel model = new DialogPaymentModel(
                courseModel.getId(),
                PurchaseType.Course,
                courseModel.getCourseName(),
                courseModel.getCourseThumbnail(),
                storeOrderModel==null?courseModel.getPrice().replace("EMI - ",""):AppUtils.getCourseAmount(courseModel),
                courseModel.getPriceWithoutGst(),
                courseModel.getMrp(),
                courseModel.getPriceKicker(),
                isStudyMaterialSelected,
                isBookSelected,
                courseModel.getTest_series_id(),
                upSellSelectedItems,
                "",
                null,
                false,
                null,
                null,
                sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                courseModel.getUhsPrice(),
                0,
                courseModel.getTestPassCompulsory(),
                courseModel.getDisableDiscountCode(),
                courseModel.getBookModel() == null || AppUtils.isBlank(courseModel.getBookModel().getPrice()) ? "" : courseModel.getBookModel().getPrice(),
                courseModel.getBookModel() != null && !AppUtils.isBlank(courseModel.getBookModel().getPriceKicker()) ? courseModel.getBookModel().getPriceKicker() : ""
        );

        paymentsBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        PaymentFlowHelper helper = new PaymentFlowHelper(this, playBillingHelper);
        helper.showPaymentDialog(paymentsBinding, model, customPaymentViewModel, this, this, storeOrderModel);
    }

    @Override
    public void showCouponMessage(DiscountModel model) {
        // Stops the coupon spinner, then shows the discount in the payment dialog opened most
        // recently.
        dismissDialog();
        setDiscountView(paymentsBinding, model, null);
    }

    @Override
    public void showDialog() {
        // The spinner cannot be cancelled, and inside the payment dialog the apply button is
        // swapped for a progress bar until showCouponMessage runs.
        progressDialog.setMessage(getResources().getString(R.string.coupon_verify_message));
        progressDialog.setCancelable(false);
        progressDialog.show();
        paymentsBinding.couponProgress.setVisibility(View.VISIBLE);
        paymentsBinding.applyCoupon.setVisibility(View.GONE);
    }

    /**
     * The main content is hidden and the fragment container shown; the transaction is added to the
     * back stack under "BOOK_ORDER_DETAIL" so back removes the fragment, and
     * commitAllowingStateLoss does not throw if state has already been saved. showMainLayout
     * undoes the visibility change.
     */
    public void moveToNextFragment(Fragment fragment) {
        dismissPleaseWaitDialog();
        mainLayout.setVisibility(View.GONE);
        fragmentLayout.setVisibility(View.VISIBLE);
        androidx.fragment.app.FragmentManager fm=getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft=fm.beginTransaction();
        ft.add(R.id.srcCourseDemoFullVideoOrderFrag,fragment,"BOOK_ORDER_DETAIL");
        ft.addToBackStack("BOOK_ORDER_DETAIL");
        ft.commitAllowingStateLoss();
    }

    public void showEBookSelectionPopup(CourseModel courseModel) {
        BookSelectionDialogBinding binding = BookSelectionDialogBinding.inflate(getLayoutInflater());

        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        dialog.setContentView(binding.root);
        dialog.setCanceledOnTouchOutside(true);

        String title = courseModel.getStudyMaterial().getTitle();
        binding.title.setText(title);

        String price = courseModel.getStudyMaterial().getPrice();
        binding.price.setText(price);
        // The full price is struck through so that the discount price below reads as the offer.
        binding.price.setPaintFlags(binding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        String discountPrice = courseModel.getStudyMaterial().getDiscountPrice();
        binding.discountPrice.setText(discountPrice);

        com.bumptech.glide.Glide.with(this)
                .load(courseModel.getStudyMaterial().getImage())
                .placeholder(getResources().getDrawable(R.drawable.ic_dummy, getTheme()))
                .error(getResources().getDrawable(R.drawable.ic_dummy, getTheme()))
                .into(binding.image);

        // The decline button gets code 1 and the accept button code 2.
        SliderDialogClickListener ll=new SliderDialogClickListener(this,dialog,1);
        binding.declineButton.setOnClickListener(ll);
        SliderDialogClickListener ll2=new SliderDialogClickListener(this,dialog,2);
        binding.acceptButton.setOnClickListener(ll2);

        if(!dialog.isShowing())
            dialog.show();
    }

    public void showNormalBookSelectionPopup(CourseModel courseModel) {
        BookSelectionDialogBinding binding = BookSelectionDialogBinding.inflate(getLayoutInflater());

        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        dialog.setContentView(binding.root);
        dialog.setCanceledOnTouchOutside(true);

        String title = courseModel.getBookModel().getTitle();
        binding.title.setText(title);

        String price = courseModel.getBookModel().getPrice();
        binding.price.setText(price);

        // A normal book has just one price, so the discount views are hidden.
        binding.discountPrice.setVisibility(View.GONE);
        binding.discountIcon.setVisibility(View.GONE);

        com.bumptech.glide.Glide.with(this)
                .load(courseModel.getBookModel().getImage())
                .placeholder(getResources().getDrawable(R.drawable.ic_dummy, getTheme()))
                .error(getResources().getDrawable(R.drawable.ic_dummy, getTheme()))
                .into(binding.image);

        SliderDialogClickListener ll = new SliderDialogClickListener(this,dialog,0);
        binding.declineButton.setOnClickListener(ll);
        // Accepting goes through ActionClickListener with the course model and code 5; declining
        // uses code 0.
        ActionClickListener ll1 = new ActionClickListener(this,dialog,courseModel, 5);
        binding.acceptButton.setOnClickListener(ll1);

        if(!dialog.isShowing())
            dialog.show();
    }

    public void showMainLayout() {
        mainLayout.setVisibility(View.VISIBLE);
    }

    public void showPricingPlansDialog() {
        // The adapter gets the course and this activity, so a chosen plan comes back through
        // selectedPlan. A new sheet is built on each call.
        MultiViewAdapter adapter = new MultiViewAdapter(courseModel, this);

        pricingPlansDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        PricingPlansBinding b = PricingPlansBinding.inflate(getLayoutInflater());

        pricingPlansDialog.setContentView(b.root);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        b.recyclerView.setLayoutManager(llm);
        b.recyclerView.setAdapter(adapter);

        if (!pricingPlansDialog.isShowing())
            pricingPlansDialog.show();
    }

    @Override
    public void showTransactionFailedDialog() {
        // The dialog is built here but not shown in this method; a Runnable with code 19 is posted
        // 200 ms later on a Handler bound to the calling thread's looper.
        failedDialog = new TransactionFailedDialog(this,this);
        failedDialog.setCancelable(false);
        failedDialog.setCanceledOnTouchOutside(false);
        new Handler().postDelayed(new DelayedEnableRunnable(this,19), 200);
    }

    @Override
    public void updatePrice(CourseUpSellModel model, boolean isSelected,CourseModel course) {
            // The total is rebuilt from the base price plus every selected item rather than
            // adjusted step by step, so toggles cannot drift: base "EMI - 1000" with items at
            // "200" and "150" gives 1350. Items are keyed by id, so selecting the same id twice
            // keeps a single entry.
            if(isSelected){
                upSellSelectedItems.put(model.getId(),model.getDiscountPrice());
                int price= Integer.parseInt(course.getPrice().replace("EMI - ", ""));

                for(String item:upSellSelectedItems.values()){
                    price+= Integer.parseInt(item);
                }

                upSellBinding.totalPrice.setText("Total Price : ₹ "+price);
            }else{
                upSellSelectedItems.remove(model.getId());
                int price= Integer.parseInt(course.getPrice().replace("EMI - ", ""));

                for(String item:upSellSelectedItems.values()){
                    price+= Integer.parseInt(item);
                }

                upSellBinding.totalPrice.setText("Total Price : ₹ "+price);
            }
    }

    /**
     * Created on first use by getSectionAdapter and reused afterwards.
     */
    private InstructorListAdapter sectionAdapter;

    /**
     * These static helpers give other classes in the package access to private members; setCourse
     * is the only place in this file that assigns the courseModel field.
     */
    static void setCourse(SliderCourseActivity activity, CourseModel model) {
        activity.courseModel = model;
    }

    static CourseModel getCourse(SliderCourseActivity activity) {
        return activity.courseModel;
    }

    static RelativeLayout getVideoPlayerView(SliderCourseActivity activity) {
        return activity.playerLayout;
    }

    static boolean isYoutubeUrl(SliderCourseActivity activity, String url) {
        return activity.isCourseDemoAYoutubeVideo(url) || url.contains("youtube.com") || url.contains("youtu.be");
    }

    static YouTubePlayerSupportFragmentX getYoutubePlayerFragment(SliderCourseActivity activity) {
        return activity.youTubePlayerSupportFragmentX;
    }

    /**
     * Builds a fresh ExoPlayer for the given url, releasing any earlier one.
     */
    static void playDemoVideo(SliderCourseActivity activity, String url) {
        activity.initializePlayer(url);
    }

    static TextView getCourseNameView(SliderCourseActivity activity) {
        return activity.name;
    }

    static TextView getCourseDescriptionView(SliderCourseActivity activity) {
        return activity.description;
    }

    static TextView getVideoCountView(SliderCourseActivity activity) {
        return activity.video;
    }

    static TextView getPdfCountView(SliderCourseActivity activity) {
        return activity.pdf;
    }

    static TextView getTestCountView(SliderCourseActivity activity) {
        return activity.test;
    }

    static TextView getPriceView(SliderCourseActivity activity) {
        return activity.price;
    }

    static ConstraintLayout getPriceLayout(SliderCourseActivity activity) {
        return activity.priceLayout;
    }

    /**
     * The activity argument is not used; the answer comes from global configuration, as in
     * isShareEnabled.
     */
    static boolean isPriceHidden(SliderCourseActivity activity) {
        return AppConfig.isPriceHidden();
    }

    static LinearLayout getBuyButton(SliderCourseActivity activity) {
        return activity.buyCourse;
    }

    /**
     * These views are looked up by id on every call instead of being cached in onCreate.
     */
    static View getEnquiryButton(SliderCourseActivity activity) {
        return activity.findViewById(R.id.slider_enquiry_button);
    }

    static TextView getMrpView(SliderCourseActivity activity) {
        return activity.mrp;
    }

    static TextView getMrpLabel(SliderCourseActivity activity) {
        return activity.rupeeMrp;
    }

    static TextView getDiscountView(SliderCourseActivity activity) {
        return activity.discountRange;
    }

    static LinearLayout getEmiButton(SliderCourseActivity activity) {
        return activity.courseInstallment;
    }

    static View getHiddenHeader(SliderCourseActivity activity) {
        return activity.findViewById(R.id.slider_hidden_header);
    }

    static View getHiddenBanner(SliderCourseActivity activity) {
        return activity.findViewById(R.id.slider_hidden_banner);
    }

    static View getHiddenFooter(SliderCourseActivity activity) {
        return activity.findViewById(R.id.slider_hidden_footer);
    }

    static LinearLayout getDemoButton(SliderCourseActivity activity) {
        return activity.requestDemo;
    }

    static TextView getBuyButtonText(SliderCourseActivity activity) {
        return activity.buyBtnText;
    }

    static String getBuyLabel(SliderCourseActivity activity) {
        return activity.buyNowText;
    }

    static View getLoadingView(SliderCourseActivity activity) {
        return activity.findViewById(R.id.slider_loading);
    }

    static View getShareButton(SliderCourseActivity activity) {
        return activity.findViewById(R.id.slider_share_button);
    }

    static boolean isShareEnabled(SliderCourseActivity activity) {
        return AppConfig.isShareEnabled();
    }

    static View getSectionContainer(SliderCourseActivity activity) {
        return activity.findViewById(R.id.slider_sections_layout);
    }

    static RecyclerView getSectionList(SliderCourseActivity activity) {
        return activity.findViewById(R.id.slider_sections_list);
    }

    static InstructorListAdapter getSectionAdapter(SliderCourseActivity activity) {
        // Lazily creates one adapter per activity, so repeated calls return the same instance.
        if (activity.sectionAdapter == null) activity.sectionAdapter = new InstructorListAdapter(activity, false);
        return activity.sectionAdapter;
    }

    static void setupCourseSections(SliderCourseActivity activity, View container, RecyclerView list, CourseModel model, InstructorListAdapter adapter) {
        // A null or empty instructor list hides the whole section; otherwise the list gets a
        // vertical layout manager and the adapter receives the instructors.
        if (AppUtils.isNullOrEmpty(model.getInstructorDataItems())) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        adapter.addInstructors(model.getInstructorDataItems());
    }

    static SliderCourseActivity getActivityContext(SliderCourseActivity activity) {
        // Returns the field that onCreate set to the activity itself.
        return activity.sliderActivity;
    }
}
