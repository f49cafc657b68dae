/*
 * Hosts the course list fragment and runs the purchase flow for a chosen course, up to the payment
 * gateway callbacks. A link or a deep-link extra makes it fetch the course by id. A purchase first
 * passes the Aadhaar and broker checks and an optional pricing plan dialog. proceedToPayment then
 * picks one path: subscriptions, up-sell items, study material, a printed book, or straight
 * payment. Every path ends in showBottomPaymentDialog or a book order fragment. Shared preference
 * keys carry the chosen plan id, plan, subscription and up-sell items between these steps. The
 * isStudyMaterialSelected and isBookSelected flags and the up-sell map hold the add-on choices.
 */
package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CourseItemListener;
import com.tornevo.core.adapter.CourseUpSellAdapter;
import com.tornevo.core.adapter.InstructorListener;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import bindings.BookSelectionDialogBinding;
import config.BuildFlags;
import databinding.PaymentDialogBinding;
import databinding.UpSellBinding;
import app.ui.BookOrderFragment;
import app.ui.CourseFragment2;
import config.AppConfig;
import helper.PaymentFlowHelper;
import helper.PlayBillingHelper;
import listeners.CouponListener;
import listeners.CourseInstallmentListener;
import listeners.PaymentCallback;
import listeners.PaymentFlowListener;
import logging.AppLogger;
import navigation.FragmentNavigator;
import viewbinding.PricingPlansBinding;

/**
 * Implements the adapter, coupon, instructor, installment, payment gateway and payment flow
 * listener interfaces, so adapters, dialogs and helpers that receive this instance report
 * selections and payment results back to it.
 */
@SuppressLint("LongLogTag")
public class ExampurStyleCourseActivity extends CustomAppCompatActivity implements CourseInstallmentListener, PaymentResultListener, PaymentCallback, CouponListener,
        InstructorListener, CourseItemListener, PaymentFlowListener {
    /**
     * Set at the end of onBackPressed after the pager was sent back to its first tab, and cleared
     * by handleDoubleBackReset. While set, back from a non-first tab leaves the activity instead
     * of switching tabs again.
     */
    boolean doubleBackToExitPressedOnce = false;

    /**
     * Same object as this. onPaymentError uses it as the toast context, and setPurchaseId passes
     * it to submitOrder.
     */
    private ExampurStyleCourseActivity courseActivity;

    /**
     * Kept in a field so selectedPlan can dismiss the sheet that showPricingPlansDialog opened.
     */
    private BottomSheetDialog pricingPlansDialog;

    private CourseViewModel courseViewModel;
    private PaymentViewModel paymentViewModel;
    /**
     * Created in onCreate and reused. showDialog shows it, and dismissDialog and hideDialog close
     * it only when it exists and is showing.
     */
    private ProgressDialog progressDialog;

    /**
     * Replaced on each showBottomPaymentDialog call. showCouponMessage draws the discount into the
     * most recent one, so a coupon result always lands in the latest payment sheet.
     */
    private PaymentDialogBinding paymentsBinding;
    /**
     * Inflated by showUpSellSelectionDialog. updatePrice writes the running total into its
     * totalPrice view, so that dialog must exist before any toggle arrives.
     */
    private UpSellBinding upSellBinding;
    /**
     * Built by showTransactionFailedDialog. showFailedDialog only shows it, so it must run after
     * that builder.
     */
    private com.tornevo.core.utils.TransactionFailedDialog failedDialog;

    /**
     * Maps an up-sell item id to its discount price string. proceedToPayment sets it to null, and
     * showUpSellSelectionDialog replaces it with an empty map. It is passed as is into
     * DialogPaymentModel and saved as JSON under COURSE_UPSELL_ITEMS on confirm.
     */
    private Map<String, String> upSellSelectedItems;
    private PlayBillingHelper playBillingHelper;

    /**
     * True for a link opened with ACTION_VIEW or an IS_DEEP_LINK extra. Back then restarts from
     * the splash screen instead of returning to a previous screen.
     */
    private boolean isDeepLink;
    private CourseFragment2 courseFragment;
    /**
     * 1 means the buyer added the study material, 0 means not. proceedToPayment and the e-book
     * popup buttons set it.
     */
    private int isStudyMaterialSelected = 0;
    /**
     * 1 means the printed book was added, 0 means not. The book popup buttons and a compulsory
     * book set it.
     */
    private int isBookSelected = 0;

    private Dialog requestDialog;
    private BottomSheetDialog upSellDialog;

    private final AppConfig configHelper = AppConfig.INSTANCE;

    /**
     * Both config values are read once when the instance is constructed, so a config change shows
     * only in a new activity.
     */
    private final boolean searchInFolderCourses = AppConfig.isSearchInFolderCourses();
    private final boolean redirectToVideoCourseDetail = AppConfig.isRedirectToVideoCourseDetail();

    /**
     * Study material takes precedence over the book. If both flags are 1, only the study-material
     * discount price is added. For example, price "500" plus discount price "99" sends "599" to
     * getTransactionPrice. An "EMI - " prefix is dropped from the price; otherwise both values must
     * be plain integers, because Integer.parseInt throws on anything else.
     */
    private String getTotalPrice(CourseModel item) {
        String totalPrice;
        if (isStudyMaterialSelected == 1) {
            totalPrice = String.valueOf(
                    Integer.parseInt(item.getPrice().replace("EMI - ", ""))
                            + Integer.parseInt(item.getStudyMaterial().getDiscountPrice()));
            return paymentViewModel.getTransactionPrice(totalPrice);
        } else if (isBookSelected == 1) {
            totalPrice = String.valueOf(
                    Integer.parseInt(item.getPrice().replace("EMI - ", ""))
                            + Integer.parseInt(item.getBookModel().getPrice()));
            return paymentViewModel.getTransactionPrice(totalPrice);
        } else {
            return paymentViewModel.getTransactionPrice(item.getPrice());
        }
    }

    /**
     * Resolves the course id from the launching intent. For a VIEW link it always fetches the
     * course and passes true as the last flag. Otherwise it fetches only when IS_DEEP_LINK is
     * true; with the flag false the "id" extra is just logged. For example, a link whose path ends
     * in "/42" gives courseId "42".
     */
    private void handleIntent(Intent intent) {
        try {
            String action = intent.getAction();
            Uri data = intent.getData();
            AppLogger.debug(action);
            AppLogger.debug(data);

            // The login check comes first, so a logged-out user never triggers a course fetch and
            // is sent to the splash screen instead.
            if (loginManager.isLoggedOut()) {
                redirectToSplash();
                return;
            }

            String courseId;
            if (Intent.ACTION_VIEW.equals(action) && data != null) {
                // A link carries the course id as its last path segment
                isDeepLink = true;
                courseId = data.getLastPathSegment();
                showPleaseWaitDialog();
                courseViewModel.fetchCourseById(null, courseId, this, true);
            } else {
                isDeepLink = intent.getBooleanExtra("IS_DEEP_LINK", false);
                courseId = intent.getStringExtra("id");
                if (isDeepLink) {
                    showPleaseWaitDialog();
                    courseViewModel.fetchCourseById(null, courseId, this, isDeepLink);
                }
            }
            AppLogger.debug(courseId);
        } catch (Exception e) {
            AppLogger.error();
        }
    }

    /**
     * Dismisses the request popup. requestDialog must already have been created by OpenPopup or
     * openRequestDemoDialog, or this dereferences null.
     */
    private void handlePopupCancel(View view) {
        this.requestDialog.dismiss();
    }

    /**
     * Validates the phone field with resource strings. Empty input asks for a number. A length of
     * exactly 10 shows the submitted toast and closes the dialog. Any other length, for example 9,
     * shows the 10-digit hint and keeps the dialog open. The shown code only shows toasts and
     * sends the number nowhere.
     */
    private void handlePopupSubmit(EditText et, View view) {
        if (com.tornevo.core.utils.InputFields.isEmpty(et)) {
            Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.enter_your_phone_number_txt), Toast.LENGTH_LONG).show();
        } else if (com.tornevo.core.utils.InputFields.length(et) == 10) {
            Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.req_submitted_txt), Toast.LENGTH_LONG).show();
            this.requestDialog.dismiss();
        } else {
            Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.p_e_t_10_digit_txt), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Clears the flag that onBackPressed set, so the next back press from a non-first tab switches
     * tabs again instead of leaving.
     */
    private void handleDoubleBackReset() {
        doubleBackToExitPressedOnce = false;
    }

    /**
     * Starts SearchActivity with ScreenName "Dashboard". The search row that leads here is visible
     * only when searchInFolderCourses is true.
     */
    private void openSearch(View view) {
        final Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("ScreenName", "Dashboard");
        startActivity(intent);
    }

    private void handleRequestDemoCancel(View view) {
        requestDialog.dismiss();
    }

    /**
     * Same three-way check as handlePopupSubmit (empty, exactly 10, other), but with fixed English
     * messages instead of string resources.
     */
    private void handleRequestDemoSubmit(EditText et, View view) {
        if (com.tornevo.core.utils.InputFields.isEmpty(et)) {
            Toast.makeText(getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
        } else if (com.tornevo.core.utils.InputFields.length(et) == 10) {
            Toast.makeText(getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
            requestDialog.dismiss();
        } else {
            Toast.makeText(getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Closes the inherited subscriptions dialog and saves the chosen subscription as JSON under
     * COURSE_SELECTED_SUBSCRIPTION_MODEL. It then opens payment with no study material, book or
     * book order.
     */
    private void handleSubscriptionSelected(CourseModel model, CourseSubscriptionModel item) {
        subcriptionsDialog.dismiss();
        sharedpreferences.edit().putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", new Gson().toJson(item)).apply();
        showBottomPaymentDialog(model, 0, 0, null);
    }

    /**
     * Skip button of the study-material popup: buys the course alone, with the flag reset to 0 so
     * a choice made earlier does not carry over.
     */
    private void handleEBookOnly(BottomSheetDialog dialog, CourseModel model, View view) {
        dialog.dismiss();
        isStudyMaterialSelected = 0;
        showBottomPaymentDialog(model, isStudyMaterialSelected, 0, null);
    }

    /**
     * Buy button of the study-material popup: sets the flag to 1 and passes it into the payment
     * dialog, so the add-on is charged with the course.
     */
    private void handleEBookBuy(BottomSheetDialog dialog, CourseModel model, View view) {
        dialog.dismiss();
        isStudyMaterialSelected = 1;
        showBottomPaymentDialog(model, isStudyMaterialSelected, 0, null);
    }

    /**
     * Skip button of the book popup: clears the book flag and goes straight to payment for the
     * course alone.
     */
    private void handleNormalBookSkip(BottomSheetDialog dialog, CourseModel model, View view) {
        isBookSelected = 0;
        dialog.dismiss();
        showBottomPaymentDialog(model, 0, isBookSelected, null);
    }

    /**
     * Buying the book does not open payment here. It opens BookOrderFragment with the course id,
     * name, book order amount and the course itself. Integer.parseInt throws if the course id is
     * not a plain integer. This path passes itemType 1, while the compulsory-book path in
     * proceedToPayment passes PurchaseType.Course.getKey().
     */
    private void handleNormalBookBuy(BottomSheetDialog dialog, CourseModel model, View view) {
        isBookSelected = 1;
        dialog.dismiss();

        Bundle bookBundle = new Bundle();
        bookBundle.putInt("id", Integer.parseInt(model.getId()));
        bookBundle.putInt("itemType", 1);
        bookBundle.putInt("isBookSelected", isBookSelected);
        bookBundle.putString("courseName", model.getCourseName());
        bookBundle.putString("amount", com.tornevo.core.utils.AppUtils.getBookOrderAmount(model));
        bookBundle.putSerializable("courseModel", model);
        bookBundle.putString("activity", "ExampurStyleCourseActivity");

        Fragment fragment = new BookOrderFragment();
        fragment.setArguments(bookBundle);
        moveToNextFragment(fragment);
    }

    private void showFailedDialog() {
        failedDialog.show();
    }

    /**
     * Static entry point that forwards an up-sell confirm click to the given activity instance.
     */
    public static void onUpSellConfirmClick(ExampurStyleCourseActivity activity, CourseModel item, View view) {
        activity.handleUpSellConfirm(item, view);
    }

    /**
     * Closes the up-sell sheet if it is showing and saves the current selection as JSON before the
     * payment dialog opens. The same map is also passed to the dialog through DialogPaymentModel.
     */
    private void handleUpSellConfirm(CourseModel item, View view) {
        if (upSellDialog.isShowing())
            upSellDialog.dismiss();

        sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(upSellSelectedItems)).apply();
        showBottomPaymentDialog(item, 0, 0, null);
    }

    /**
     * Each call builds a new sheet and adapter and resets the selection map to empty, so
     * selections never carry over from an earlier opening. The adapter gets its own separate empty
     * ArrayMap. updatePrice keeps upSellSelectedItems in step as items are toggled.
     */
    private void showUpSellSelectionDialog(CourseModel course) {
        upSellBinding = UpSellBinding.inflate(getLayoutInflater());

        CourseUpSellAdapter upSellAdapter = new CourseUpSellAdapter(this, course, new ArrayMap<>());
        upSellDialog = new BottomSheetDialog(this, R.style.dialogstyle);
        upSellDialog.setContentView(upSellBinding.root);
        upSellDialog.setCanceledOnTouchOutside(true);

        upSellSelectedItems = new ArrayMap<>();
        com.tornevo.core.utils.ListLayouts.setLinear(upSellBinding.upSellRecycler);
        upSellBinding.upSellRecycler.setAdapter(upSellAdapter);
        List<CourseUpSellModel> items = course.getUpSellModelList();
        upSellAdapter.differ.submitList(items, null);

        // The first total shows the price string exactly as stored, including any "EMI - " prefix.
        // After the first toggle, updatePrice replaces it with the computed integer total.
        upSellBinding.totalPrice.setText("Total Price : \u20b9 " + course.getPrice());

        upSellBinding.proceedButton.setOnClickListener(view -> handleUpSellConfirm(course, view));
        if (!upSellDialog.isShowing())
            upSellDialog.show();
    }

    /**
     * Creates a new request dialog each call and replaces any earlier one in requestDialog. The
     * transparent window background lets the layout's own shape show. The cancel and submit
     * buttons get listener objects built with code 0, while openRequestDemoDialog uses codes 2 and
     * 1.
     */
    public void OpenPopup(View view) {
        requestDialog = new Dialog(this);
        requestDialog.setContentView(R.layout.request_popup);

        EditText et = requestDialog.findViewById(R.id.phone_number_req_et);
        Button submit = requestDialog.findViewById(R.id.submit_req_popup);
        Button cancel = requestDialog.findViewById(R.id.cancel_req_popup);

        Objects.requireNonNull(
                requestDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)
        );

        requestDialog.show();

        cancel.setOnClickListener(new StyleCourseClickListener(this, 0));
        submit.setOnClickListener(new StyleCourseEditTextClickListener(this, et, 0));
    }

    /**
     * After Aadhaar verification succeeds: if the check is not deferred until after purchase, the
     * purchase goes on through the broker dialog, then payment with plan id "-1" when the course
     * has no pricing plans, otherwise the plans dialog. If the check is deferred, the course is
     * already bought, so it opens the course content exactly as nextActivity does.
     */
    @Override
    public void aadhaarVerified(CourseModel item) {
        super.aadhaarVerified(item);
        if (!AppConfig.isAadhaarCheckAfterPurchase()) {
            if (AppConfig.isBrokerEnabled()) {
                showBrokerDialog(item);
            } else if (com.tornevo.core.utils.AppUtils.isNullOrEmpty(item.getPricingPlans())) {
                proceedToPayment(item, "-1");
            } else {
                showPricingPlansDialog(item);
            }
        } else {
            if ("1".equals(item.getFolderWiseCourse())) {
                sharedpreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(item)).apply();
                startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
            } else {
                courseViewModel.setSelectedCourse(item);
                Intent intent = new Intent(this, MyCourseActivity.class);
                intent.putExtra("courseid", item.getId());
                intent.putExtra("testid", item.getTest_series_id());
                intent.putExtra("isPurchased", item.getIsPaid());
                startActivity(intent);
            }
        }
    }

    /**
     * Resumes the purchase after the broker step. It uses the course stored in dashboardViewModel
     * rather than a parameter, so that model must have been set before the broker dialog opened.
     */
    @Override
    public void continuePaymentFlow() {
        super.continuePaymentFlow();
        CourseModel item = dashboardViewModel.getBrokerCourseModel();
        if (com.tornevo.core.utils.AppUtils.isNullOrEmpty(item.getPricingPlans()))
            proceedToPayment(item, "-1");
        else
            showPricingPlansDialog(item);
    }

    /**
     * Same effect as hideDialog. The null and isShowing checks make it safe to call repeatedly or
     * before a request started.
     */
    @Override
    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Called from onPause, onStop and onDestroy. The checks stop the dialog from being dismissed
     * twice once it is already closed.
     */
    @Override
    public void hideDialog() {
        if ((progressDialog != null) && (progressDialog.isShowing())) {
            progressDialog.dismiss();
        }
    }

    /**
     * Opens the course detail screen chosen by config. Only the CourseDetailActivity branch
     * dismisses the please-wait dialog before leaving.
     */
    public void moveToCourseDetailFragment() {
        if (redirectToVideoCourseDetail) {
            startActivity(new Intent(this, CourseExploreActivity.class));
        } else {
            dismissPleaseWaitDialog();
            startActivity(new Intent(this, CourseDetailActivity.class));
        }
    }

    /**
     * Closes the please-wait dialog first, then adds the fragment into courseContainer under the
     * tag "BOOK_ORDER_DETAIL". onBackPressed pops back stack entries before any other back
     * handling.
     */
    public void moveToNextFragment(Fragment fragment) {
        dismissPleaseWaitDialog();
        FragmentNavigator.addFragment(this, R.id.courseContainer, fragment, "BOOK_ORDER_DETAIL");
    }

    /**
     * Routes a course tap. A paid course with Aadhaar mandatory set to "1", while the check is
     * deferred until after purchase, goes to verification first. A folder-wise course ("1") is
     * saved as JSON and opens the folder tabs. Any other course is set in the view model and opens
     * MyCourseActivity with its id, test series id and paid flag.
     */
    public void nextActivity(CourseModel courseModel) {
        if ("1".equals(courseModel.getIsPaid()) && !com.tornevo.core.utils.AppUtils.isBlank(courseModel.getIsAadharMandatory())
                && Objects.equals(courseModel.getIsAadharMandatory(), "1") && AppConfig.isAadhaarCheckAfterPurchase()) {
            checkForAadhaarVerification(courseModel);
        } else if ("1".equals(courseModel.getFolderWiseCourse())) {
            sharedpreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
            startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
        } else {
            courseViewModel.setSelectedCourse(courseModel);
            Intent intent = new Intent(this, MyCourseActivity.class);
            intent.putExtra("courseid", courseModel.getId());
            intent.putExtra("testid", courseModel.getTest_series_id());
            intent.putExtra("isPurchased", courseModel.getIsPaid());
            startActivity(intent);
        }
    }

    /**
     * Back presses are handled in a fixed order: landscape is restored, then back stack entries
     * are popped, then a deep link leaves for the splash screen. Otherwise a non-first tab returns
     * to tab 0, unless the flag is already set, in which case the activity exits. On tab 0 the
     * activity exits. For example, back on tab 2 moves to tab 0 and sets the flag.
     */
    @Override
    public void onBackPressed() {
        // Leave landscape full screen first
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getSupportActionBar() != null)
                getSupportActionBar().show();

            // Shows the system bars again and releases the forced orientation, undoing a landscape
            // full-screen state before anything else runs.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
            return;
        }
        // finishAffinity closes this task's activities before the splash screen starts, so back
        // from a deep-linked course does not return to an older screen stack.
        if (isDeepLink) {
            finishAffinity();
            startActivity(new Intent(this, SplashActivity.class));
        } else {
            if (courseFragment.binding.viewPager.getCurrentItem() != 0) {
                if (doubleBackToExitPressedOnce) {
                    super.onBackPressed();
                    return;
                }
                courseFragment.binding.viewPager.setCurrentItem(0);
            } else {
                super.onBackPressed();
                return;
            }
        }

        // Reached only after a deep-link restart or a switch back to tab 0. The task posted 2000
        // ms later runs on the main thread.
        this.doubleBackToExitPressedOnce = true;
        new Handler().postDelayed(new StyleCourseRunnable(this, 0), 2000);
    }

    /**
     * Order matters here. The view models and the fragment must exist before handleIntent, which
     * calls courseViewModel. The fragment receives the same extras as the activity. The "SEARCH"
     * screen name and the "detail" extra are checked separately, and each opens the course detail
     * screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set before the content view, so the window is never captured in
        // screenshots or shown on non-secure displays.
        if (BuildFlags.screenshotBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(R.layout.activity_style_course);
        progressDialog = new ProgressDialog(this);
        courseActivity = this;
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseFragment = new CourseFragment2();

        playBillingHelper = new PlayBillingHelper(this, this);

        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_with_bg);
        }

        RelativeLayout search = findViewById(R.id.search_layout);
        // The search row is shown only when searchInFolderCourses is true. Its click listener is
        // built with code 1.
        search.setVisibility(searchInFolderCourses ? View.VISIBLE : View.GONE);
        search.setOnClickListener(new StyleCourseClickListener(this, 1));

        courseFragment.setArguments(getIntent().getExtras());
        FragmentNavigator.loadFragment(this, R.id.courseContainer, courseFragment, "COURSE");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if ("SEARCH".equals(extras.getString("screenName"))) {
                moveToCourseDetailFragment();
            }
        }

        if (getIntent().getStringExtra("detail") != null) {
            moveToCourseDetailFragment();
        }

        handleIntent(getIntent());
    }

    /**
     * Resets the plan id to "-1" and removes the saved plan model. A later purchase then starts
     * without a plan left over from this screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideDialog();
        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
        sharedpreferences.edit().remove("COURSE_SELECTED_PRICE_PLAN_MODEL").apply();
    }

    /**
     * The toolbar up arrow runs the same back logic as the system back button. Every other menu
     * item returns false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        hideDialog();
    }

    /**
     * Gateway error callback: the code and message are ignored. It clears the pending book order,
     * shows a generic retry toast and records a lead for the current order's item id.
     * customPaymentViewModel must already hold an order model.
     */
    @Override
    public void onPaymentError(int i, String s) {
        AppLogger.debug();
        courseViewModel.clearBookUserModel();
        Toast.makeText(courseActivity, getResources().getString(R.string.something_went_wrong_try_again), Toast.LENGTH_LONG).show();

        CustomOrderModel orderItem = customPaymentViewModel.getCurrentOrderModel();
        insertLead("Payment Gateway Error", PurchaseType.Course.getKey(),
                orderItem.getItemId(), true);
    }

    /**
     * For example, payment id "abc" with coupon code "NEW10" is saved as "abc_NEW10". With no
     * discount the id is saved unchanged.
     */
    @Override
    public void onPaymentSuccess(String paymentId) {
        // The applied coupon code travels with the payment id
        if (paymentViewModel.getDiscount() != null) {
            paymentId += "_" + paymentViewModel.getDiscount().getCouponCode();
        }
        customPaymentViewModel.savePurchaseStatus(this, this, paymentId);
    }

    /**
     * The discount is reset every time the activity comes to the foreground. A coupon applied
     * before the activity left the foreground is therefore not reused.
     */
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

    /**
     * Same dialog as OpenPopup, but the cancel and submit listeners are built with codes 2 and 1.
     */
    public void openRequestDemoDialog() {
        requestDialog = new Dialog(this);
        requestDialog.setContentView(R.layout.request_popup);

        EditText et = requestDialog.findViewById(R.id.phone_number_req_et);
        Button submit = requestDialog.findViewById(R.id.submit_req_popup);
        Button cancel = requestDialog.findViewById(R.id.cancel_req_popup);

        Objects.requireNonNull(
                requestDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)
        );

        requestDialog.show();

        cancel.setOnClickListener(new StyleCourseClickListener(this, 2));
        submit.setOnClickListener(new StyleCourseEditTextClickListener(this, et, 1));
    }

    /**
     * Billing helper messages are only shown as a short toast.
     */
    @Override
    public void playBillingMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The result flag is not used. Success and failure both only show the message as a toast.
     */
    @Override
    public void playBillingPaymentStatus(boolean isSuccessful, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Saves the plan id first, because showBottomPaymentDialog reads it back from preferences, and
     * clears any earlier up-sell map. The first match in this order wins: subscriptions, up-sell
     * items, study material, printed book, plain payment. A course with both study material and a
     * book only ever takes the study-material path. A compulsory add-on ("1") skips its choice
     * popup.
     */
    public void proceedToPayment(CourseModel item, String selectedPlanId) {
        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", selectedPlanId).apply();
        upSellSelectedItems = null;

        if (!com.tornevo.core.utils.AppUtils.isNullOrEmpty(item.getSubscriptions())) {
            // The lambda keeps the course, so the subscription chosen in the dialog is paired with
            // the course it was shown for.
            showSubscriptionsDialog(item, subscription -> handleSubscriptionSelected(item, subscription));
        } else if (!com.tornevo.core.utils.AppUtils.isNullOrEmpty(item.getUpSellModelList())) {
            showUpSellSelectionDialog(item);
        } else if (com.tornevo.core.utils.AppUtils.hasStudyMaterial(item)) {
            if (item.getStudyMaterialCompulsory() != null && item.getStudyMaterialCompulsory().equals("1")) {
                setIsStudyMaterialSelected(1);
                showBottomPaymentDialog(item, 1, 0, null);
            } else {
                showEBookSelectionPopup(item);
            }
        } else if (com.tornevo.core.utils.AppUtils.hasBook(item)) {
            if (item.getBookCompulsory() != null && item.getBookCompulsory().equals("1")) {
                setIsBookSelected(1);
                // A compulsory book goes straight to the book order form rather than payment.
                // Integer.parseInt throws if the course id is not numeric.
                Bundle bookBundle = new Bundle();
                bookBundle.putInt("id", Integer.parseInt(item.getId()));
                bookBundle.putInt("itemType", PurchaseType.Course.getKey());
                bookBundle.putInt("isBookSelected", 1);
                bookBundle.putString("courseName", item.getCourseName());
                bookBundle.putString("amount", com.tornevo.core.utils.AppUtils.getBookOrderAmount(item));
                bookBundle.putSerializable("courseModel", item);
                bookBundle.putString("activity", "ExampurStyleCourseActivity");

                Fragment fragment = new BookOrderFragment();
                fragment.setArguments(bookBundle);
                moveToNextFragment(fragment);
            } else {
                showNormalBookSelectionPopup(item);
            }
        } else {
            showBottomPaymentDialog(item, 0, 0, null);
        }
    }

    /**
     * Closes the plans sheet if it is open and saves the chosen plan as JSON under
     * COURSE_SELECTED_PRICE_PLAN_MODEL. It then continues with that plan's id, which
     * proceedToPayment writes to COURSE_SELECTED_PRICE_PLAN_ID.
     */
    @Override
    public void selectedPlan(CourseModel courseModel, CoursePricingPlansModel item) {
        if (pricingPlansDialog != null && pricingPlansDialog.isShowing())
            pricingPlansDialog.dismiss();
        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(item)).apply();

        proceedToPayment(courseModel, item.getId());
    }

    public void setIsBookSelected(int isBookSelected) {
        this.isBookSelected = isBookSelected;
    }

    public void setIsStudyMaterialSelected(int isStudyMaterialSelected) {
        this.isStudyMaterialSelected = isStudyMaterialSelected;
    }

    /**
     * Attaches a purchase to the pending book order. It acts only when the selected course's book
     * id parses to a number above 0 and a book user model is held. It then sets the purchase id
     * and book id on that model and submits it. Integer.parseInt throws when the book id is null
     * or not numeric.
     */
    public void setPurchaseId(int purchaseId) {
        if (Integer.parseInt(courseViewModel.getSelectedCourse().getBookId()) > 0) {
            if (courseViewModel.getSelectedBookUserModel() != null) {
                StoreOrderModel model = courseViewModel.getSelectedBookUserModel();
                model.setPurchaseId(purchaseId);
                model.setProductId(courseViewModel.getSelectedCourse().getBookId());
                courseViewModel.submitOrder(courseActivity, model);
            }
        }
    }

    /**
     * Builds the payment model and hands it to a new PaymentFlowHelper. With no book order, the
     * amount is the course price without "EMI - ", for example "EMI - 1200" becomes "1200". With
     * an order, it is the book order amount. The plan id comes from preferences, with "" by
     * default. Book price and price kicker fall back to "" when there is no book or the value is
     * blank.
     */
    public void showBottomPaymentDialog(CourseModel courseModel, int isStudyMaterialSelected,
                                        int isBooksSelected, StoreOrderModel model) {
        DialogPaymentModel item = new DialogPaymentModel(
                courseModel.getId(),
                PurchaseType.Course,
                courseModel.getCourseName(),
                courseModel.getCourseThumbnail(),
                model == null ? courseModel.getPrice().replace("EMI - ", "") : com.tornevo.core.utils.AppUtils.getBookOrderAmount(courseModel),
                courseModel.getPriceWithoutGst(),
                courseModel.getMrp(),
                courseModel.getPriceKicker(),
                isStudyMaterialSelected,
                isBooksSelected,
                courseModel.getTest_series_id(),
                upSellSelectedItems,
                "",
                null,
                false,
                null,
                null,
                sharedpreferences
                        .getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                courseModel.getUhsPrice(), 0,
                courseModel.getTestPassCompulsory(),
                courseModel.getDisableDiscountCode(),
                courseModel.getBookModel() == null || com.tornevo.core.utils.AppUtils.isBlank(
                        courseModel.getBookModel().getPrice()) ? "" : courseModel.getBookModel().getPrice(),
                courseModel.getBookModel() == null || com.tornevo.core.utils.AppUtils.isBlank(
                        courseModel.getBookModel().getPriceKicker()) ? "" : courseModel.getBookModel().getPriceKicker());

        // A new binding is inflated each time and kept in the field, so later coupon results
        // update this sheet.
        paymentsBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        PaymentFlowHelper paymentFlowHelper = new PaymentFlowHelper(this, playBillingHelper);
        paymentFlowHelper.showPaymentDialog(paymentsBinding, item, customPaymentViewModel,
                this, this, model);
    }

    /**
     * Closes the progress dialog, then shows the discount in the current payment sheet. With no
     * payment dialog opened yet, the binding passed is null.
     */
    @Override
    public void showCouponMessage(DiscountModel item) {
        dismissDialog();
        setDiscountView(paymentsBinding, item, null);
    }

    /**
     * Not cancelable, so the user cannot dismiss it while the request runs. hideDialog or
     * dismissDialog must close it.
     */
    @Override
    public void showDialog() {
        progressDialog.setMessage(getResources().getString(R.string.processing_your_request_txt));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Shows the study-material offer: its title, its full price struck through and its discount
     * price. The thumbnail shows the placeholder while loading and when loading fails. Skip leads
     * to handleEBookOnly and buy to handleEBookBuy, and both close this sheet.
     */
    public void showEBookSelectionPopup(CourseModel model) {
        BookSelectionDialogBinding quizListBinding = BookSelectionDialogBinding.inflate(getLayoutInflater());

        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.dialogstyle);
        dialog.setContentView(quizListBinding.root);
        dialog.setCanceledOnTouchOutside(true);

        String title = model.getStudyMaterial().getTitle();
        quizListBinding.titleText.setText(title);

        String oldPrice = model.getStudyMaterial().getPrice();
        TextView tvOldPrice = quizListBinding.priceText;
        tvOldPrice.setText(oldPrice);
        // OR-ing the strike-through flag keeps the other paint flags already on the TextView.
        tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        String newPrice = model.getStudyMaterial().getDiscountPrice();
        quizListBinding.discountPriceText.setText(newPrice);

        com.bumptech.glide.Glide.with(this)
                .load(model.getStudyMaterial().getImage())
                .placeholder(getResources().getDrawable(R.drawable.ic_book_thumbnail, getTheme()))
                .error(getResources().getDrawable(R.drawable.ic_book_thumbnail, getTheme()))
                .into(quizListBinding.thumbnail);

        quizListBinding.skipButton.setOnClickListener(view -> handleEBookOnly(dialog, model, view));
        quizListBinding.buyButton.setOnClickListener(view -> handleEBookBuy(dialog, model, view));

        if (!dialog.isShowing())
            dialog.show();
    }

    /**
     * Shows the book offer with only its single price, not struck through, and hides the discount
     * price and its icon. Skip leads to handleNormalBookSkip and buy to handleNormalBookBuy.
     */
    public void showNormalBookSelectionPopup(CourseModel model) {
        BookSelectionDialogBinding quizListBinding = BookSelectionDialogBinding.inflate(getLayoutInflater());

        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.dialogstyle);
        dialog.setContentView(quizListBinding.root);
        dialog.setCanceledOnTouchOutside(true);

        String title = model.getBookModel().getTitle();
        quizListBinding.titleText.setText(title);

        String oldPrice = model.getBookModel().getPrice();
        quizListBinding.priceText.setText(oldPrice);

        quizListBinding.discountPriceText.setVisibility(View.GONE);
        quizListBinding.discountIcon.setVisibility(View.GONE);

        com.bumptech.glide.Glide.with(this)
                .load(model.getBookModel().getImage())
                .placeholder(getResources().getDrawable(R.drawable.ic_book_thumbnail, getTheme()))
                .error(getResources().getDrawable(R.drawable.ic_book_thumbnail, getTheme()))
                .into(quizListBinding.thumbnail);

        quizListBinding.skipButton.setOnClickListener(view -> handleNormalBookSkip(dialog, model, view));
        quizListBinding.buyButton.setOnClickListener(view -> handleNormalBookBuy(dialog, model, view));

        if (!dialog.isShowing())
            dialog.show();
    }

    /**
     * Lists the course's pricing plans in a new sheet. The adapter gets this activity as its
     * listener, and the sheet is stored so selectedPlan can close it.
     */
    public void showPricingPlansDialog(CourseModel item) {
        MultiViewAdapter adapter = new MultiViewAdapter(item, this);
        pricingPlansDialog = new BottomSheetDialog(this, R.style.dialogstyle);
        PricingPlansBinding binding = PricingPlansBinding.inflate(getLayoutInflater());
        pricingPlansDialog.setContentView((LinearLayout) binding.root);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.plansRecycler.setLayoutManager(layoutManager);
        binding.plansRecycler.setAdapter(adapter);

        if (!pricingPlansDialog.isShowing())
            pricingPlansDialog.show();
    }

    /**
     * Builds a failed-transaction dialog that neither back nor outside taps can cancel, then posts
     * a task 200 ms later. The dialog is stored for showFailedDialog.
     */
    @Override
    public void showTransactionFailedDialog() {
        failedDialog = new com.tornevo.core.utils.TransactionFailedDialog(this, this);
        failedDialog.setCancelable(false);
        failedDialog.setCanceledOnTouchOutside(false);
        new Handler().postDelayed(new StyleCourseRunnable(this, 1), 200);
    }

    /**
     * Recomputes the total from the base price and every selected item on each toggle, instead of
     * adding or subtracting one amount, so the total cannot drift. For example, base "EMI - 1000"
     * with 200 and 150 checked shows 1350, and unchecking the 150 item shows 1200. A repeated put
     * for the same id overwrites, so it is counted once.
     */
    @Override
    public void updatePrice(CourseUpSellModel model, boolean isChecked, CourseModel course) {
        if (isChecked) {
            upSellSelectedItems.put(model.getId(), model.getDiscountPrice());
            int price = Integer.parseInt(course.getPrice().replace("EMI - ", ""));
            for (String amount : upSellSelectedItems.values()) {
                price += Integer.parseInt(amount);
            }

            upSellBinding.totalPrice.setText("Total Price : \u20b9 " + price);
        } else {
            upSellSelectedItems.remove(model.getId());
            int price = Integer.parseInt(course.getPrice().replace("EMI - ", ""));
            for (String amount : upSellSelectedItems.values()) {
                price += Integer.parseInt(amount);
            }

            upSellBinding.totalPrice.setText("Total Price : \u20b9 " + price);
        }
    }

    /**
     * Closes the sheet and opens payment for the course alone, with no study material, book or
     * up-sell choice.
     */
    public static void onBuyClick(ExampurStyleCourseActivity activity, BottomSheetDialog dialog, CourseModel course, View view) {
        dialog.dismiss();
        activity.showBottomPaymentDialog(course, 0, 0, null);
    }

    /**
     * Shares only the course name as plain text through the system chooser, after closing the
     * sheet.
     */
    public static void onShareClick(ExampurStyleCourseActivity activity, BottomSheetDialog dialog, CourseModel course, View view) {
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, course.getCourseName());
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Sets the course in the view model before navigating, so the detail screen opened by
     * moveToCourseDetailFragment works on this course.
     */
    public static void onDetailsClick(ExampurStyleCourseActivity activity, BottomSheetDialog dialog, CourseModel course, View view) {
        dialog.dismiss();
        activity.courseViewModel.setSelectedCourse(course);
        activity.moveToCourseDetailFragment();
    }

    public static void onDismissClick(ExampurStyleCourseActivity activity, BottomSheetDialog dialog, CourseModel course, View view) {
        dialog.dismiss();
    }

    /**
     * Forwards to handlePopupCancel, which dismisses requestDialog.
     */
    public static void onFilterClick(ExampurStyleCourseActivity activity, View view) {
        activity.handlePopupCancel(view);
    }

    public static void onSearchClick(ExampurStyleCourseActivity activity, View view) {
        activity.openSearch(view);
    }

    /**
     * Forwards to handleRequestDemoCancel, which dismisses requestDialog.
     */
    public static void onBackClick(ExampurStyleCourseActivity activity, View view) {
        activity.handleRequestDemoCancel(view);
    }

    /**
     * Forwards to handlePopupSubmit, which runs the phone-number check with resource strings.
     */
    public static void onApplyCouponClick(ExampurStyleCourseActivity activity, EditText et, View view) {
        activity.handlePopupSubmit(et, view);
    }

    /**
     * Forwards to handleRequestDemoSubmit, which runs the phone-number check with fixed English
     * messages.
     */
    public static void onRemoveCouponClick(ExampurStyleCourseActivity activity, EditText et, View view) {
        activity.handleRequestDemoSubmit(et, view);
    }

    /**
     * Forwards to handleDoubleBackReset, which clears the double-back flag.
     */
    public static void refreshCourses(ExampurStyleCourseActivity activity) {
        activity.handleDoubleBackReset();
    }

    /**
     * Forwards to showFailedDialog, which shows the dialog built by showTransactionFailedDialog.
     */
    public static void hideProgress(ExampurStyleCourseActivity activity) {
        activity.showFailedDialog();
    }
}
