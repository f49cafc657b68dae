/*
 * Hosts a teacher's course list with a course detail fragment, and drives course and combo
 * purchases through a bottom sheet, coupon checks and the Razorpay checkout callbacks. onCreate
 * builds the course-list fragment from the intent's type and may stack the detail fragment on top
 * for the SEARCH screen. Each showBottomPaymentDialog overload builds a fresh sheet, rebinds the
 * shared coupon view fields and sets itemType; click listeners then reach the private handlers
 * through the static entry points. Coupon requests go to PaymentViewModel with this activity as
 * listener, and showCouponMessage renders their result. Payments go to CourseViewModel or
 * ComboViewModel, and onPaymentSuccess saves the purchase and its status.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import com.tornevo.core.utils.InputFields;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.utils.TransactionFailedDialog;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.util.Objects;

import config.BuildFlags;
import fragments.CourseDetailsFragment;
import fragments.TeacherCoursesFragment;
import listeners.CouponListener;
import listeners.CourseInstallmentListener;
import listeners.CoursePaymentListener;
import listeners.PurchaseStatusListener;
import logging.AppLogger;
import text.StringUtils;

public class UpTeacherDetailsActivity extends CustomAppCompatActivity implements CoursePaymentListener, CourseInstallmentListener, PaymentResultListener, PurchaseStatusListener, CouponListener {
    private static final String TAG = "UpTeacherDetailsActivity";
    /**
     * Sent with coupon requests from applyEnteredCoupon and stored in the PurchaseModel when a
     * payment succeeds.
     */
    private int itemId;
    /**
     * Set to 1 by the two course sheets and to 4 by the combo sheet; the value is sent with coupon
     * requests, leads and saved purchases.
     */
    private int itemType;
    private Bundle bundle;
    /**
     * Same object as this, set in onCreate; used as the context and listener for view-model calls
     * and toasts.
     */
    private UpTeacherDetailsActivity teacherDetailsActivity;
    /**
     * Rebound each time a payment sheet is built, so they always point at the views of the latest
     * sheet; the coupon handlers and showCouponMessage need such a sheet to exist first.
     */
    private LinearLayout couponLayout, submitCoupon, couponMessageLayout;
    private EditText couponText;
    private TextView applyCoupon, couponMessage;
    private ImageView couponIcon;
    private BottomSheetDialog bottomSheetDialog;
    private CourseViewModel courseViewModel;
    private String purchaseTitle;
    /**
     * Cast to int when the purchase is saved, so any fraction is dropped.
     */
    private double purchaseAmount;
    private ProgressDialog progressDialog;
    /**
     * Null until showTransactionFailedDialog runs; onDestroy closes it if it is showing.
     */
    private TransactionFailedDialog failedDialog;
    private String id;
    private TeacherCoursesFragment teacherCoursesFragment;
    private CourseDetailsFragment courseDetailFragment;
    private androidx.fragment.app.FragmentTransaction fragmentTransaction;
    private FragmentManager myFragmentManager;
    /**
     * Created once in onCreate and reused by every OpenPopup call.
     */
    private Dialog requestDialog;
    private Bundle args;
    private Resources res;
    /**
     * Read from the intent extras in onCreate; type chooses how the teacher course fragment is
     * built, and name is passed to it.
     */
    private String type, param, name;
    /**
     * Built at the end of onCreate; onPaymentSuccess parses the user id it returns as an int.
     */
    private LoginPrefs loginManager;
    private PaymentViewModel paymentViewModel;
    private ComboViewModel comboViewModel;

    private FrameLayout fragmentLayout;

    // Entry points used by the separate click listener classes.
    public static void onShowCouponLayoutClick(UpTeacherDetailsActivity activity, View view) {
        activity.showCouponLayout(view);
    }

    /**
     * Forwards every argument unchanged; the target dismisses bottomSheetDialog first, so a
     * payment sheet must have been built.
     */
    public static void onStartCoursePaymentClick(UpTeacherDetailsActivity activity, int courseId, int courseIdInt, String mode,
            TeacherPaidCourseModel model, Activity callerActivity, int i, int i2, View view) {
        activity.startCoursePayment(courseId, courseIdInt, mode, model, callerActivity, i, i2, view);
    }

    public static void onApplyCouponForCourseClick(UpTeacherDetailsActivity activity, int courseId, int courseIdInt, View view) {
        activity.applyCouponForCourse(courseId, courseIdInt, view);
    }

    public static void onDismissRequestDialogClick(UpTeacherDetailsActivity activity, View view) {
        activity.dismissRequestDialog(view);
    }

    public static void onApplyEnteredCouponClick(UpTeacherDetailsActivity activity, View view) {
        activity.applyEnteredCoupon(view);
    }

    public static void onSubmitPhoneRequestClick(UpTeacherDetailsActivity activity, EditText text, View view) {
        activity.submitPhoneRequest(text, view);
    }

    public static void onRevealCouponLayoutClick(UpTeacherDetailsActivity activity, View view) {
        activity.revealCouponLayout(view);
    }

    public static void onShowCouponFieldClick(UpTeacherDetailsActivity activity, View view) {
        activity.showCouponField(view);
    }

    public static void onStartPaymentWithPriceClick(UpTeacherDetailsActivity activity, int courseId, int courseIdInt, String mode,
            String duration, Activity callerActivity, int i, int i2, View view) {
        activity.startPaymentWithPrice(courseId, courseIdInt, mode, duration, callerActivity, i, i2, view);
    }

    public static void onApplyCouponForPairClick(UpTeacherDetailsActivity activity, int courseId, int courseIdInt, View view) {
        activity.applyCouponForPair(courseId, courseIdInt, view);
    }

    /**
     * Static accessor for the dialog built by showTransactionFailedDialog; it returns null until
     * that method has run.
     */
    public static TransactionFailedDialog getFailedDialog(UpTeacherDetailsActivity activity) {
        return activity.failedDialog;
    }

    private void dismissRequestDialog(View view) {
        requestDialog.dismiss();
    }

    /**
     * Only input whose InputFields.length count is exactly 10 is accepted and closes the popup. Empty input and
     * any other count keep the popup open and show a toast.
     */
    private void submitPhoneRequest(EditText text, View view) {
        if (com.tornevo.core.utils.InputFields.isEmpty(text)) {
            Toast.makeText(getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
        } else if (com.tornevo.core.utils.InputFields.length(text) == 10) {
            Toast.makeText(getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
            requestDialog.dismiss();
        } else {
            Toast.makeText(getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Resets the layout of the shared request dialog on each call, so the views are looked up
     * again after setContentView. Cancel and submit are wired after show, and the submit listener
     * carries the EditText so submitPhoneRequest can read the number.
     */
    public void OpenPopup(View view) {
        requestDialog.setContentView(R.layout.layout_requst_phone_popup);
        EditText text = requestDialog.findViewById(R.id.phone_no);
        Button submit = requestDialog.findViewById(R.id.request_btn);
        Button cancel = requestDialog.findViewById(R.id.cancel_btn);
        Window window = requestDialog.getWindow();
        // getWindow can return null, and in that case requireNonNull throws here before the
        // background is set.
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestDialog.show();
        cancel.setOnClickListener(new TeacherDetailsClickListener(this, 2));
        submit.setOnClickListener(new IndexedClickListener(26, this, text));
    }

    /**
     * Closes only the progress dialog, and only if it exists and is showing; hideDialog also
     * closes the payment sheet.
     */
    @Override
    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * With no applied discount in PaymentViewModel, the model's price is returned; once a discount
     * is held, the MRP is returned instead. startCoursePayment passes this string to
     * getTransactionPrice to get the amount sent to the payment API.
     */
    public String getCourseAmount(TeacherPaidCourseModel model) {
        model.toString();
        AppLogger.log();
        if (paymentViewModel.getDiscount() == null) {
            AppLogger.log();
            return model.getPrice();
        } else {
            paymentViewModel.getDiscount().toString();
            AppLogger.log();
            return model.getMrp();
        }
    }

    /**
     * Safe to call at any point: each dialog is checked for null and for being shown, so pause,
     * stop and destroy can all call it.
     */
    @Override
    public void hideDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing())
            bottomSheetDialog.dismiss();
    }

    /**
     * Adds the detail fragment over the course list in UIHolder instead of replacing it, and
     * records the step on the back stack under COURSE_DETAIL so back returns to the list.
     * commitAllowingStateLoss lets the commit run even after the activity state was saved, and the
     * change can then be lost on restore.
     */
    public void moveToCourseDetailFragment() {
        FragmentManager FM = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = FM.beginTransaction();
        transaction.add(R.id.UIHolder, courseDetailFragment, "COURSE_DETAIL");
        transaction.addToBackStack("COURSE_DETAIL");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Opens MyCourseActivity with the three arguments under the extra keys courseid, testid and
     * isPurchased, in that order.
     */
    public void nextActivity(String timeStamp, String paymentId, String mode) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", timeStamp);
        intent.putExtra("testid", paymentId);
        intent.putExtra("isPurchased", mode);
        startActivity(intent);
    }

    /**
     * The order here matters: dialogs and view models are created before anything can use them,
     * and the course-list transaction is queued before the optional detail one.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_teacher_details);
        // With the build flag set, FLAG_SECURE keeps the window out of screenshots and non-secure
        // displays.
        if (BuildFlags.screenshotBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        Intent intent = getIntent();
        id = intent.getStringExtra("teacher_id");
        res = getResources();
        fragmentLayout = findViewById(R.id.UIHolder);
        fragmentLayout.setVisibility(View.VISIBLE);
        requestDialog = new Dialog(this);
        progressDialog = new ProgressDialog(this);
        teacherDetailsActivity = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);
        }
        // Preloads Razorpay checkout resources before any payment sheet is opened.
        Checkout.preload(this);
        // The please-wait dialog is shown at once, and UpTeacherDetailsTask with action 0 runs one
        // second later on this thread's looper.
        showPleaseWaitDialog();
        new Handler().postDelayed(new UpTeacherDetailsTask(this, 0), 1000);
        args = getIntent().getExtras();
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        myFragmentManager = getSupportFragmentManager();
        // Built with isTeacherDetails set and kept in the field so moveToCourseDetailFragment can
        // add the same instance later.
        CourseDetailsFragment courseDetailFragment = new CourseDetailsFragment(0);
        courseDetailFragment.isTeacherDetails = true;
        this.courseDetailFragment = courseDetailFragment;
        if (args != null) {
            type = args.getString("type");
            param = args.getString("param");
            name = args.getString("name");
        }
        // A teacher type passes no param, while a client type passes the param extra; both use the
        // teacher_id extra as the id.
        if (type != null && "teacher".equals(type)) {
            teacherCoursesFragment = new TeacherCoursesFragment(id, null, name);
        } else if (type != null && "client".equals(type)) {
            teacherCoursesFragment = new TeacherCoursesFragment(id, args.getString("param"), name);
        }
        FragmentManager fm = myFragmentManager;
        androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
        // replace clears UIHolder before showing the course list. This commit is queued before the
        // SEARCH one below, so the detail fragment ends up on top of it.
        transaction.replace(R.id.UIHolder, teacherCoursesFragment, null);
        transaction.commitAllowingStateLoss();
        bundle = getIntent().getExtras();
        // Only the screenName extra SEARCH opens the detail fragment straight away.
        if (bundle != null && "SEARCH".equals(bundle.getString("screenName"))) {
            moveToCourseDetailFragment();
        }
        loginManager = new LoginPrefs(teacherDetailsActivity);
    }

    /**
     * hideDialog covers the progress dialog and the payment sheet; the request and failed dialogs
     * are closed here as well, since hideDialog skips them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideDialog();
        if (requestDialog != null && requestDialog.isShowing())
            requestDialog.dismiss();
        if (failedDialog != null && failedDialog.isShowing())
            failedDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like the back key, and the item is still passed to super
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes the progress dialog and sheet whenever the activity pauses; onStop repeats the same
     * call.
     */
    @Override
    public void onPause() {
        super.onPause();
        hideDialog();
    }

    /**
     * Shows a generic error toast and records a lead tagged Payment Gateway Error with the current
     * itemType and itemId. Any exception thrown here is caught and logged, so the checkout
     * callback returns normally.
     */
    @Override
    public void onPaymentError(int i9, String str) {
        try {
            AppLogger.log();
            Toast.makeText(teacherDetailsActivity, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
            insertLead("Payment Gateway Error", itemType, itemId, true);
        } catch (Exception e) {
            e.getMessage();
            AppLogger.log();
        }
    }

    @Override
    public void onPaymentSuccess(String s) {
        Integer.parseInt(loginManager.getUserId());
        AppLogger.log();
        // With a coupon applied, the payment id gets an underscore and the coupon code appended:
        // payment id abc with coupon SAVE10 gives abc_SAVE10. Without a coupon it stays the bare
        // id.
        String ref = s;
        if (paymentViewModel.getDiscount() != null)
            ref = StringUtils.append(s, "_")
                    .append(paymentViewModel.getDiscount().getCouponCode()).toString();
        // The user id must parse as an int, and the amount is truncated, so 499.99 is stored as
        // "499". The same ref is then used to save the purchase status.
        customPaymentViewModel.savePurchaseModel(new PurchaseModel(Integer.parseInt(loginManager.getUserId()), itemId, ref, itemType, String.valueOf((int) purchaseAmount)));
        customPaymentViewModel.savePurchaseStatus(this, this, ref);
    }

    /**
     * Clears any coupon left in PaymentViewModel each time the activity returns to the foreground.
     * getCourseAmount then falls back to the plain price until a new coupon is applied.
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

    public void setPurchaseId(int id) {
    }

    /**
     * Course sheet for a TeacherPaidCourseModel. The discount is reset before the sheet is built,
     * so a coupon from an earlier sheet never carries over. A new BottomSheetDialog replaces the
     * field on every call, and the coupon view fields are rebound to it. The pay listener is made
     * with action 2 and the model, and the coupon submit listener with action 1. The coupon link
     * shows only when discounts are enabled.
     */
    public void showBottomPaymentDialog(int courseId, int courseIdInt, String mode, TeacherPaidCourseModel model, Activity activity, int i, int i2) {
        paymentViewModel.resetDiscountModel();
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.course_payment_bottom_sheet);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        AppLogger.logValue(courseIdInt);
        itemType = 1;
        LinearLayout payment = (LinearLayout) bottomSheetDialog.findViewById(R.id.payment);
        payment.setOnClickListener(new CourseClickListener(this, courseId, courseIdInt, mode, model, activity, i, i2, 2));
        applyCoupon = (TextView) bottomSheetDialog.findViewById(R.id.tv_coupon_code);
        couponLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.couponLayout);
        couponText = (EditText) bottomSheetDialog.findViewById(R.id.et_course_coupon);
        submitCoupon = (LinearLayout) bottomSheetDialog.findViewById(R.id.submitCoupon);
        couponMessageLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.couponMessageLayout);
        couponIcon = (ImageView) bottomSheetDialog.findViewById(R.id.couponIcon);
        couponMessage = (TextView) bottomSheetDialog.findViewById(R.id.couponMessage);
        if (paymentViewModel.isDiscountEnabled()) {
            applyCoupon.setVisibility(View.VISIBLE);
        } else {
            applyCoupon.setVisibility(View.GONE);
        }
        applyCoupon.setOnClickListener(new TeacherDetailsClickListener(this, 3));
        submitCoupon.setOnClickListener(new CouponSubmitClickListener(this, courseIdInt, courseId, 1));
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    /**
     * Renders a coupon result in the latest sheet. A null model means the coupon was rejected, and
     * the invalid message shows in the danger color. Otherwise the check icon and success color
     * show the applied-coupon text joined to the model's message by " - ". The entry field is
     * hidden in both cases, and the progress dialog is closed first.
     */
    @Override
    public void showCouponMessage(DiscountModel model) {
        dismissDialog();
        if (model == null) {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_error_outline_24));
            couponMessage.setTextColor(getResources().getColor(R.color.colorDanger));
            couponMessage.setText(getResources().getString(R.string.invalid_coupon));
        } else {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_check_circle_24));
            couponMessage.setTextColor(getResources().getColor(R.color.colorSuccess));
            com.tornevo.core.utils.StringConcat.concat(getResources().getString(R.string.applied_coupon),
                    " - ", model.getCouponMessage(), couponMessage);
        }
    }

    /**
     * Not cancelable, so back does not close it; dismissDialog or hideDialog has to.
     */
    @Override
    public void showDialog() {
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Builds a non-cancelable failed dialog and stores it in failedDialog, then runs
     * UpTeacherDetailsTask with action 1 after 200 ms. This method does not call show on the
     * dialog itself.
     */
    @Override
    public void showTransactionFailedDialog() {
        failedDialog = new TransactionFailedDialog(this, this);
        failedDialog.setCancelable(false);
        failedDialog.setCanceledOnTouchOutside(false);
        new Handler().postDelayed(new UpTeacherDetailsTask(this, 1), 200);
    }

    /**
     * Same sheet as the model overload, but a duration string travels with the pay listener
     * instead of a model. The listeners are made with action 1 for pay and for the coupon link,
     * and action 0 for coupon submit.
     */
    public void showBottomPaymentDialog(
            int courseId,
            int courseIdInt,
            String mode,
            String duration,
            Activity activity,
            int i,
            int i2
    ) {
        paymentViewModel.resetDiscountModel();
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.course_payment_bottom_sheet);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        AppLogger.logValue(courseIdInt);
        itemType = 1;
        LinearLayout payment = (LinearLayout) bottomSheetDialog.findViewById(R.id.payment);
        payment.setOnClickListener(new CourseClickListener(this, courseId, courseIdInt, mode, duration, activity, i, i2, 1));
        applyCoupon = (TextView) bottomSheetDialog.findViewById(R.id.tv_coupon_code);
        couponLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.couponLayout);
        couponText = (EditText) bottomSheetDialog.findViewById(R.id.et_course_coupon);
        submitCoupon = (LinearLayout) bottomSheetDialog.findViewById(R.id.submitCoupon);
        couponMessageLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.couponMessageLayout);
        couponIcon = (ImageView) bottomSheetDialog.findViewById(R.id.couponIcon);
        couponMessage = (TextView) bottomSheetDialog.findViewById(R.id.couponMessage);
        if (paymentViewModel.isDiscountEnabled()) {
            applyCoupon.setVisibility(View.VISIBLE);
        } else {
            applyCoupon.setVisibility(View.GONE);
        }
        applyCoupon.setOnClickListener(new TeacherDetailsClickListener(this, 1));
        submitCoupon.setOnClickListener(new CouponSubmitClickListener(this, courseIdInt, courseId, 0));
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    /**
     * Combo sheet with itemType 4. The pay button calls startComboPayment directly through a
     * lambda rather than a listener class, and both coupon views get a
     * TeacherDetailsClickListener, with actions 4 and 0.
     */
    public void showBottomPaymentDialog(int i, String str, Activity activity, int i2, int i3) {
        paymentViewModel.resetDiscountModel();
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.course_payment_bottom_sheet);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        itemType = 4;
        LinearLayout payment = (LinearLayout) bottomSheetDialog.findViewById(R.id.payment);
        payment.setOnClickListener(view -> startComboPayment(i, str, activity, i2, i3, view));
        applyCoupon = (TextView) bottomSheetDialog.findViewById(R.id.tv_coupon_code);
        couponLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.couponLayout);
        couponText = (EditText) bottomSheetDialog.findViewById(R.id.et_course_coupon);
        submitCoupon = (LinearLayout) bottomSheetDialog.findViewById(R.id.submitCoupon);
        couponMessageLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.couponMessageLayout);
        couponIcon = (ImageView) bottomSheetDialog.findViewById(R.id.couponIcon);
        couponMessage = (TextView) bottomSheetDialog.findViewById(R.id.couponMessage);
        if (paymentViewModel.isDiscountEnabled()) {
            applyCoupon.setVisibility(View.VISIBLE);
        } else {
            applyCoupon.setVisibility(View.GONE);
        }
        applyCoupon.setOnClickListener(new TeacherDetailsClickListener(this, 4));
        submitCoupon.setOnClickListener(new TeacherDetailsClickListener(this, 0));
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    /**
     * An empty field only shows a toast. Otherwise the code, an empty second field, itemType and
     * itemId are sent to PaymentViewModel.discount, with this activity passed along for the reply.
     */
    private void applyEnteredCoupon(View v) {
        if (com.tornevo.core.utils.InputFields.isEmpty(couponText)) {
            Toast.makeText(teacherDetailsActivity, getResources().getString(R.string.coupon_message), Toast.LENGTH_SHORT).show();
        } else {
            paymentViewModel.discount(teacherDetailsActivity, new DiscountRequestModel(couponText.getText().toString(), "", String.valueOf(itemType), String.valueOf(itemId)));
        }
    }

    /**
     * Closes the sheet first, then asks CourseViewModel to start payment with getCourseAmount
     * passed through getTransactionPrice, so a coupon applied in the sheet changes the amount.
     */
    void startCoursePayment( int courseId,int courseIdInt,String mode,TeacherPaidCourseModel model,Activity activity,int i,int i2,  View v) {
        bottomSheetDialog.dismiss();
        courseViewModel.callPaymentApi(teacherDetailsActivity, courseId, courseIdInt, mode, paymentViewModel.getTransactionPrice(getCourseAmount(model)), activity, 0, i, i2);
    }

    /**
     * Shows the coupon entry field in the current sheet; showCouponLayout and revealCouponLayout
     * do the same.
     */
    private void showCouponField(View v) {
        couponLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike applyEnteredCoupon, this sends courseId and courseIdInt where the other method sends
     * itemType and itemId; applyCouponForCourse builds the same request.
     */
    private void applyCouponForPair(int courseId,int courseIdInt,View v) {
        if (com.tornevo.core.utils.InputFields.isEmpty(couponText)) {
            Toast.makeText(teacherDetailsActivity, getResources().getString(R.string.coupon_message), Toast.LENGTH_SHORT).show();
        } else {
            paymentViewModel.discount(teacherDetailsActivity, new DiscountRequestModel(couponText.getText().toString(), "", String.valueOf(courseId), String.valueOf(courseIdInt)));
        }
    }

    /**
     * Same flow as startCoursePayment, but the duration string itself is priced by
     * getTransactionPrice, so no choice between price and MRP is made here.
     */
    void startPaymentWithPrice(int courseId,int courseIdInt, String mode,String duration,Activity activity,int i,int i2,  View v) {
        bottomSheetDialog.dismiss();
        courseViewModel.callPaymentApi(teacherDetailsActivity, courseId, courseIdInt, mode, paymentViewModel.getTransactionPrice(duration),activity,0, i,i2);
    }

    private void showCouponLayout(View v) {
        couponLayout.setVisibility(View.VISIBLE);
    }

    private void applyCouponForCourse(int courseId,int courseIdInt,View v) {
        if (com.tornevo.core.utils.InputFields.isEmpty(couponText)) {
            Toast.makeText(teacherDetailsActivity, getResources().getString(R.string.coupon_message), Toast.LENGTH_SHORT).show();
        } else {
            paymentViewModel.discount(teacherDetailsActivity, new DiscountRequestModel(couponText.getText().toString(), "", String.valueOf(courseId), String.valueOf(courseIdInt)));
        }
    }

    /**
     * Closes the sheet and charges combo i through ComboViewModel, using str priced by
     * getTransactionPrice, so any applied coupon counts.
     */
    private void startComboPayment(int i, String str, Activity activity, int i2, int i3, View v) {
        bottomSheetDialog.dismiss();
        comboViewModel.callPaymentApi(teacherDetailsActivity, i, paymentViewModel.getTransactionPrice(str), activity, 0, i2, i3);
    }

    private void revealCouponLayout(View v) {
        couponLayout.setVisibility(View.VISIBLE);
    }
}
