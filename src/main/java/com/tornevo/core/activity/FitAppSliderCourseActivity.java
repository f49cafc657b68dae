/*
 * Shows one course's detail screen and runs its purchase flow. getSelectedCourse fetches the
 * course named by the "id" extra and fills the price, discount label, features and instructor
 * list, then starts the demo video in an ExoPlayer. The Buy button either opens the owned course
 * or moves through the pricing-plan sheet, paymentOptions, the up-sell, study-material or book
 * choices, and then the shared bottom payment sheet. Gateway callbacks either record the purchase
 * or log a lead. Most handlers read the courseModel field, which stays null until the response
 * arrives. Fragments are shown over the content in R.id.demofragment, and onBackPressed undoes
 * that overlay.
 */
package com.tornevo.core.activity;

import static com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import com.tornevo.core.utils.InputFields;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import network.ApiClient;
import config.BuildFlags;
import config.AppConfig;
import databinding.PaymentDialogBinding;
import databinding.UpSellBinding;
import app.ui.BookOrderDetailFragment;
import app.ui.InstructorDetailFragment;
import com.tornevo.core.adapter.CourseItemListener;
import listeners.DemoCallback;
import listeners.PaymentCallback;
import logging.AppLogger;
import network.NetworkUtils;
import popup.BookSelectionDialogBinding;
import pricing.PricingPlansBinding;

import com.tornevo.core.R;
import listeners.CouponListener;
import com.tornevo.core.adapter.CourseUpSellAdapter;
import com.tornevo.core.adapter.InstructorListAdapter;
import com.tornevo.core.adapter.InstructorListener;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.utils.TransactionFailedDialog;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tornevo.core.model.SliderCourseResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.razorpay.PaymentResultListener;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The implemented interfaces let the payment gateway, the view models and the adapters call back
 * into this screen. Examples are onPaymentSuccess and onPaymentError for the gateway, selectedPlan
 * and updatePrice for the adapters, and showCouponMessage for discount results.
 */
public class FitAppSliderCourseActivity extends CustomAppCompatActivity implements PaymentResultListener, DemoCallback, PaymentCallback, CourseItemListener, CouponListener, InstructorListener {
    private static final String TAG = "FitAppSliderCourseActivity";
    private CourseViewModel courseViewModel;
    private LinearLayout requestDemo;
    private LoginPrefs loginManager;
    /**
     * Holds a reference to this activity. Lambdas and anonymous Retrofit callbacks use it as the
     * Context, because inside a Callback `this` is the callback object and not the activity.
     */
    FitAppSliderCourseActivity fitAppSliderCourseActivity;
    private TextView otpSubmit,cancelOtpDialog,txtOTPNumber;
    private Button submit, cancel;
    private Dialog requestDialog, checkOTPDialog;
    private EditText phoneNumber;
    /**
     * Set to this activity in onCreate. It is passed to the view model's demo-request and
     * OTP-verification calls as their DemoCallback.
     */
    private DemoCallback courseDetailListener;
    private OtpTextView otpTextView;
    /**
     * Stays null until the course-details response is parsed. When the "data" array has several
     * entries, it holds the last one.
     */
    CourseModel courseModel;
    /**
     * itemType is reset to 1 and itemId is parsed from the course id in getSelectedCourse.
     * onPaymentSuccess and the lead calls read them.
     */
    private int itemType = 1,itemId;
    private String url;
    private boolean isSpecial;
    private ImageButton playVideo;
    private FrameLayout layout;
    LinearLayout viewCourse, videoLayout, pdfLayout, testLayout, buyCourse, mainLayout;
    TextView buyNowTv, description, video, pdf, test, name, instructor, price, buyBtnText,
            mrp, duration, rupeeMrp, feature1, feature2, feature3, feature4, feature5, discountRange;
    ImageView courseLogo, icon1, icon2, icon3, icon4, icon5, thumbnail;
    private ExoPlayer player;
    PlayerView simpleExoPlayerView;
    RecyclerView instructors_recycler;
    InstructorListAdapter instructorAdapter;
    private AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * viewCourseIfNotPurchased is read from AppConfig once, when the activity object is created.
     * isNotification is filled from the intent in onCreate.
     */
    boolean isNotification, viewCourseIfNotPurchased = AppConfig.isViewCourseIfNotPurchased();
    private BottomSheetDialog bottomSheetDialog;
    private PaymentViewModel paymentViewModel;
    private ProgressDialog progressDialog;
    private TransactionFailedDialog failedDialog;
    /**
     * These two flags hold 0 or 1 and are passed on as ints to the payment sheet and the payment
     * call. They keep their last value between dialogs and change only in the handlers that assign
     * them.
     */
    private int isStudyMaterialSelected = 0;
    private int isBookSelected = 0;
    private PaymentDialogBinding paymentsBinding;
    private BottomSheetDialog pricingPlansDialog, upSellDialog;
    /**
     * Maps each checked up-sell item's id to its discount price string. A new map is made each
     * time the up-sell sheet opens, and totals are computed by summing its values.
     */
    private Map<String,String> upSellSelectedItems;
    private UpSellBinding upSellBinding;
    /**
     * A course counts as owned when its paid flag is the string "1" or its price is the string
     * "0". Free courses therefore skip the purchase flow. This is an exact string comparison, so a
     * price such as "0.00" does not match.
     */
    private boolean isCoursePurchased(CourseModel course) {
        return "1".equals(course.getIsPaid()) || "0".equals(course.getPrice());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings. It is applied
        // only when the build flag is on.
        if (BuildFlags.screenshotBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        loginManager = new LoginPrefs(FitAppSliderCourseActivity.this);
        // The ViewModelProvider scopes both view models to this activity, so they are the same
        // instances across configuration changes.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        setContentView(R.layout.activity_slider_course);
        // This payment-sheet binding is inflated once and reused by every showBottomPaymentDialog
        // call. That method resets its discount fields and rebinds its listeners each time.
        paymentsBinding = PaymentDialogBinding.inflate(getLayoutInflater());

        fitAppSliderCourseActivity = this;
        courseDetailListener = FitAppSliderCourseActivity.this;
        requestDemo = findViewById(R.id.requestDemo);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        progressDialog = new ProgressDialog(this);
        Intent intent = getIntent();
        // The id extra must be a numeric string. getSelectedCourse passes it to Integer.parseInt,
        // which throws on null or non-digits.
        String courseId = intent.getStringExtra("id");
        url = intent.getStringExtra("url");
        isSpecial = intent.getBooleanExtra("isSpecial", false);
        AppLogger.log();
        // The request is enqueued, and Retrofit delivers its callback later on the main thread. By
        // then the view lookups below have finished, so the response handler can use every field.
        getSelectedCourse(courseId);
        // Clears any instructor left selected from an earlier visit. onBackPressed, onResume and
        // onDestroy clear the same key.
        getSharedPreferences("lakshya_classes_udaipur", Context.MODE_PRIVATE).edit().putString("SELECTED_INSTRUCTOR", "").apply();
        layout = findViewById(R.id.demofragment);
        buyNowTv = findViewById(R.id.buyNowT2);
        description = findViewById(R.id.textView19);
        viewCourse = findViewById(R.id.view_course2);
        courseLogo = findViewById(R.id.logo2);
        playVideo = findViewById(R.id.playVideo2);
        mainLayout = findViewById(R.id.mainLayout2);
        videoLayout = findViewById(R.id.videoLayout2);
        pdfLayout = findViewById(R.id.pdfLayout2);
        testLayout = findViewById(R.id.testLayout2);
        simpleExoPlayerView = findViewById(R.id.exoPlayerView2);
        instructors_recycler = findViewById(R.id.instructors_recycler);
        instructor = findViewById(R.id.instructor);
        name = findViewById(R.id.name);
        video = findViewById(R.id.video2);
        pdf = findViewById(R.id.pdf2);
        buyBtnText = findViewById(R.id.buy_btn_text);
        test = findViewById(R.id.test2);
        price = findViewById(R.id.priceTv2);
        mrp = findViewById(R.id.textView27);
        rupeeMrp = findViewById(R.id.textView26);
        discountRange = findViewById(R.id.discountRange);
        buyCourse = findViewById(R.id.buy_course);
        duration = findViewById(R.id.duration_view_text);
        feature1 = findViewById(R.id.feature_1);
        feature2 = findViewById(R.id.feature_2);
        feature3 = findViewById(R.id.feature_3);
        feature4 = findViewById(R.id.feature_4);
        feature5 = findViewById(R.id.feature_5);
        icon1 = findViewById(R.id.icon_1);
        icon2 = findViewById(R.id.icon_2);
        icon3 = findViewById(R.id.icon_3);
        icon4 = findViewById(R.id.icon_4);
        icon5 = findViewById(R.id.icon_5);
        // The feature rows start hidden. The response handler shows only the rows whose heading is
        // not empty.
        feature1.setVisibility(View.GONE);
        feature2.setVisibility(View.GONE);
        feature3.setVisibility(View.GONE);
        feature4.setVisibility(View.GONE);
        feature5.setVisibility(View.GONE);
        thumbnail = findViewById(R.id.thumbnail3);
        com.bumptech.glide.Glide.with(this).load(R.drawable.right_arrow_icon).into(icon1);
        com.bumptech.glide.Glide.with(this).load(R.drawable.right_arrow_icon).into(icon2);
        com.bumptech.glide.Glide.with(this).load(R.drawable.right_arrow_icon).into(icon3);
        com.bumptech.glide.Glide.with(this).load(R.drawable.right_arrow_icon).into(icon4);
        com.bumptech.glide.Glide.with(this).load(R.drawable.right_arrow_icon).into(icon5);
        isNotification = intent.getBooleanExtra("is_notification", false);
        requestDemo.setOnClickListener(v -> openRequestDemoDialog());

        // Nothing happens until the course has loaded. An owned course goes to MyCourseActivity. A
        // course with no pricing plans goes straight to paymentOptions with "-1" as the plan id.
        // Otherwise the plans sheet opens, and its selectedPlan callback passes the chosen plan's
        // id into paymentOptions.
        buyCourse.setOnClickListener(view -> {
            if (courseModel != null) {
                if (isCoursePurchased(courseModel)) {
                    redirectToMyCourseActivity(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                } else {
                    if(AppUtils.isNullOrEmpty(courseModel.getPricingPlans())){
                        paymentOptions(courseModel, "-1");
                    } else{
                        showPricingPlansDialog(courseModel);
                    }
                }
            }
        });

        // Opens the course content screen with the same extras as the owned-course path of the Buy
        // button. The response handler decides whether this row is shown.
        viewCourse.setOnClickListener(view -> {
            redirectToMyCourseActivity(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
        });
    }

    /**
     * Stores the chosen plan id ("-1" without a plan) and sends a purchase notification, then
     * takes the first matching branch. That is the up-sell sheet, then study material, then book,
     * and otherwise the payment sheet directly. Amounts are passed in hundredths, so a price "499"
     * becomes 49900. Price and id must be whole-number strings because they go through
     * Integer.parseInt.
     */
    private void paymentOptions(CourseModel course, String planId) {
        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        AppUtils.sendPurchaseNotification(FitAppSliderCourseActivity.this, new PurchaseNotificationModel(
                course.getCourseName(),
                course.getId(),
                course.getCourseThumbnail(),
                course.getPrice(),
                        course.getPriceWithoutGst(),
                course.getMrp(),
                course.getTest_series_id(),
                PurchaseType.Course));
        // Up-sell items take precedence: when a course has them, the study-material and book
        // branches are not reached from here.
        if(!AppUtils.isNullOrEmpty(course.getUpSellModelList())){
            showUpSellSelectionDialog(course);
        } else {
            if (AppUtils.hasStudyMaterial(course)) {
                // Only an exact "1" makes study material compulsory. A null or any other value
                // shows the optional e-book popup instead.
                if (course.getStudyMaterialCompulsory() != null && course.getStudyMaterialCompulsory().equals("1")) {
                    isStudyMaterialSelected = 1;
                    showBottomPaymentDialog(Integer.parseInt(course.getId()), com.tornevo.core.model.PurchaseType.Course.getKey(), course.getCourseName(), Integer.parseInt(course.getPrice()) * 100, isStudyMaterialSelected, 0, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getUhsPrice(), course.getCourseThumbnail(), 0));
                } else {
                    showEBookSelectionPopup(course);
                }
            } else if (AppUtils.hasBook(course)) {
                if (course.getBookCompulsory() != null && course.getBookCompulsory().equals("1")) {
                    // The flag is kept in the field so that later code, such as getTotalPrice,
                    // adds the book price to the total.
                    isBookSelected = 1;
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", Integer.parseInt(course.getId()));
                    bundle.putInt("itemType", com.tornevo.core.model.PurchaseType.Course.getKey());
                    bundle.putInt("isBookSelected", isBookSelected);
                    bundle.putString("courseName", course.getCourseName());
                    bundle.putString("amount", AppUtils.getBookOrderAmount(course));
                    // The fragment receives the launching screen's simple class name together with
                    // the serialized course and the book amount from AppUtils.
                    bundle.putString("activity", FitAppSliderCourseActivity.class.getSimpleName());
                    bundle.putSerializable("courseModel", course);
                    Fragment fragment = new BookOrderDetailFragment();
                    fragment.setArguments(bundle);
                    // A compulsory book skips the payment sheet here. The book order fragment
                    // opens over the content in the demofragment container.
                    moveToNextFragment(fragment);
                } else {
                    showNormalBookSelectionPopup(course);
                }
            } else
                showBottomPaymentDialog(Integer.parseInt(course.getId()), com.tornevo.core.model.PurchaseType.Course.getKey(), course.getCourseName(), Integer.parseInt(course.getPrice()) * 100, 0, 0, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getUhsPrice(), course.getCourseThumbnail(), 0));
        }
    }

    /**
     * Stores the course in the view model and opens BottomMyCourseActivity with the course id,
     * test id and paid flag as extras.
     */
    private void redirectToMyCourseFragment(String courseId, String testId, String isPurchased) {
        courseViewModel.setSelectedCourse(courseModel);
        Intent intent = new Intent(this, BottomMyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testId);
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
    }
    /**
     * Stores the current course in the activity's view model before launching, then opens
     * MyCourseActivity under the extra keys "courseid", "testid" and "isPurchased".
     */
    private void redirectToMyCourseActivity(String courseId, String testId, String isPurchased) {
        courseViewModel.setSelectedCourse(courseModel);
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testId);
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
    }
    /**
     * Sets the purchase identifiers first, so they exist even if the request fails. While offline
     * no request is sent, and the screen keeps its layout defaults.
     */
    private void getSelectedCourse(String courseId) {
        itemId = Integer.parseInt(courseId);
        itemType = 1;
        if (NetworkUtils.isOnline(FitAppSliderCourseActivity.this)) {
            Map<String, String> param = new HashMap<>();
            param.put("id", courseId);
            AppLogger.log();
            ApiClient.getInstance().getApi().getCourseDetails(param)
                    .enqueue(new Callback<SliderCourseResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<SliderCourseResponse> call, @NonNull Response<SliderCourseResponse> response) {
                            try {
                                // The typed body is turned back into a JSON tree and the "data"
                                // array is read from it. A null body serializes to "null", which
                                // parses to JsonNull. getAsJsonObject then throws, and the catch
                                // below handles it.
                                JsonElement jsonElement = new JsonParser().parse(new Gson().toJson(response.body()));
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                JsonArray dataArray = jsonObject.getAsJsonArray("data");
                                // Each element overwrites courseModel, so only the last one
                                // remains. An empty array leaves courseModel as it was, which is
                                // null on first load, and the block below is skipped.
                                for (int i = 0; i < dataArray.size(); ++i) {
                                    JsonObject dataObject = dataArray.get(i).getAsJsonObject();
                                    courseModel = new CourseModel(dataObject);
                                }

                                if (courseModel != null) {
                                    // The view-course row is visible when configuration allows
                                    // viewing unpurchased courses or the paid flag is "1".
                                    viewCourse.setVisibility(
                                            viewCourseIfNotPurchased || "1".equals(courseModel.getIsPaid()) ? View.VISIBLE : View.GONE);

                                    name.setText(courseModel.getCourseName());
                                    com.bumptech.glide.Glide.with(fitAppSliderCourseActivity).load(courseModel.getCourseThumbnail()).into(courseLogo);
                                    // A price of exactly 0 shows "FREE" and "START LEARNING" and
                                    // skips the discount calculation.
                                    if (Integer.parseInt(courseModel.getPrice()) == 0) {
                                        price.setText("FREE");
                                        buyNowTv.setText("START LEARNING");
                                        price.setTextColor(getResources().getColor(R.color.Green));
                                    } else {
                                        price.setTextColor(getResources().getColor(R.color.darkOrange1));
                                        rupeeMrp.setTextColor(getResources().getColor(R.color.Green));
                                        buyNowTv.setText("Buy");
                                        // pricePercent is the price as a percentage of MRP,
                                        // rounded up. For price 400 and MRP 1000 it is 40, so the
                                        // label starts with "(60% Off".
                                        int pricePercent = (int) Math.ceil((Double.parseDouble(courseModel.getPrice()) / Double.parseDouble(courseModel.getMrp())) * 100);
                                        // gstTenths is the ratio of pre-GST price to price, in
                                        // tenths rounded up. For price 1180 and 1000 without GST,
                                        // 0.847 × 10 = 8.47 becomes 9. Because 9 ≥ 5, integer
                                        // division gives 9 / 5 * 5 = 5, and with the 400/1000
                                        // example the label reads "(60% Off, GST 18%)".
                                        int gstTenths = (int) Math.ceil((Double.parseDouble(courseModel.getPriceWithoutGst()) / Double.parseDouble(courseModel.getPrice())) * 10);
                                        if (gstTenths >= 5) {
                                            gstTenths = gstTenths / 5 * 5;
                                        }
                                        discountRange.setText("(" + (100 - pricePercent) + "% Off, GST " + (((gstTenths * 10) % 5 == 0) ? 18 : 100 - (gstTenths * 10)) + "%)");
                                        // When price equals MRP there is no discount, so the
                                        // struck MRP, its rupee sign and the discount label are
                                        // all hidden.
                                        if (Integer.parseInt(courseModel.getPrice()) == Integer.parseInt(courseModel.getMrp())) {
                                            price.setText(courseModel.getPrice());
                                            mrp.setVisibility(View.GONE);
                                            rupeeMrp.setVisibility(View.GONE);
                                            discountRange.setVisibility(View.GONE);
                                        } else {
                                            price.setText(courseModel.getPrice());
                                            discountRange.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    mrp.setText(courseModel.getMrp());
                                    // An empty validity leaves the duration text at its layout
                                    // default. Otherwise it reads, for example, "365 Days".
                                    if (!courseModel.getValidity().equals("")) {
                                        duration.setText(courseModel.getValidity() + " Days");
                                    }
                                    // Starts the demo video now that its URL is known. onResume
                                    // also restarts it, but only once courseModel is set.
                                    initializePlayer(courseModel.getCourseDemoVideo());

                                    if (courseModel.getFeatureHeading1().equals("")) {
                                        feature1.setVisibility(View.GONE);
                                    } else {
                                        feature1.setVisibility(View.VISIBLE);
                                        feature1.setText("" + courseModel.getFeatureHeading1());
                                    }

                                    if (courseModel.getFeatureHeading2().equals("")) {
                                        feature2.setVisibility(View.GONE);
                                    } else {
                                        feature2.setVisibility(View.VISIBLE);
                                        feature2.setText("" + courseModel.getFeatureHeading2());
                                    }

                                    if (courseModel.getFeatureHeading3().equals("")) {
                                        feature3.setVisibility(View.GONE);
                                    } else {
                                        feature3.setVisibility(View.VISIBLE);
                                        feature3.setText("" + courseModel.getFeatureHeading3());
                                    }

                                    if (courseModel.getFeatureHeading4().equals("")) {
                                        feature4.setVisibility(View.GONE);
                                    } else {
                                        feature4.setVisibility(View.VISIBLE);
                                        feature4.setText("" + courseModel.getFeatureHeading4());
                                    }

                                    if (courseModel.getFeatureHeading5().equals("")) {
                                        feature5.setVisibility(View.GONE);
                                    } else {
                                        feature5.setVisibility(View.VISIBLE);
                                        feature5.setText("" + courseModel.getFeatureHeading5());
                                    }

                                    // The "instructor" heading hides when the list is null or
                                    // empty. The adapter below is still created and given that
                                    // list.
                                    if (courseModel.getInstructorDataItems() == null || courseModel.getInstructorDataItems().isEmpty()) {
                                        instructor.setVisibility(View.GONE);
                                    } else {
                                        instructor.setVisibility(View.VISIBLE);
                                    }
                                    instructors_recycler.setHasFixedSize(true);
                                    // A new adapter is built on every response. The false argument
                                    // is passed to InstructorListAdapter as given.
                                    instructorAdapter = new InstructorListAdapter(fitAppSliderCourseActivity, false);
                                    instructors_recycler.setLayoutManager(new LinearLayoutManager(fitAppSliderCourseActivity));
                                    instructors_recycler.setAdapter(instructorAdapter);
                                    instructorAdapter.addInstructors(courseModel.getInstructorDataItems());

                                    AppLogger.log();
                                }
                            } catch (Exception e) {
                                AppLogger.log(e);
                                dismissDialog();
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<SliderCourseResponse> call, @NonNull Throwable t) {
                            // A transport failure leaves the screen unfilled and only closes the
                            // progress dialog.
                            dismissDialog();
                            AppLogger.log(t);
                        }
                    });
        }
    }

    /**
     * Closes only the progress dialog, and only when it is showing, so repeated calls are
     * harmless.
     */
    @Override
    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Also closes the bottom payment sheet. onPause, onStop and onDestroy call it so that no
     * dialog stays attached to a screen that is leaving.
     */
    @Override
    public void hideDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * Hides the course content and stops the demo video, then shows the overlay container and
     * replaces its fragment with instructor details. The back-stack entry lets onBackPressed pop
     * it. player must be non-null here; onPause sets it to null and onResume rebuilds it.
     */
    public void moveToInstructorDetailsFragment(String id) {
        mainLayout.setVisibility(View.GONE);
        player.stop();
        layout.setVisibility(View.VISIBLE);
        Fragment instructorDetailFragment = new InstructorDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Teacher_ID", id);
        instructorDetailFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();

        androidx.fragment.app.FragmentTransaction instructorDetailTransaction = fragmentManager.beginTransaction();
        instructorDetailTransaction.replace(R.id.demofragment, instructorDetailFragment, "INSTRUCTOR_DETAIL");
        instructorDetailTransaction.addToBackStack("INSTRUCTOR_DETAIL");
        // commitAllowingStateLoss lets the commit run even after the activity state was saved, at
        // the cost of losing this transaction if that state is later restored.
        instructorDetailTransaction.commitAllowingStateLoss();
    }

    /**
     * Saves the instructor id under CURRENT_INSTRUCTOR, a different key from the
     * SELECTED_INSTRUCTOR key this screen clears, and also stores the item in the view model.
     */
    public void setSelectedInstructor(InstructorDataItem item) {
        getSharedPreferences("lakshya_classes_udaipur", Context.MODE_PRIVATE).edit().putString("CURRENT_INSTRUCTOR", item.getId()).apply();
        courseViewModel.setSelectedInstructor(item);
    }

    @Override
    public void onBackPressed() {
        // While an overlay fragment is showing, back pops it, restores the content, clears the
        // selected instructor and rebuilds the player. The player was stopped when the instructor
        // overlay opened.
        if (layout.getVisibility() == View.VISIBLE) {
            layout.setVisibility(View.GONE);
            getSupportFragmentManager().popBackStack();
            mainLayout.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);
            getSharedPreferences("lakshya_classes_udaipur", Context.MODE_PRIVATE).edit().putString("SELECTED_INSTRUCTOR", "").apply();
            initializePlayer(courseModel.getCourseDemoVideo());
        } else {
            // A screen opened from a notification sends back to SplashActivity, so the user lands
            // in the app rather than leaving it.
            if (isNotification) {
                Intent intent = new Intent(fitAppSliderCourseActivity, SplashActivity.class);
                startActivity(intent);
            }
            else {
                // An intent without extras counts as not from "Eligibility". A "previous" value of
                // "Eligibility" or the isSpecial flag lets the default back handling run before
                // finish.
                if (getIntent().getExtras() != null && Objects.equals(getIntent().getExtras().get("previous"), "Eligibility"))
                    super.onBackPressed();
                else if (isSpecial) {
                    super.onBackPressed();
                }
            }
            // Every path that is not an overlay ends here, including the splash and
            // default-handling branches.
            finish();
        }
    }

    /**
     * Every HTTP request for the video carries a Referer header from AppConfig. DefaultDataSource
     * wraps the HTTP factory so that non-HTTP URIs, such as files or assets, also load. A
     * progressive source plays a single media file, not an adaptive HLS or DASH stream.
     */
    private MediaSource buildMediaSource(Uri uri) {
        Map<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("Referer", AppConfig.getReferer());
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
        dataSourceFactory.setDefaultRequestProperties(requestHeaders);
        DefaultDataSource.Factory defaultDataSourceFactory = new DefaultDataSource.Factory(this, dataSourceFactory);
        return new ProgressiveMediaSource.Factory(defaultDataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
    }

    /**
     * s is the gateway's payment id. The purchase amount is the view model's transaction price for
     * the course price, times 100, turned into a string with String.valueOf, so 499 becomes
     * "49900.0". The user id must be numeric for parseInt.
     */
    @Override
    public void onPaymentSuccess(String s) {
        int userId = Integer.parseInt(loginManager.getUserId());
        AppLogger.log();
        PurchaseModel purchaseModel = new PurchaseModel(userId,
                itemId,
                s,
                itemType, String.valueOf(Double.parseDouble(
                paymentViewModel.getTransactionPrice(courseModel.getPrice())) * 100));
        // The purchase record is saved first, then the status is posted with this activity passed
        // as both listener arguments.
        customPaymentViewModel.savePurchaseModel(purchaseModel);
        customPaymentViewModel.savePurchaseStatus(this, this,  s);

    }

    /**
     * Clears any book order details entered for this attempt, then records a lead with the fixed
     * text "Payment Gateway Error" for the current item.
     */
    @Override
    public void onPaymentError(int i, String s) {
        courseViewModel.clearBookUserModel();
        Toast.makeText(fitAppSliderCourseActivity, "Transaction Failed", Toast.LENGTH_LONG).show();
        AppLogger.log();
        insertLead("Payment Gateway Error", itemType, itemId, true);
    }

    /**
     * Shows the failed-transaction dialog, which appears after its 200 ms delay, and posts the
     * lead with the user id, itemId and itemType. A successful response is only logged. A failure
     * also closes the progress dialog.
     */
    public void insertLead(String text) {
        loginManager.getUserId();
        AppLogger.log();
        showTransactionFailedDialog();
        ApiClient.getInstance().getApi().insertLead(loginManager.getUserId(), itemId, itemType, text)
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                        AppLogger.log();
                    }

                    @Override
                    public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                        dismissDialog();
                        AppLogger.log();
                    }
                });
    }

    /**
     * Puts the screen back into content mode, because an overlay left open is hidden again. It
     * rebuilds the player that onPause released and resets the discount so a code from an earlier
     * sheet does not carry over. Before the first response courseModel is null, so no player is
     * created.
     */
    @Override
    public void onResume() {
        super.onResume();
        mainLayout.setVisibility(View.VISIBLE);
        layout.setVisibility(View.GONE);
        getSharedPreferences("lakshya_classes_udaipur", Context.MODE_PRIVATE).edit().putString("SELECTED_INSTRUCTOR", "").apply();
        if (courseModel != null) {
            initializePlayer(courseModel.getCourseDemoVideo());
        }
        // The payment sheet also resets this each time it opens, so a discount can only apply to
        // the sheet where it was entered.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dialogs are closed and the player is released here, not in onStop. Video stops as soon
        // as the screen loses focus, and the null reference tells initializePlayer and onDestroy
        // that there is nothing left to release.
        hideDialog();
        if (player != null) {
            // Stop the player
            player.release();
            player = null;
        }
    }

    /**
     * This course-item callback has an empty body, so calls to it have no effect here.
     */
    @Override
    public void setView(CourseModel courseModel) {
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes dialogs again in case one was opened between onPause and onStop.
        hideDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideDialog();
        // Dismissing every showing dialog before the window is destroyed avoids Android's
        // leaked-window error. The failed-transaction dialog is not covered by hideDialog, so it
        // is closed separately.
        if (failedDialog != null && failedDialog.isShowing()) failedDialog.dismiss();
        getSharedPreferences("lakshya_classes_udaipur", Context.MODE_PRIVATE).edit().putString("SELECTED_INSTRUCTOR", "").apply();
        if (player != null) {
            // Stop the player
            player.release();
            player = null;
        }
    }

    /**
     * Needs courseModel to be loaded, and shows a failure toast when the course has no id. The
     * phone field must be non-empty and exactly 10 characters. For example, "98765" shows the
     * valid-number toast, while a 10-digit entry closes the dialog and sends the demo request.
     */
    public void openRequestDemoDialog() {
        if (courseModel.getId() == null) {
            Toast.makeText(FitAppSliderCourseActivity.this, getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
        } else {
            requestDialog = new Dialog(fitAppSliderCourseActivity);
            requestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            requestDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            requestDialog.setContentView(R.layout.request_demo_dialog);

            phoneNumber = requestDialog.findViewById(R.id.phone_number);
            submit = requestDialog.findViewById(R.id.submit_number_demo);
            cancel = requestDialog.findViewById(R.id.cancel_number_demo);

            requestDialog.show();
            cancel.setOnClickListener(view -> requestDialog.dismiss());
            submit.setOnClickListener(view -> {
                if (com.tornevo.core.utils.InputFields.isEmpty(phoneNumber)) {
                    Toast.makeText(fitAppSliderCourseActivity, fitAppSliderCourseActivity.getResources().getString(R.string.enter_number), Toast.LENGTH_LONG).show();
                } else if (com.tornevo.core.utils.InputFields.length(phoneNumber) == 10) {
                    requestDialog.dismiss();
                    // This activity is passed as the DemoCallback, together with the course id and
                    // the typed number.
                    courseViewModel.requestDemo(courseDetailListener, courseModel.getId(), phoneNumber.getText().toString());
                } else {
                    Toast.makeText(fitAppSliderCourseActivity, fitAppSliderCourseActivity.getResources().getString(R.string.valid_number), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * A new non-cancelable dialog and fresh view fields are built on each call. Submit sends the
     * entered OTP with the course id for verification, and only the cancel text closes the dialog
     * without verifying.
     */
    @Override
    public void openOTPDialog() {
        checkOTPDialog = new Dialog(fitAppSliderCourseActivity);
        checkOTPDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        checkOTPDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        checkOTPDialog.setContentView(R.layout.otp);
        checkOTPDialog.setCancelable(false);

        otpSubmit = checkOTPDialog.findViewById(R.id.otp_submit);
        otpTextView = checkOTPDialog.findViewById(R.id.otp_input);
        cancelOtpDialog = checkOTPDialog.findViewById(R.id.cancel_otp_dialog);
        txtOTPNumber = checkOTPDialog.findViewById(R.id.txt_OTP_number);
        txtOTPNumber.setText(getResources().getString(R.string.otp_description));

        checkOTPDialog.show();
        otpSubmit.setOnClickListener(view-> courseViewModel.requestDemoVerification(courseDetailListener, courseModel.getId(), otpTextView.getOTP()));
        cancelOtpDialog.setOnClickListener(view->checkOTPDialog.dismiss());
    }

    /**
     * Closes the OTP dialog and ends this screen as well. checkOTPDialog must already have been
     * created by openOTPDialog.
     */
    @Override
    public void hideOTPDialog() {
        checkOTPDialog.dismiss();
        finish();
    }

    /**
     * Closes the plans sheet and stores the whole chosen plan as JSON. It then continues the
     * purchase with that plan's id, which paymentOptions stores under its own key.
     */
    @Override
    public void selectedPlan(CourseModel courseModel, CoursePricingPlansModel coursePricingPlansModel) {
        if(pricingPlansDialog != null && pricingPlansDialog.isShowing()) pricingPlansDialog.dismiss();
        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(coursePricingPlansModel)).apply();
        paymentOptions(courseModel, coursePricingPlansModel.getId());
    }

    /**
     * Builds a new sheet on each call. The adapter gets this activity as its listener, so tapping
     * a plan reaches selectedPlan.
     */
    public void showPricingPlansDialog(CourseModel courseModel){
        MultiViewAdapter adapter = new MultiViewAdapter(courseModel, this);
        pricingPlansDialog = new BottomSheetDialog(this, R.style.SheetDialog);
        PricingPlansBinding binding = PricingPlansBinding.inflate(getLayoutInflater());
        pricingPlansDialog.setContentView(binding.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        if (!pricingPlansDialog.isShowing())
            pricingPlansDialog.show();
    }

    /**
     * Any earlier player is released before a new one is built, so only one instance holds the
     * decoder and network connection. Playback starts as soon as the media is prepared, and the
     * video is scaled to fit inside the view.
     */
    void initializePlayer(String url) {
        AppLogger.log(url);
        if (player != null) {
            player.release();
        }
        player = new ExoPlayer.Builder(FitAppSliderCourseActivity.this).build();
        simpleExoPlayerView.setPlayer(player);
        MediaSource mediaSource = buildMediaSource(Uri.parse(url));
        player.setPlayWhenReady(true);
        simpleExoPlayerView.setUseController(true);
        player.setMediaSource(mediaSource,false);
        player.prepare();
        simpleExoPlayerView.setResizeMode(RESIZE_MODE_FIT);
    }

    /**
     * Reveals the discount-code input inside the payment sheet.
     */
    private void onPaymentsVisibleClicked(View view){
        paymentsBinding.discountLayout.setVisibility(View.VISIBLE);
    }

    /**
     * An empty code only shows a toast. Otherwise the code, an empty second field, "1" and the
     * course id go to the view model, and this activity, a CouponListener, is passed as the
     * context.
     */
    private void onDiscountApplyClicked(View view) {
        if (com.tornevo.core.utils.InputFields.isEmpty(paymentsBinding.discountCodeInput)) {
            Toast.makeText(fitAppSliderCourseActivity, getResources().getString(R.string.enter_discount_code), Toast.LENGTH_SHORT).show();
        } else {
            paymentViewModel.discount(fitAppSliderCourseActivity, new DiscountRequestModel(
                    paymentsBinding.discountCodeInput.getText().toString(), "", "1",
                    courseModel.getId()));
        }
    }

    /**
     * Closes the sheet, then starts the payment call for the loaded course with the study-material
     * and book flags captured when the sheet was opened.
     */
    private void onPayNowClicked(int studyMaterialSelected, int bookSelected, View view) {
       bottomSheetDialog.dismiss();
       courseViewModel.callPaymentApi(fitAppSliderCourseActivity, courseModel, 0, studyMaterialSelected, bookSelected);
    }

    /**
     * Runs only when the course has a non-empty installment amount. That amount must fit
     * Long.parseLong, and any discount code typed in the sheet is passed along. The itemType and
     * itemId parameters shadow the fields and come from the sheet's arguments.
     */
    private void onInstallmentPayClicked(int itemType, int itemId, View view) {
        bottomSheetDialog.dismiss();
        if (!AppUtils.isNullOrEmpty(courseModel.getInstallmentAmount()))
            bharatXViewModel.initiatePayment(this, Long.parseLong(courseModel.getInstallmentAmount()), itemType, itemId, paymentsBinding.discountCodeInput.getText().toString());
    }

    /**
     * Every call makes a new binding, a new adapter and an empty selection map, so earlier choices
     * are dropped. The adapter gets its own empty ArrayMap, while upSellSelectedItems is filled by
     * updatePrice. The total starts at the bare course price.
     */
    private void showUpSellSelectionDialog(CourseModel course){
        upSellBinding = UpSellBinding.inflate(getLayoutInflater());
        CourseUpSellAdapter upSellAdapter = new CourseUpSellAdapter(this, course, new ArrayMap<>());
        upSellDialog = new BottomSheetDialog(this, R.style.SheetDialog);
        upSellDialog.setContentView(upSellBinding.getRoot());
        upSellDialog.setCanceledOnTouchOutside(true);
        upSellSelectedItems = new ArrayMap<>();
        com.tornevo.core.utils.ListLayouts.setLinear(upSellBinding.recyclerView);
        upSellBinding.recyclerView.setAdapter(upSellAdapter);
        List<CourseUpSellModel> items = course.getUpSellModelList();
        upSellAdapter.differ.submitList(items, null);
        upSellBinding.totalPriceView.setText("Total Price : ₹ "+course.getPrice());
        // On confirm, the selection is stored as JSON and the chosen prices are summed onto the
        // course price. For a course price 500 with up-sells of 100 and 150, the total is 750,
        // passed as 75000.
        upSellBinding.confirmButton.setOnClickListener(v->{

            if(upSellDialog.isShowing())
                upSellDialog.dismiss();
            sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(upSellSelectedItems)).apply();

            int price = 0;
            for(String id : upSellSelectedItems.values())
                price += Integer.parseInt(id);
            showBottomPaymentDialog(Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(), courseModel.getCourseName(), (price + Integer.parseInt(courseModel.getPrice()))*100, 0, 0, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getUhsPrice(), course.getCourseThumbnail(), 0));
        });
        if (!upSellDialog.isShowing())
            upSellDialog.show();
    }

    /**
     * Each check or uncheck rebuilds the total from the course price and the current map, so the
     * order of taps does not matter. Putting an id that is already present replaces it, so one
     * item never counts twice. For example, with course 500, checking 100 gives 600, checking 150
     * gives 750, and unchecking 100 gives 650.
     */
    @Override
    public void updatePrice(CourseUpSellModel upSellModel, boolean isChecked, CourseModel courseModel) {
        if(isChecked) {
            upSellSelectedItems.put(upSellModel.getId(), upSellModel.getDiscountPrice());
            int price = Integer.parseInt(courseModel.getPrice());
            for(String id : upSellSelectedItems.values())
                price += Integer.parseInt(id);
            upSellBinding.totalPriceView.setText("Total Price : ₹ "+String.valueOf(price));
        } else{
            upSellSelectedItems.remove(upSellModel.getId());
            int price = Integer.parseInt(courseModel.getPrice());
            for(String id : upSellSelectedItems.values())
                price += Integer.parseInt(id);
            upSellBinding.totalPriceView.setText("Total Price : ₹ "+String.valueOf(price));
        }
    }

    /**
     * Resets any applied discount and fills the shared payment binding with this item's details,
     * with the amount in hundredths converted to a double. The listeners are rebound each time, so
     * Pay Now and installment use the flags and ids of the latest call.
     */
    public void showBottomPaymentDialog(int itemId, int itemType, String shortName, Integer amount, int isStudyMaterialSelected, int isNormalBook, PaymentDetailsModel paymentDetails) {
        paymentViewModel.resetDiscountModel();
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(paymentsBinding.getRoot());
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        AppUtils.setPaymentDetails(paymentsBinding, paymentDetails, shortName, Double.parseDouble(String.valueOf(amount)), 0);
        // With discounts enabled, the earlier code text and the applied-discount row are cleared
        // and the toggle is shown. Otherwise the discount entry is hidden entirely.
        if (paymentViewModel.isDiscountEnabled()) {
            paymentsBinding.discountText.setText("");
            paymentsBinding.discountCodeInput.setText("");
            paymentsBinding.discountAppliedLayout.setVisibility(View.GONE);
            paymentsBinding.discountToggle.setVisibility(View.VISIBLE);
        } else
            paymentsBinding.discountToggle.setVisibility(View.GONE);
        paymentsBinding.discountToggle.setOnClickListener(this::onPaymentsVisibleClicked);
        paymentsBinding.applyDiscountButton.setOnClickListener(this::onDiscountApplyClicked);
        String amt = courseModel.getInstallmentAmount();
        // The installment button appears only when the course's installment amount is non-empty
        // and is neither "-1" nor "0".
        paymentsBinding.installmentButton.setVisibility((!AppUtils.isNullOrEmpty(amt) && !amt.equals("-1") && !amt.equals("0")) ? View.VISIBLE : View.GONE);
        paymentsBinding.payNowButton.setVisibility((!AppUtils.isPayNowDisabled()) ? View.VISIBLE : View.GONE);
        paymentsBinding.optionalView.setVisibility(AppConfig.isOptionalViewHidden() ? View.GONE : View.VISIBLE);
        paymentsBinding.payNowButton.setOnClickListener(v -> onPayNowClicked(isStudyMaterialSelected, isNormalBook, v));
        paymentsBinding.installmentButton.setOnClickListener(v -> onInstallmentPayClicked(itemType, itemId, v));
        if (!bottomSheetDialog.isShowing())
            bottomSheetDialog.show();
    }

    /**
     * Shows the course's book with its title, price and image, falling back to the app icon while
     * loading or on error. The struck discount price and the icon view are hidden for a plain
     * book.
     */
    public void showNormalBookSelectionPopup(CourseModel course) {
        BookSelectionDialogBinding selectionBinding = BookSelectionDialogBinding.inflate(getLayoutInflater());
        BottomSheetDialog sheet = new BottomSheetDialog(this, R.style.SheetDialog);
        sheet.setContentView(selectionBinding.getRoot());
        sheet.setCanceledOnTouchOutside(true);
        String title = course.getBookModel().getTitle();
        selectionBinding.titleView.setText(title);
        String price = course.getBookModel().getPrice();
        selectionBinding.priceView.setText(price);
        selectionBinding.discountPriceView.setVisibility(View.GONE);
        selectionBinding.iconView.setVisibility(View.GONE);
        com.bumptech.glide.Glide.with(this)
                .load(course.getBookModel().getImage())
                .placeholder(getResources().getDrawable(R.drawable.icon, getTheme()))
                .error(getResources().getDrawable(R.drawable.icon, getTheme())).into(selectionBinding.imageView);
        selectionBinding.buyButton.setOnClickListener(v -> onNormalBookSkipClicked(sheet, course, v));
        selectionBinding.skipButton.setOnClickListener(v -> onNormalBookPurchaseClicked(sheet, course, v));
        if (!sheet.isShowing()) sheet.show();
    }

    /**
     * Sets the book flag to 1 and opens the book order fragment with item type 1, the book order
     * amount from AppUtils and the serialized course, in place of the payment sheet.
     */
    private void onNormalBookPurchaseClicked(BottomSheetDialog sheet, CourseModel course, View v) {
        isBookSelected = 1;
        sheet.dismiss();
        Bundle bundle = new Bundle();
        bundle.putInt("id", Integer.parseInt(course.getId()));
        bundle.putInt("itemType", 1);
        bundle.putString("courseName", course.getCourseName());
        bundle.putString("amount", AppUtils.getBookOrderAmount(course));
        bundle.putString("activity", CourseActivity.class.getSimpleName());
        bundle.putSerializable("courseModel", course);
        bundle.putInt("isBookSelected", isBookSelected);
        Fragment fragment = new BookOrderDetailFragment();
        fragment.setArguments(bundle);
        moveToNextFragment(fragment);
    }

    /**
     * Clears the book flag, then opens the payment sheet with the course price only, in
     * hundredths.
     */
    private void onNormalBookSkipClicked(BottomSheetDialog sheet, CourseModel course, View v) {
        isBookSelected = 0;
        sheet.dismiss();
        showBottomPaymentDialog(Integer.parseInt(course.getId()), 1, course.getCourseName(), Integer.parseInt(courseModel.getPrice()) * 100, 0, isBookSelected, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getUhsPrice(), course.getCourseThumbnail(), 0));
    }

    /**
     * Shows the course's study material with its full price struck through next to its discount
     * price. The image falls back to the app icon while loading or on error.
     */
    public void showEBookSelectionPopup(CourseModel course) {

        BookSelectionDialogBinding selectionBinding = BookSelectionDialogBinding.inflate(getLayoutInflater());
        BottomSheetDialog sheet = new BottomSheetDialog(this, R.style.SheetDialog);
        sheet.setContentView(selectionBinding.getRoot());
        sheet.setCanceledOnTouchOutside(true);
        String title = course.getStudyMaterial().getTitle();
        selectionBinding.titleView.setText(title);
        String price = course.getStudyMaterial().getPrice();
        selectionBinding.priceView.setText(price);
        selectionBinding.priceView.setPaintFlags(selectionBinding.priceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        String discountPrice = course.getStudyMaterial().getDiscountPrice();
        selectionBinding.discountPriceView.setText(discountPrice);
        com.bumptech.glide.Glide.with(this).load(course.getStudyMaterial().getImage())
                .placeholder(getResources().getDrawable(R.drawable.icon, getTheme())).error(getResources().getDrawable(R.drawable.icon, getTheme()))
                .into(selectionBinding.imageView);
        selectionBinding.buyButton.setOnClickListener(v -> onStudyMaterialOptionClicked(sheet, course, v));
        selectionBinding.skipButton.setOnClickListener(v -> onEBookOptionClicked(sheet, course, v));
        if (!sheet.isShowing()) sheet.show();
    }

    /**
     * This path sets the study-material flag to 0, passes 0 as the last PaymentDetailsModel
     * argument, and opens the payment sheet at the course price in hundredths.
     */
    private void onStudyMaterialOptionClicked(BottomSheetDialog sheet, CourseModel course, View v) {
        sheet.dismiss();
        isStudyMaterialSelected = 0;
        showBottomPaymentDialog(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), Integer.parseInt(courseModel.getPrice()) * 100, isStudyMaterialSelected, isBookSelected, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getUhsPrice(), course.getCourseThumbnail(), 0));
    }

    /**
     * This path sets the study-material flag to 1 and passes 1 as the last PaymentDetailsModel
     * argument, with the same course price in hundredths.
     */
    private void onEBookOptionClicked(BottomSheetDialog sheet, CourseModel course, View v) {
        sheet.dismiss();
        isStudyMaterialSelected = 1;
        showBottomPaymentDialog(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), Integer.parseInt(courseModel.getPrice()) * 100, isStudyMaterialSelected, isBookSelected, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getUhsPrice(), course.getCourseThumbnail(), 1));
    }

    /**
     * The study-material flag is checked before the book flag, so when both are 1 only the
     * study-material discount price is added. For a course at 500 with study material at 199,
     * "699" goes to getTransactionPrice.
     */
    private String getTotalPrice(CourseModel course) {
        if (isStudyMaterialSelected == 1)
            return paymentViewModel.getTransactionPrice(String.valueOf(Integer.parseInt(course.getPrice()) + Integer.parseInt(course.getStudyMaterial().getDiscountPrice())));
        else if (isBookSelected == 1)
            return paymentViewModel.getTransactionPrice(String.valueOf(Integer.parseInt(course.getPrice()) + Integer.parseInt(course.getBookModel().getPrice())));
        else
            return paymentViewModel.getTransactionPrice(course.getPrice());
    }
    /**
     * Converts the transaction price to hundredths as a double, so "699" gives 69900.0.
     */
    private Double getTotalPriceInDouble(CourseModel course) {
        return Double.parseDouble(getTotalPrice(course)) * 100.0;
    }
    /**
     * Has an empty body, so the purchase id passed in is ignored.
     */
    public void setPurchaseId(int purchaseId) {
    }

    /**
     * Closes the please-wait dialog, then adds the fragment on top of the overlay container under
     * the tag "BOOK_ORDER_DETAIL", without replacing what is already there. Back-stack entries are
     * popped by onBackPressed when the overlay is visible.
     */
    public void moveToNextFragment(Fragment fragment) {
        dismissPleaseWaitDialog();
        FragmentManager fragmentManager = getSupportFragmentManager();

        androidx.fragment.app.FragmentTransaction instructorDetailTransaction = fragmentManager.beginTransaction();
        instructorDetailTransaction.add(R.id.demofragment, fragment, "BOOK_ORDER_DETAIL");
        instructorDetailTransaction.addToBackStack("BOOK_ORDER_DETAIL");
        instructorDetailTransaction.commitAllowingStateLoss();
    }

    /**
     * Makes the course content visible again. The overlay's visibility is left unchanged.
     */
    public void showMainLayout() {
        mainLayout.setVisibility(View.VISIBLE);
    }
    /**
     * The progress dialog cannot be cancelled by the user. dismissDialog or hideDialog must close
     * it.
     */
    @Override
    public void showDialog() {
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
    /**
     * Each call replaces failedDialog with a new, non-cancelable instance. The show is posted 200
     * ms later through a Handler on the calling thread's looper.
     */
    @Override
    public void showTransactionFailedDialog(){
        failedDialog = new TransactionFailedDialog(this, this);
        failedDialog.setCancelable(false);
        failedDialog.setCanceledOnTouchOutside(false);
        new Handler().postDelayed(() -> failedDialog.show(), 200);
    }

    /**
     * Closes the progress dialog, then updates the payment sheet's discount views from the
     * returned model.
     */
    @Override
    public void showCouponMessage(DiscountModel model) {
        dismissDialog();
        setDiscountView(paymentsBinding, model, null);
    }

    /**
     * A static form of the up-sell confirm step that takes the activity explicitly. It saves the
     * selection as JSON and sums it onto the course price, so 500 with 100 and 150 selected opens
     * the payment sheet at 75000.
     */
    static void onUpSellConfirmClicked(FitAppSliderCourseActivity activity, CourseModel course, View view) {
        if (activity.upSellDialog.isShowing())
            activity.upSellDialog.dismiss();
        activity.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
        int price = 0;
        for (String id : activity.upSellSelectedItems.values())
            price += Integer.parseInt(id);
        activity.showBottomPaymentDialog(Integer.parseInt(activity.courseModel.getId()), PurchaseType.Course.getKey(), activity.courseModel.getCourseName(), (price + Integer.parseInt(activity.courseModel.getPrice())) * 100, 0, 0, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getUhsPrice(), course.getCourseThumbnail(), 0));
    }
}
