/*
 * Hosts the course screens and runs the purchase flow for a chosen course. onCreate picks the
 * first fragment from the intent extras, then handleIntent fetches a course by id when the intent
 * is a deep link. A purchase goes from nextActivity or aadhaarVerified, through an optional
 * pricing-plan sheet, into proceedToPayment, which may first offer subscriptions, upsells, study
 * material or a book before showBottomPaymentDialog builds the payment sheet. Choices made along
 * the way live in the study-material and book flags, the upsell map and shared-preference keys,
 * and the sheet reads them, so they must be set before it opens. Gateway, billing and coupon
 * results come back through the listener methods, which show toasts, record the purchase or update
 * the open sheet.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CourseItemListener;
import com.tornevo.core.adapter.CourseUpSellAdapter;
import com.tornevo.core.adapter.InstructorListener;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.TransactionFailedDialog;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.razorpay.PaymentResultListener;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import config.BuildFlags;
import databinding.PaymentDialogBinding;
import databinding.UpSellBinding;
import dialogbinding.BookSelectionDialogBinding;
import app.ui.BookOrderDetailFragment;
import app.ui.ClassCourseFragment;
import app.ui.CourseCategoryFragment;
import app.ui.CourseDetailFragment3;
import app.ui.CourseFragment3;
import app.ui.CourseFreePaidFragment;
import fragment.CourseHomeFragment;
import app.ui.InstructorDetailFragment;
import config.AppConfig;
import helper.PaymentFlowHelper;
import helper.PlayBillingHelper;
import listeners.CouponListener;
import listeners.CourseInstallmentListener;
import listeners.PaymentCallback;
import listeners.PaymentFlowListener;
import logging.AppLogger;
import planbinding.PricingPlansBinding;
import android.content.pm.ActivityInfo;
import android.content.Context;

/**
 * Each implemented listener interface is a callback entry point used by adapters, view models or
 * payment helpers. The superclass supplies shared state used here, such as sharedpreferences,
 * loginManager, customPaymentViewModel, dashboardViewModel and subcriptionsDialog.
 */
public class CourseActivity extends CustomAppCompatActivity implements CourseInstallmentListener, PaymentResultListener, PaymentCallback, CouponListener, InstructorListener, CourseItemListener, PaymentFlowListener {
    private Bundle bundle;
    private String category;
    private CourseCategoryItem categoryItem;
    /**
     * Holds this same instance so lambdas and callbacks can pass the activity as a Context, for
     * example to Toast and Intent.
     */
    private CourseActivity courseActivity;
    /**
     * Kept as fields so selectedPlan and onUpSellContinueClicked can dismiss the sheet that showed
     * them.
     */
    private BottomSheetDialog pricingPlansDialog, upSellDialog;
    private PlayBillingHelper playBillingHelper;
    private boolean isPaidFreeCourse = false, isDeepLink;
    private CourseViewModel courseViewModel;
    private ComboViewModel comboViewModel;
    private PaymentViewModel paymentViewModel;
    /**
     * The two selection flags hold 0 or 1 and decide which add-on price getTotalPrice includes.
     * classNumber is -1 when the intent has no "class" extra.
     */
    private int isStudyMaterialSelected = 0, isBookSelected = 0, classNumber;
    /**
     * Maps an upsell item id to its discount price as a string. It is replaced by a new map each
     * time the upsell sheet opens and set to null at the start of proceedToPayment, so updatePrice
     * only works while that sheet is in use.
     */
    private Map<String, String> upSellSelectedItems;
    private CourseDetailFragment3 courseDetailFragment;
    private FragmentManager myFragmentManager;
    private FragmentTransaction fragmentTransaction;
    private ProgressDialog progressDialog;
    /**
     * Binding of the payment sheet that is open now. showCouponMessage writes the discount into
     * it, so it must come from the latest showBottomPaymentDialog call.
     */
    private PaymentDialogBinding paymentsBinding;
    private UpSellBinding upSellBinding;
    private TransactionFailedDialog failedDialog;
    private AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Read once when the activity is built. It decides whether moveToCourseDetailFragment opens a
     * separate activity or adds a fragment.
     */
    private boolean redirectToVideoCourseDetail = AppConfig.isRedirectToVideoCourseDetail();
    private final boolean searchInFolderCourses = AppConfig.isSearchInFolderCourses();

    /**
     * Builds the amount for the payment sheet from the course price with any "EMI - " prefix
     * removed, plus one add-on. Study material wins over the book when both flags are 1. For
     * example, "EMI - 500" with a study-material discount price of "200" gives 700, which then
     * goes through getTransactionPrice. Integer.parseInt throws on a decimal or empty price such
     * as "499.00".
     */
    private String getTotalPrice(CourseModel courseModel) {
        String price;

        if (isStudyMaterialSelected == 1) {
            price = paymentViewModel.getTransactionPrice(String.valueOf(Integer.parseInt(courseModel.getPrice().replace("EMI - ", "")) + Integer.parseInt(courseModel.getStudyMaterial().getDiscountPrice())));
        } else if (isBookSelected == 1) {
            price = paymentViewModel.getTransactionPrice(String.valueOf(Integer.parseInt(courseModel.getPrice().replace("EMI - ", "")) + Integer.parseInt(courseModel.getBookModel().getPrice())));
        } else {
            // With no add-on the raw price string is passed on as is, prefix included.
            price = paymentViewModel.getTransactionPrice(courseModel.getPrice());
        }

        return price;
    }

    /**
     * Scales the total by 100 into hundredths. For example, a total of "700" gives "70000.0", and
     * a non-numeric total throws NumberFormatException.
     */
    private String getTotalPriceInDouble(CourseModel courseModel) {
        return String.valueOf((Double.parseDouble(getTotalPrice(courseModel)) * 100.0));
    }

    /**
     * Any exception raised while reading the intent or starting the fetch is caught and only
     * logged, so a bad link leaves the screen onCreate set up.
     */
    private void handleIntent(Intent intent) {
        try {
            String action = intent.getAction();
            Uri appLinkData = intent.getData();
            String courseId;
            AppLogger.debug(action);
            AppLogger.debug(appLinkData);
            // Course ids are resolved only when this check is true; otherwise the user is sent
            // back to the splash screen.
            if (loginManager.isLoggedIn()) {
                if (Intent.ACTION_VIEW.equals(action) && appLinkData != null) {
                    // For an app link, the last path segment is taken as the course id, so
                    // ".../course/123" gives "123". Like an extras-based deep link, back then
                    // restarts from the splash screen.
                    isDeepLink = true;
                    courseId = appLinkData.getLastPathSegment();
                    showPleaseWaitDialog();
                    courseViewModel.fetchCourseById(null, courseId, this, true);
                } else {
                    // For an explicit launch, the deep-link flag and the course id come from the
                    // "IS_DEEP_LINK" and "id" extras. The fetch only runs when the flag is true,
                    // so a plain launch that only passes an id does nothing here.
                    this.isDeepLink = intent.getBooleanExtra("IS_DEEP_LINK", false);
                    courseId = intent.getStringExtra("id");
                    if (isDeepLink) {
                        showPleaseWaitDialog();
                        courseViewModel.fetchCourseById(null, courseId, this, isDeepLink);
                    }
                }
                AppLogger.debug(courseId);
            } else {
               redirectToSplash();
            }
        } catch (Exception e) {
            AppLogger.error();
        }
    }

    /**
     * Static bridge that lets code holding the activity reach the private search handler.
     */
    static void onSearchClicked(CourseActivity activity, View view) {
        activity.onSearchClicked(view);
    }

    /**
     * Opens the search screen and tells it the caller is "Dashboard" through the "ScreenName"
     * extra.
     */
    private void onSearchClicked(View view) {
        Intent intent = new Intent(CourseActivity.this, SearchActivity.class);
        intent.putExtra("ScreenName", "Dashboard");
        startActivity(intent);
    }

    /**
     * Closes the superclass's subscription sheet and stores the chosen plan as JSON under
     * COURSE_SELECTED_SUBSCRIPTION_MODEL before the payment sheet opens, so the flow after it can
     * read the choice.
     */
    private void onSubscriptionSelected(CourseModel courseModel, CourseSubscriptionModel courseSubscriptionModel) {
        subcriptionsDialog.dismiss();
        sharedpreferences.edit().putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", new Gson().toJson(courseSubscriptionModel)).apply();
        showBottomPaymentDialog(courseModel, 0, 0, null);
    }

    /**
     * Skipping the study material clears the flag so getTotalPrice charges the course price alone.
     */
    private void onEBookSkipClicked(BottomSheetDialog dialog, CourseModel courseModel, View view) {
        dialog.dismiss();
        isStudyMaterialSelected = 0;
        showBottomPaymentDialog(courseModel, 0, 0, null);
    }

    /**
     * Buying the study material sets the flag, so getTotalPrice adds the material's discount price
     * to the course price.
     */
    private void onEBookPurchaseClicked(BottomSheetDialog dialog, CourseModel courseModel, View view) {
        dialog.dismiss();
        isStudyMaterialSelected = 1;
        showBottomPaymentDialog(courseModel, 1, 0, null);
    }
    /**
     * Skipping the book opens the payment sheet with the course price only.
     */
    private void onNormalBookSkipClicked(BottomSheetDialog dialog, CourseModel courseModel, View view) {
        isBookSelected = 0;
        dialog.dismiss();
        showBottomPaymentDialog(courseModel, 0, isBookSelected, null);
    }

    /**
     * Buying a book goes to the order-detail fragment, which collects the order, instead of
     * straight to the payment sheet. The course id must be numeric, or Integer.parseInt throws
     * before the fragment opens.
     */
    private void onNormalBookBuyClicked(BottomSheetDialog dialog, CourseModel courseModel, View view) {
        isBookSelected = 1;
        dialog.dismiss();
        final BookOrderDetailFragment bookOrderDetailFragment = new BookOrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", Integer.parseInt(courseModel.getId()));
        bundle.putInt("itemType", 1);
        bundle.putInt("isBookSelected", isBookSelected);
        bundle.putString("courseName", courseModel.getCourseName());
        bundle.putString("amount", AppUtils.getBookOrderAmount(courseModel));
        bundle.putString("activity", "CourseActivity");
        bundle.putSerializable("courseModel", courseModel);
        bookOrderDetailFragment.setArguments(bundle);
        moveToNextFragment(bookOrderDetailFragment);
    }

    /**
     * Runs through a Handler from showTransactionFailedDialog, so failedDialog is always created
     * before this is called.
     */
    private void showFailedDialogLater() {
        failedDialog.show();
    }

    /**
     * Chooses where a tapped course leads. A paid course ("1") whose Aadhaar flag is "1" in the
     * student app goes to verification first, and aadhaarVerified continues from there. A
     * folder-wise course is saved as JSON under SELECTED_FOLDER_COURSE for the folder screen. Any
     * other course is set on the view model and opened in MyCourseActivity with its id,
     * test-series id and paid flag as extras.
     */
    public void nextActivity(CourseModel courseModel) {
        if ("1".equals(courseModel.getIsPaid()) && !AppUtils.isNullOrEmpty(courseModel.getIsAadharMandatory()) && Objects.equals(courseModel.getIsAadharMandatory(), "1") && AppConfig.isStudentApp()) {
            checkForAadhaarVerification(courseModel);
        } else if ("1".equals(courseModel.getFolderWiseCourse())) {
            sharedpreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
            startActivity(new Intent(CourseActivity.this, FolderCourseTabContentsActivity.class));
        } else {
            courseViewModel.setSelectedCourse(courseModel);
            Intent intent = new Intent(CourseActivity.this, MyCourseActivity.class);
            intent.putExtra("courseid", courseModel.getId());
            intent.putExtra("testid", courseModel.getTest_series_id());
            intent.putExtra("isPurchased", courseModel.getIsPaid());
            startActivity(intent);
        }
    }

    /**
     * Static bridge to the private continue handler of the upsell sheet.
     */
    public static void onUpSellContinueClicked(CourseActivity activity, CourseModel courseModel, View view) {
        activity.onUpSellContinueClicked(courseModel, view);
    }

    /**
     * Saves the chosen upsell map as JSON under COURSE_UPSELL_ITEMS, then opens the payment sheet
     * with no study material or book. The same map also reaches the sheet through
     * DialogPaymentModel.
     */
    private void onUpSellContinueClicked(CourseModel courseModel, View view) {
        if (upSellDialog.isShowing()) {
            upSellDialog.dismiss();
        }
        sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(upSellSelectedItems)).apply();
        showBottomPaymentDialog(courseModel, 0, 0, null);
    }

    /**
     * Creates a fresh selection map on each open, so items picked in an earlier sheet are dropped.
     * updatePrice fills this map as items are checked and rewrites the total label.
     */
    private void showUpSellSelectionDialog(CourseModel courseModel) {
        upSellBinding = UpSellBinding.inflate(getLayoutInflater());
        CourseUpSellAdapter adapter = new CourseUpSellAdapter(this, courseModel, new ArrayMap<>());
        upSellDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        upSellDialog.setContentView(upSellBinding.getRoot());
        upSellDialog.setCanceledOnTouchOutside(true);
        upSellSelectedItems = new ArrayMap<>();
        com.tornevo.core.utils.ListLayouts.setLinear(upSellBinding.upSellList);
        upSellBinding.upSellList.setAdapter(adapter);
        List<CourseUpSellModel> courseUpSellModelList = courseModel.getUpSellModelList();
        adapter.differ.submitList(courseUpSellModelList, null);
        String price = "Total Price : ₹ " + courseModel.getPrice();
        upSellBinding.totalPrice.setText(price);
        upSellBinding.continueButton.setOnClickListener(view -> onUpSellContinueClicked(courseModel, view));
        if (!upSellDialog.isShowing()) {
            upSellDialog.show();
        }
    }

    @Override
    public void aadhaarVerified(CourseModel courseModel) {
        super.aadhaarVerified(courseModel);
        if (!AppConfig.isStudentApp()) {
            if (!AppConfig.isBrokerApp()) {
                if (AppUtils.isNullOrEmpty(courseModel.getPricingPlans())) {
                    proceedToPayment(courseModel, "-1");
                } else {
                    showPricingPlansDialog(courseModel);
                }
            } else {
                showBrokerDialog(courseModel);
            }
        } else if ("1".equals(courseModel.getFolderWiseCourse())) {
            sharedpreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
            startActivity(new Intent(CourseActivity.this, FolderCourseTabContentsActivity.class));
        } else {
            courseViewModel.setSelectedCourse(courseModel);
            Intent intent = new Intent(CourseActivity.this, MyCourseActivity.class);
            intent.putExtra("courseid", courseModel.getId());
            intent.putExtra("testid", courseModel.getTest_series_id());
            intent.putExtra("isPurchased", courseModel.getIsPaid());
            startActivity(intent);
        }
    }

    @Override
    public void continuePaymentFlow() {
        super.continuePaymentFlow();
        CourseModel courseModel = dashboardViewModel.getBrokerCourseModel();
        if (AppUtils.isNullOrEmpty(courseModel.getPricingPlans())) {
            proceedToPayment(courseModel, "-1");
        } else {
            showPricingPlansDialog(courseModel);
        }
    }

    @Override
    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    public void hideDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    /**
     * When the redirect flag is set, the detail screen opens as CourseExploreActivity and nothing
     * is added to the transaction. Otherwise the detail fragment goes onto the back stack under
     * "COURSE_DETAIL", so back returns to the list.
     */
    public void moveToCourseDetailFragment() {
        courseDetailFragment = new CourseDetailFragment3();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        if (redirectToVideoCourseDetail) {
            Intent intent = new Intent(this, CourseExploreActivity.class);
            startActivity(intent);
        } else {
            transaction.add(R.id.frame, courseDetailFragment, "COURSE_DETAIL");
            transaction.addToBackStack("COURSE_DETAIL");
        }
        // commitAllowingStateLoss lets the commit go through even after the activity's state is
        // saved, at the cost of the change being lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Opens the instructor fragment above the current one. The teacher id goes to it through the
     * "Teacher_ID" argument, and the back stack name lets back return to the page beneath it.
     */
    public void moveToInstructorDetailsFragment(String teacherId) {
        final Fragment instructorDetailsFragment = new InstructorDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Teacher_ID", teacherId);
        instructorDetailsFragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.frame, instructorDetailsFragment, "INSTRUCTOR_DETAIL");
        fragmentTransaction.addToBackStack("INSTRUCTOR_DETAIL");
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Closes the wait dialog before pushing the fragment. Every fragment pushed here uses the
     * "BOOK_ORDER_DETAIL" tag and back-stack name, and the transaction is also kept in the shared
     * fragmentTransaction field.
     */
    public void moveToNextFragment(Fragment fragment) {
        dismissPleaseWaitDialog();
        FragmentManager fragmentManager = this.myFragmentManager;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        fragmentTransaction = transaction;
        transaction.add(R.id.frame, fragment, "BOOK_ORDER_DETAIL");
        fragmentTransaction.addToBackStack("BOOK_ORDER_DETAIL");
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Leaving landscape playback brings back the action bar and system UI and releases the
        // orientation lock before any navigation.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getSupportActionBar() != null) getSupportActionBar().show();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        // A deep-linked session has no screens below it in its task, so back clears the task and
        // restarts from the splash screen. Otherwise one fragment is popped when any are stacked,
        // and the activity closes only when none are left. myFragmentManager and
        // getSupportFragmentManager() are the same manager.
        if (isDeepLink) {
            finishAffinity();
            startActivity(new Intent(this, SplashActivity.class));
        } else if (myFragmentManager.getBackStackEntryCount() >= 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BuildFlags.screenshotBlocked) {getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);}
        setContentView(R.layout.activity_course);
        try {
            // Missing "class" extra yields the -1 default, which later means no class filter.
            this.classNumber = getIntent().getIntExtra("class", -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressDialog = new ProgressDialog(this);
        courseActivity = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        // Extras choose the first fragment in this order: course home, paid-free courses, a
        // category name, a category item as JSON, a class number, then the full course list. Only
        // the class and full-list cases start the course fetches here.
        isPaidFreeCourse = getIntent().getBooleanExtra("is_paid_free_course", false);
        try {
            this.category = getIntent().getStringExtra("category");
            String json = getIntent().getStringExtra("categoryItem");
            // Gson returns null for a null JSON string, so categoryItem stays null when the extra
            // is absent. Any parse error is swallowed and leaves the fields as they were.
            this.categoryItem = new Gson().fromJson(json, new TypeToken<CourseCategoryItem>() {}.getType());
        } catch (Exception e) {
        }
        playBillingHelper = new PlayBillingHelper(this, this);
        myFragmentManager = getSupportFragmentManager();
        Fragment courseFragment = new CourseFragment3();
        courseDetailFragment = new CourseDetailFragment3();
        courseFragment.setArguments(getIntent().getExtras());
        if (AppUtils.isCourseHomeEnabled()) {
            fragmentTransaction = myFragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame, new CourseHomeFragment(), CourseHomeFragment.class.getSimpleName());
            fragmentTransaction.commitAllowingStateLoss();
        } else if (isPaidFreeCourse) {
            fragmentTransaction = myFragmentManager.beginTransaction();
            Fragment fragment = new CourseFreePaidFragment();
            fragmentTransaction.replace(R.id.frame, fragment, "COURSE_FREE_PAID_FRAGMENT");
            fragmentTransaction.commitAllowingStateLoss();
        } else if (this.category != null) {
            fragmentTransaction = myFragmentManager.beginTransaction();
            Fragment fragment = new CourseCategoryFragment(this.category);
            fragmentTransaction.replace(R.id.frame, fragment, "COURSE_CATEGORY");
            fragmentTransaction.commitAllowingStateLoss();
        } else if (this.categoryItem != null) {
            fragmentTransaction = myFragmentManager.beginTransaction();
            Fragment fragment = new CourseCategoryFragment();
            fragmentTransaction.replace(R.id.frame, fragment, "COURSE_CATEGORY");
            fragmentTransaction.commitAllowingStateLoss();
        } else if (classNumber != -1) {
            courseViewModel.fetchAllCoursesByClass(classNumber, null);
            courseViewModel.fetchMyCoursesByClass(classNumber, null);
            AppLogger.debug(classNumber);
            fragmentTransaction = myFragmentManager.beginTransaction();
            // The dynamic-courses flag passed to the fragment is true only when the feature is
            // enabled and the course config value is "1".
            Fragment fragment = new ClassCourseFragment(classNumber, AppConfig.isShowFolderCourses(), AppConfig.isDynamicCoursesEnabled() ? "1".equals(AppConfig.getConfigModel().getCourse().getDYNAMIC_COURSES()) : false);
            fragmentTransaction.replace(R.id.frame, fragment, "CLASS_COURSE");
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            courseViewModel.fetchAllCourses(null);
            courseViewModel.fetchMyCourses(null);
            fragmentTransaction = myFragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame, courseFragment, "COURSE");
            fragmentTransaction.commitAllowingStateLoss();
        }
        RelativeLayout searchLayout = findViewById(R.id.searchLayout);
        searchLayout.setVisibility(searchInFolderCourses ? View.VISIBLE : View.GONE);
        searchLayout.setOnClickListener(this::onSearchClicked);
        // Arrival from search pushes the detail fragment above the first fragment, so back leads
        // to the list.
        bundle = getIntent().getExtras();
        if (bundle != null && "SEARCH".equals(bundle.getString("screenName"))) {
            moveToCourseDetailFragment();
        }
        // Deep links are handled last, after the first fragment is committed, so the fetched
        // course opens on top of a ready screen.
        handleIntent(getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        hideDialog();
    }

    @Override
    public void onPaymentError(int i, String s) {
        try {
            AppLogger.debug();
            courseViewModel.clearBookUserModel();
            Toast.makeText(courseActivity, getResources().getString(R.string.oops_payment_failed), Toast.LENGTH_LONG).show();
            CustomOrderModel customOrderModel = customPaymentViewModel.getCurrentOrderModel();
            insertLead("Payment Gateway Error", customOrderModel.getItemType(), customOrderModel.getItemId(), true);
            customPaymentViewModel.resetOrderModel();

        } catch (Exception e) {
            AppLogger.debug(e.getMessage());
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayOrderId) {
        CustomOrderModel customOrderModel = customPaymentViewModel.getCurrentOrderModel();
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(loginManager.getUserId()), customOrderModel.getItemId(), razorpayOrderId, customOrderModel.getItemType(), customOrderModel.getPrice());
        purchaseModel.toString();
        AppLogger.debug();
        customPaymentViewModel.savePurchaseModel(purchaseModel);
        customPaymentViewModel.savePurchaseStatus(this, this, razorpayOrderId);
    }

    @Override
    public void onResume() {
        super.onResume();
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideDialog();
    }

    @Override
    public void paymentSuccessful() {
        super.paymentSuccessful();
        finish();
    }

    @Override
    public void playBillingMessage(String message) {
        Toast.makeText(CourseActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void playBillingPaymentStatus(boolean status, String message) {
        Toast.makeText(CourseActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the plan id ("-1" means none) and clears any upsell map, then picks the next step in
     * this order: subscriptions, upsells, study material, book, or the payment sheet straight
     * away. A compulsory add-on ("1") skips its choice popup: study material goes straight to the
     * sheet with its flag set, and a book goes to the order-detail fragment.
     */
    public void proceedToPayment(CourseModel courseModel, String priceId) {
        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", priceId).apply();
        upSellSelectedItems = null;
        if (!AppUtils.isNullOrEmpty(courseModel.getSubscriptions())) {
            showSubscriptionsDialog(courseModel, subscriptionModel -> onSubscriptionSelected(courseModel, subscriptionModel));
        } else if (!AppUtils.isNullOrEmpty(courseModel.getUpSellModelList())) {
            showUpSellSelectionDialog(courseModel);
        } else if (AppUtils.hasStudyMaterial(courseModel)) {
            if (courseModel.getStudyMaterialCompulsory() != null && courseModel.getStudyMaterialCompulsory().equals("1")) {
                setIsStudyMaterialSelected(1);
                showBottomPaymentDialog(courseModel, 1, 0, null);
            } else {
                showEBookSelectionPopup(courseModel);
            }
        } else if (AppUtils.hasBook(courseModel)) {
            if (courseModel.getBookCompulsory() != null && courseModel.getBookCompulsory().equals("1")) {
                setIsBookSelected(1);
                final BookOrderDetailFragment bookOrderDetailFragment = new BookOrderDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                bundle.putInt("itemType", PurchaseType.Course.getKey());
                bundle.putString("courseName", courseModel.getCourseName());
                bundle.putString("amount", AppUtils.getBookOrderAmount(courseModel));
                bundle.putInt("isBookSelected", 1);
                bundle.putSerializable("courseModel", courseModel);
                bundle.putString("activity", "CourseActivity");
                bookOrderDetailFragment.setArguments(bundle);
                moveToNextFragment(bookOrderDetailFragment);
            } else {
                showNormalBookSelectionPopup(courseModel);
            }
        } else {
            showBottomPaymentDialog(courseModel, 0, 0, null);
        }
    }

    @Override
    public void selectedPlan(CourseModel courseModel, CoursePricingPlansModel coursePricingPlansModel) {
        if (pricingPlansDialog != null && pricingPlansDialog.isShowing()) pricingPlansDialog.dismiss();
        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(coursePricingPlansModel)).apply();
        proceedToPayment(courseModel, coursePricingPlansModel.getId());
    }

    public void setIsBookSelected(int isBookSelected) {
        this.isBookSelected = isBookSelected;
    }

    public void setIsStudyMaterialSelected(int isStudyMaterialSelected) {
        this.isStudyMaterialSelected = isStudyMaterialSelected;
    }

    /**
     * Only the instructor id is written to preferences, while the full model goes to the course
     * view model for screens sharing it.
     */
    public void setSelectedInstructor(InstructorDataItem instructorDataModel) {
        // The app's preferences file by its name (the one sharedpreferences opens).
        SharedPreferences pref = getSharedPreferences("lakshya_classes_udaipur", Context.MODE_PRIVATE);
        pref.edit().putString("CURRENT_INSTRUCTOR", instructorDataModel.getId()).apply();
        courseViewModel.setSelectedInstructor(instructorDataModel);
    }

    /**
     * Without a store order, the sheet's amount is the course price with the "EMI - " prefix
     * removed; with one, it comes from AppUtils.getCourseAmount. Book price and kicker become ""
     * when the course has no book or they are empty. The plan id comes from the
     * COURSE_SELECTED_PRICE_PLAN_ID preference, so proceedToPayment or selectedPlan must have
     * stored it first.
     */
    public void showBottomPaymentDialog(CourseModel courseModel, int isSMSelected, int isBookSelected, StoreOrderModel storeOrderModel) {
        DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(courseModel.getId(), PurchaseType.Course, courseModel.getCourseName(), courseModel.getCourseThumbnail(), storeOrderModel == null ? courseModel.getPrice().replace("EMI - ", "") : AppUtils.getCourseAmount(courseModel), courseModel.getPriceWithoutGst(), courseModel.getMrp(), courseModel.getPriceKicker(), isSMSelected, isBookSelected, courseModel.getTest_series_id(), upSellSelectedItems, "", null, false, null, null, sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), courseModel.getUhsPrice(), 0, courseModel.getTestPassCompulsory(), courseModel.getDisableDiscountCode(), courseModel.getBookModel() == null || AppUtils.isNullOrEmpty(courseModel.getBookModel().getPrice()) ? "" : courseModel.getBookModel().getPrice(), courseModel.getBookModel() == null || AppUtils.isNullOrEmpty(courseModel.getBookModel().getPriceKicker()) ? "" : courseModel.getBookModel().getPriceKicker());
        paymentsBinding = PaymentDialogBinding.inflate(this.getLayoutInflater());
        // The sheet asks getTotalPrice's amount, which reads these flags: they follow what this purchase adds.
        setIsStudyMaterialSelected(isSMSelected);
        setIsBookSelected(isBookSelected);
        new PaymentFlowHelper(this, playBillingHelper).withPrice(getTotalPrice(courseModel)).showPaymentDialog(paymentsBinding, dialogPaymentModel, customPaymentViewModel, this, this, storeOrderModel);
    }


    @Override
    public void showCouponMessage(DiscountModel discountModel) {
        dismissDialog();
        setDiscountView(paymentsBinding, discountModel, null);
    }

    @Override
    public void showDialog() {
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Shows the study material's full price struck through next to its discount price, which is
     * the amount getTotalPrice adds. The two buttons get action codes 0 and 1 in the shared sheet
     * listener.
     */
    public void showEBookSelectionPopup(CourseModel courseModel) {
        BookSelectionDialogBinding selectionDialogBinding = BookSelectionDialogBinding.inflate(this.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(selectionDialogBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        String title = courseModel.getStudyMaterial().getTitle();
        selectionDialogBinding.title.setText(title);
        selectionDialogBinding.price.setText(courseModel.getStudyMaterial().getPrice());
        selectionDialogBinding.price.setPaintFlags(selectionDialogBinding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        selectionDialogBinding.discountPrice.setText(courseModel.getStudyMaterial().getDiscountPrice());
        com.bumptech.glide.Glide.with(this).load(courseModel.getStudyMaterial().getImage()).placeholder(getResources().getDrawable(R.drawable.ic_notification_thumbnail, getTheme())).error(getResources().getDrawable(R.drawable.ic_notification_thumbnail, getTheme())).into(selectionDialogBinding.image);
        selectionDialogBinding.firstButton.setOnClickListener(new CourseSheetClickListener(this, dialog, courseModel, 0));
        selectionDialogBinding.secondButton.setOnClickListener(new CourseSheetClickListener(this, dialog, courseModel, 1));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Shows only the book's price, because the book has no discount price to compare. The buttons
     * get action codes 2 and 3 in the shared sheet listener.
     */
    public void showNormalBookSelectionPopup(CourseModel courseModel) {
        BookSelectionDialogBinding selectionDialogBinding = BookSelectionDialogBinding.inflate(this.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(selectionDialogBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        String title = courseModel.getBookModel().getTitle();
        selectionDialogBinding.title.setText(title);
        selectionDialogBinding.price.setText(courseModel.getBookModel().getPrice());
        selectionDialogBinding.discountPrice.setVisibility(View.GONE);
        selectionDialogBinding.discountIcon.setVisibility(View.GONE);
        com.bumptech.glide.Glide.with(this).load(courseModel.getBookModel().getImage()).placeholder(getResources().getDrawable(R.drawable.ic_notification_thumbnail, getTheme())).error(getResources().getDrawable(R.drawable.ic_notification_thumbnail, getTheme())).into(selectionDialogBinding.image);
        selectionDialogBinding.firstButton.setOnClickListener(new CourseSheetClickListener(this, dialog, courseModel, 2));
        selectionDialogBinding.secondButton.setOnClickListener(new CourseSheetClickListener(this, dialog, courseModel, 3));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * The adapter gets the course and this activity. selectedPlan dismisses the sheet held in this
     * field when it is showing.
     */
    public void showPricingPlansDialog(CourseModel courseModel) {
        MultiViewAdapter adapter = new MultiViewAdapter(courseModel, this);
        pricingPlansDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        PricingPlansBinding pricingPlansBinding = PricingPlansBinding.inflate(this.getLayoutInflater());
        pricingPlansDialog.setContentView(pricingPlansBinding.getRoot());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        pricingPlansBinding.plansList.setLayoutManager(layoutManager);
        pricingPlansBinding.plansList.setAdapter(adapter);
        if (!pricingPlansDialog.isShowing()) {
            pricingPlansDialog.show();
        }
    }

    @Override
    public void showTransactionFailedDialog() {
        failedDialog = new TransactionFailedDialog(this, this);
        failedDialog.setCancelable(false);
        failedDialog.setCanceledOnTouchOutside(false);
        new Handler().postDelayed(this::showFailedDialogLater, 200);
    }

    @Override
    public void transactionCreated(BharatXDataModel bharatXDataModel) {
        sharedpreferences.edit().putString("BHARATX_TRANSACTION_MODEL", new Gson().toJson(bharatXDataModel)).apply();
        Intent intent = new Intent(courseActivity, BharatXWebViewActivity.class);
        intent.putExtra("url", bharatXDataModel.getRedirectUrl());
        startActivity(intent);
    }

    @Override
    public void transactionStatus(String transactionStatus) {
    }

    @Override
    public void updatePrice(CourseUpSellModel upSellModel, boolean isChecked, CourseModel courseModel) {
        if (isChecked) {
            upSellSelectedItems.put(upSellModel.getId(), upSellModel.getDiscountPrice());
            int amount = Integer.parseInt(courseModel.getPrice().replace("EMI - ", ""));
            for (String discountPrice : upSellSelectedItems.values()) {
                amount = amount + Integer.parseInt(discountPrice);
            }
            upSellBinding.totalPrice.setText("Total Price : ₹ " + amount);
        } else {
            upSellSelectedItems.remove(upSellModel.getId());
            int amount = Integer.parseInt(courseModel.getPrice().replace("EMI - ", ""));
            for (String discountPrice : upSellSelectedItems.values()) {
                amount = amount + Integer.parseInt(discountPrice);
            }
            upSellBinding.totalPrice.setText("Total Price : ₹ " + amount);
        }
    }

    /**
     * Overload used for combo purchases: the price goes through getTransactionPrice, and the combo
     * view model starts the payment call with this activity as the caller.
     */
    public void showBottomPaymentDialog(int itemId, String price, Activity activity, int isSMSelected, int isBookSelected) {
        comboViewModel.callPaymentApi(courseActivity, itemId, paymentViewModel.getTransactionPrice(price), activity, 0, isSMSelected, isBookSelected);
    }

    public void setPurchaseId(int purchaseId) {
    }


    /**
     * Static bridges that give code holding the activity, such as the sheet listener, access to
     * the private study-material and book handlers.
     */
    public static void onEBookSkipClicked(CourseActivity activity, BottomSheetDialog dialog, CourseModel courseModel, View view) {
        activity.onEBookSkipClicked(dialog, courseModel, view);
    }

    public static void onEBookPurchaseClicked(CourseActivity activity, BottomSheetDialog dialog, CourseModel courseModel, View view) {
        activity.onEBookPurchaseClicked(dialog, courseModel, view);
    }

    public static void onNormalBookSkipClicked(CourseActivity activity, BottomSheetDialog dialog, CourseModel courseModel, View view) {
        activity.onNormalBookSkipClicked(dialog, courseModel, view);
    }

    public static void onNormalBookBuyClicked(CourseActivity activity, BottomSheetDialog dialog, CourseModel courseModel, View view) {
        activity.onNormalBookBuyClicked(dialog, courseModel, view);
    }
}
