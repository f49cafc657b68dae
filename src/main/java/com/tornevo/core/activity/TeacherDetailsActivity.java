/*
 * Hosts a teacher's course list and course detail screens in one fragment container, and runs the
 * purchase flow for the items shown there. onCreate sets up the view models and shows the
 * teacher's course list, and when launched from search it stacks the course detail fragment on
 * top. Each showBottomPaymentDialog overload builds a fresh bottom sheet, records an item type and
 * rebinds the coupon views that showCouponMessage later updates, so a coupon reply only reaches
 * the sheet opened most recently. Razorpay Checkout reports back through onPaymentSuccess and
 * onPaymentError, which turn the result into a saved purchase or a recorded lead. The public
 * static methods let other classes call the private payment and request helpers.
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import com.tornevo.core.utils.AppUtils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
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

import config.BuildFlags;
import fragments.CourseDetailsFragment;
import fragments.GDCourseDetailsFragment;
import fragments.TeacherCoursesFragment;
import listeners.CouponListener;
import listeners.CourseInstallmentListener;
import listeners.PaymentCallback;
import logging.AppLogger;
import text.StringUtils;

import java.util.Objects;

public class TeacherDetailsActivity extends CustomAppCompatActivity implements CourseInstallmentListener, PaymentResultListener, PaymentCallback, CouponListener {
    private static final String TAG = "TeacherDetailsActivity";
    /**
     * Teacher id from the "teacher_id" intent extra, handed to the course list fragment; it is
     * null when the extra is absent.
     */
    private String id;
    private Resources res;
    private FrameLayout fragmentLayout;
    private Bundle bundle;
    private TeacherCoursesFragment teacherCoursesFragment;
    private CourseDetailsFragment courseDetailFragment;
    private FragmentManager myFragmentManager;
    /**
     * Created once in onCreate and reused by every OpenPopup call, which sets its content view
     * again each time.
     */
    private Dialog requestDialog;
    private FragmentTransaction fragmentTransaction;
    private ProgressDialog progressDialog;
    /**
     * Self-reference assigned in onCreate and used as the context for view model calls, toasts and
     * preferences; it is null before onCreate runs.
     */
    TeacherDetailsActivity teacherDetailsActivity;
    PaymentViewModel paymentViewModel;
    private CourseViewModel courseViewModel;
    private ComboViewModel comboViewModel;
    private String purchaseTitle;
    private TransactionFailedDialog failedDialog;
    private LoginPrefs loginManager;
    /**
     * Truncated to an int when the purchase record is built, so 499.75 is sent as "499".
     */
    private double purchaseAmount;
    private int itemId;
    /**
     * Set by each showBottomPaymentDialog overload (1 for the course sheets, 4 for the combo
     * sheet, 6 for the Google Drive sheet), then sent in the purchase record and the combo coupon
     * request.
     */
    private int itemType;
    /**
     * Replaced on every showBottomPaymentDialog call; hideDialog and the pay helpers act on
     * whichever sheet was built last.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * These coupon views are looked up again from each new sheet; showCouponMessage and the coupon
     * click handlers rely on them, so a sheet must have been opened before a coupon reply arrives.
     */
    EditText couponText;
    private LinearLayout submitCoupon, couponLayout, couponMessageLayout;
    private TextView applyCoupon, couponMessage;
    private ImageView couponIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_course_details);

        // Block screenshots and screen recording when enabled
        if (BuildFlags.screenshotBlocked) {
            // Applied during onCreate, so the flag is already on the window when it first draws.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        id = getIntent().getStringExtra("teacher_id");

        res = getResources();
        fragmentLayout = findViewById(R.id.fragment_container);
        fragmentLayout.setVisibility(View.VISIBLE);

        requestDialog = new Dialog(this);

        progressDialog = new ProgressDialog(this);
        teacherDetailsActivity = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            // Empty title, so the toolbar shows only the white back arrow.
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        }

      // Loads the Razorpay checkout resources ahead of time, so the first payment opens faster.
      Checkout.preload(this);
        // The please-wait dialog stays up for one second and is then closed by dismissDialog on
        // this thread's looper; if hideDialog already closed it, the isShowing check makes the
        // delayed call do nothing.
        showPleaseWaitDialog();
        new Handler().postDelayed(this::dismissDialog, 1000);

        // Activity-scoped providers keep these view models across configuration changes, and
        // fragments that ask for the activity scope get the same instances.
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);

        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);

        myFragmentManager = getSupportFragmentManager();

        // Built once and kept, so moveToCourseDetailFragment adds this same instance rather than a
        // new one.
        courseDetailFragment = new CourseDetailsFragment(0);
        courseDetailFragment.isTeacherDetails = true;
        teacherCoursesFragment = new TeacherCoursesFragment(0);
        // The teacher id goes straight onto the fragment's field before the fragment is attached.
        teacherCoursesFragment.teacherId = id;

        final FragmentTransaction fragmentTransaction = AppUtils.beginTransaction(myFragmentManager, myFragmentManager);
        // replace without a back stack entry makes the course list the base screen, so pressing
        // back from it leaves the activity.
        fragmentTransaction.replace(R.id.fragment_container, teacherCoursesFragment, null);
        fragmentTransaction.commit();

        // When the caller sets screenName to "SEARCH", the detail fragment is stacked over the
        // list at once; comparing from the literal side also handles a missing screenName.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            String value = bundle.getString("screenName");
            if ("SEARCH".equals(value)) {
                moveToCourseDetailFragment();
            }
        }

        // Created last; onPaymentSuccess reads the user id from it.
        loginManager = new LoginPrefs(teacherDetailsActivity);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final int id = item.getItemId();

        // The toolbar's up arrow acts like the back button: it pops a stacked detail fragment, or
        // finishes the activity when only the list is left.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    public void moveToCourseDetailFragment() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = AppUtils.beginTransaction(fragmentManager, fragmentManager);
        // add keeps the course list underneath, and the back stack entry lets back remove the
        // detail screen and reveal the list again.
        fragmentTransaction.add(R.id.fragment_container, courseDetailFragment, "COURSE_DETAIL");
        fragmentTransaction.addToBackStack("COURSE_DETAIL");
        fragmentTransaction.commit();
    }

    public void moveToGDCourseDetailFragment() {
        // A new Google Drive detail fragment is built on every call; it shares the "COURSE_DETAIL"
        // tag, so a lookup by tag finds whichever detail screen was added last.
        final GDCourseDetailsFragment gdCourseDetailsFragment = new GDCourseDetailsFragment(0);
        gdCourseDetailsFragment.isGoogleDrive = true;

        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = AppUtils.beginTransaction(fragmentManager, fragmentManager);
        fragmentTransaction.add(R.id.fragment_container, gdCourseDetailsFragment, "COURSE_DETAIL");
        fragmentTransaction.addToBackStack("COURSE_DETAIL");
        fragmentTransaction.commit();
    }

    /**
     * Opens MyCourseActivity with the two ids passed as the "courseid" and "testid" extras.
     */
    public void nextActivity(String s, String s1) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", s);
        intent.putExtra("testid", s1);
        startActivity(intent);
    }

    public void setPurchaseId(int i) {

    }

    public void OpenPopup(View view) {
        // Setting the content view again on each call gives fresh views, so text typed into an
        // earlier popup does not carry over.
        requestDialog.setContentView(R.layout.teacher_popup);

        EditText phoneNumber = requestDialog.findViewById(R.id.phno);

        Button submit = requestDialog.findViewById(R.id.submit);
        Button cancel = requestDialog.findViewById(R.id.cancel);
        // A transparent window background lets the popup layout's own shape show instead of the
        // default dialog frame.
        Objects.requireNonNull(requestDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestDialog.show();

        cancel.setOnClickListener(v -> dismissRequestDialog(v));

        submit.setOnClickListener(v -> submitRequest(phoneNumber, v));

    }

    @Override
    public void showDialog() {
        // Not cancelable, so back presses leave it open; it stays until dismissDialog or
        // hideDialog closes it.
        progressDialog.setMessage(res.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void dismissDialog() {
        // Does nothing when the dialog is not showing, so repeat calls, such as the delayed one
        // from onCreate, have no effect.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void hideDialog() {
        // Closes the payment sheet as well as the progress dialog; the onPause, onStop and
        // onDestroy handlers call it so neither dialog stays attached to a window that is going
        // away.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing())
            bottomSheetDialog.dismiss();
    }

    public String getCourseAmount(TeacherPaidCourseModel model) {
        model.toString();
        AppLogger.e();
        // No accepted coupon returns the model's price; once a coupon is accepted, getDiscount is
        // non-null and the MRP is returned. With price "799" and MRP "999", an accepted coupon
        // makes this return "999", which getTransactionPrice then converts.
        if (paymentViewModel.getDiscount() == null) {
            AppLogger.e();
            return model.getPrice();
        }
        paymentViewModel.getDiscount().toString();
        AppLogger.e();
        return model.getMrp();
    }

    public String getCourseAmount(GoogleDriveCourseModel model) {
        model.toString();
        AppLogger.e();
        // getPrice is returned on both branches; the discount only changes which log call runs.
        if (paymentViewModel.getDiscount() == null) {
            AppLogger.e();
            return model.getPrice();
        }
        paymentViewModel.getDiscount().toString();
        AppLogger.e();
        return model.getPrice();
    }

    @Override
    public void onPaymentSuccess(String s) {
        String transactionID = s;
        // Parsing the user id here throws NumberFormatException when the stored id is not numeric,
        // before any purchase is saved.
        Integer.parseInt(loginManager.getUserId());
        AppLogger.e();

        // An accepted coupon code is joined to the Razorpay payment id with an underscore:
        // "pay_ABC" and "SAVE10" give "pay_ABC_SAVE10", and both saves below use that id.
        if (paymentViewModel.getDiscount() != null) transactionID = StringUtils.append(transactionID, "_")
          .append(paymentViewModel.getDiscount().getCouponCode()).toString();

        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(loginManager.getUserId()), itemId, transactionID, itemType, String.valueOf((int) purchaseAmount));
        // The purchase model is stored before savePurchaseStatus runs, which gets this activity as
        // both context and callback; both go through the inherited customPaymentViewModel.
        customPaymentViewModel.savePurchaseModel(purchaseModel);
        customPaymentViewModel.savePurchaseStatus(this, this, transactionID);
    }

    @Override
    public void onPaymentError(int i, String s) {
        try {
            // The toast is shown first, then the failure is recorded as a lead with the current
            // order's type and id; any exception, such as having no current order, is caught and
            // logged so it does not leave the payment callback.
            AppLogger.e();
            Toast.makeText(teacherDetailsActivity, getResources().getString(R.string.error_while_processing_payment), Toast.LENGTH_LONG).show();
            CustomOrderModel currentOrderModel = customPaymentViewModel.getCurrentOrderModel();
            insertLead("Payment Gateway Error", currentOrderModel.getItemType(), currentOrderModel.getItemId(), true);
        } catch (Exception e) {
            e.getMessage();
            AppLogger.e();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        hideDialog();
    }

    @Override
    public void onDestroy() {
        // Besides the common dialogs, onDestroy also closes a showing transaction-failed dialog so
        // it does not outlive the activity.
        super.onDestroy();
        hideDialog();
        if (failedDialog != null && failedDialog.isShowing())
            failedDialog.dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideDialog();
    }

    @Override
    public void showTransactionFailedDialog() {
        // Kept in failedDialog so onDestroy can dismiss it; back presses and outside touches
        // cannot cancel it.
        failedDialog = new TransactionFailedDialog(this, this);
        failedDialog.setCancelable(false);
        failedDialog.setCanceledOnTouchOutside(false);
        // The window is set to full width and wrap-content height 200 ms later on the main thread,
        // using the dialog stored in the field at that time.
        new Handler().postDelayed(() -> Objects.requireNonNull(failedDialog.getWindow()).setLayout(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.WRAP_CONTENT), 200);
    }

    @Override
    public void showCouponMessage(DiscountModel discountModel) {
        // The progress dialog from the discount request is closed first; in both cases the entry
        // field is hidden and the message row shown in its place.
        dismissDialog();
        if (discountModel == null) {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_coupon_uncheck));
            couponMessage.setTextColor(getResources().getColor(R.color.red));
            // A null model means the coupon was rejected: red text with the unchecked icon.
            couponMessage.setText(getResources().getString(R.string.invalid_coupon));
        } else {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_discount));
            couponMessage.setTextColor(getResources().getColor(R.color.dark_green));
            // On success the message reads the success string, " - ", then the coupon's own
            // message, in dark green.
            AppUtils.setFormattedText(getResources().getString(R.string.applied_successfully), " - ", discountModel.getCouponMessage(), couponMessage);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any discount is cleared each time the activity resumes, so getCourseAmount falls back to
        // the plain price until a coupon is accepted again.
        paymentViewModel.resetDiscountModel();
    }

    public void showBottomPaymentDialog(int purchaseId, int courseId, String courseTitle, TeacherPaidCourseModel teacherPaidCourseModel, Activity activity) {
        // Each sheet starts with no discount and replaces the stored sheet and coupon views; the
        // pay row gets a CourseOptionClickListener holding this call's ids, model and host
        // activity.
        paymentViewModel.resetDiscountModel();
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.apply_coupon_layout);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        AppLogger.e(courseId);

        itemType = 1;

        LinearLayout textView = bottomSheetDialog.findViewById(R.id.apply_discount_title);
        textView.setOnClickListener(new CourseOptionClickListener(this, purchaseId, courseId, courseTitle, teacherPaidCourseModel, activity, 2));
        // The title and amount are written into the sheet right after the discount is cleared, so
        // the amount shown is the model's price.
        AppUtils.showSheetItem(bottomSheetDialog, courseTitle, getCourseAmount(teacherPaidCourseModel));

        applyCoupon = bottomSheetDialog.findViewById(R.id.apply_coupon);
        couponLayout = bottomSheetDialog.findViewById(R.id.coupon_layout);
        couponText = bottomSheetDialog.findViewById(R.id.coupon_text);
        submitCoupon = bottomSheetDialog.findViewById(R.id.submit_coupon);
        couponMessageLayout = bottomSheetDialog.findViewById(R.id.coupon_details_layout);
        couponIcon = bottomSheetDialog.findViewById(R.id.coupon_icon);
        couponMessage = bottomSheetDialog.findViewById(R.id.coupon_message);

        // The apply-coupon button is shown only when the payment view model reports discounts as
        // enabled.
        if (paymentViewModel.isDiscountEnabled())
            applyCoupon.setVisibility(View.VISIBLE);
        else applyCoupon.setVisibility(View.GONE);

      applyCoupon.setOnClickListener(v -> {
        // Opening the entry field also hides any earlier coupon message, so the user can try
        // another code.
        couponLayout.setVisibility(View.VISIBLE);
        couponMessageLayout.setVisibility(View.GONE);
      });

        // Coupon submission in this sheet goes through a TeacherDiscountClickListener holding the
        // purchase and course ids.
        submitCoupon.setOnClickListener(new TeacherDiscountClickListener(this, purchaseId, courseId));

        if (! bottomSheetDialog.isShowing()) bottomSheetDialog.show();
    }

    /**
     * Same sheet for an item priced by a string; unlike the model overloads, it writes no title or
     * amount into the sheet.
     */
    public void showBottomPaymentDialog(int purchaseId, int courseId, String courseTitle, String coursePrice, Activity activity) {
        paymentViewModel.resetDiscountModel();
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.apply_coupon_layout);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        AppLogger.e(courseId);

        itemType = 1;

        LinearLayout textView = bottomSheetDialog.findViewById(R.id.apply_discount_title);
        textView.setOnClickListener(new CourseOptionClickListener(this, purchaseId, courseId, courseTitle, coursePrice, activity, 3));

        applyCoupon = bottomSheetDialog.findViewById(R.id.apply_coupon);
        couponLayout = bottomSheetDialog.findViewById(R.id.coupon_layout);
        couponText = bottomSheetDialog.findViewById(R.id.coupon_text);
        submitCoupon = bottomSheetDialog.findViewById(R.id.submit_coupon);
        couponMessageLayout = bottomSheetDialog.findViewById(R.id.coupon_details_layout);
        couponIcon = bottomSheetDialog.findViewById(R.id.coupon_icon);
        couponMessage = bottomSheetDialog.findViewById(R.id.coupon_message);

        if (paymentViewModel.isDiscountEnabled())
            applyCoupon.setVisibility(View.VISIBLE);
        else applyCoupon.setVisibility(View.GONE);

      applyCoupon.setOnClickListener(v -> showCouponLayout(v));

        submitCoupon.setOnClickListener(new TeacherDiscountClickListener(this, purchaseId, courseId));

        if (! bottomSheetDialog.isShowing()) bottomSheetDialog.show();
    }

    public void showBottomPaymentDialog(int purchaseId, String testTitle, Activity activity) {
        paymentViewModel.resetDiscountModel();
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.apply_coupon_layout);
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        // Combo sheet: the coupon request uses itemType and itemId instead of the purchase and
        // course ids.
        itemType = 4;

        LinearLayout textView = bottomSheetDialog.findViewById(R.id.apply_discount_title);

        // The pay row calls payCombo directly, passing testTitle on as payCombo's selectedAmount.
        textView.setOnClickListener(v -> {
            payCombo(purchaseId, testTitle, activity, v);
        });

        applyCoupon = bottomSheetDialog.findViewById(R.id.apply_coupon);
        couponLayout = bottomSheetDialog.findViewById(R.id.coupon_layout);
        couponText = bottomSheetDialog.findViewById(R.id.coupon_text);
        submitCoupon = bottomSheetDialog.findViewById(R.id.submit_coupon);
        couponMessageLayout = bottomSheetDialog.findViewById(R.id.coupon_details_layout);
        couponIcon = bottomSheetDialog.findViewById(R.id.coupon_icon);
        couponMessage = bottomSheetDialog.findViewById(R.id.coupon_message);

        if (paymentViewModel.isDiscountEnabled())
            applyCoupon.setVisibility(View.VISIBLE);
        else applyCoupon.setVisibility(View.GONE);

      applyCoupon.setOnClickListener(v -> showCouponLayoutForCombo(v));

        submitCoupon.setOnClickListener(v -> submitCouponForCurrentItem(v));

        if (! bottomSheetDialog.isShowing()) bottomSheetDialog.show();
    }

    public void showBottomPaymentDialog(int purchaseId, int courseId, String courseTitle, GoogleDriveCourseModel googleDriveCourseModel, Activity activity) {
        paymentViewModel.resetDiscountModel();
        // Google Drive course sheet, built with the stored self-reference as its context.
        bottomSheetDialog = new BottomSheetDialog(teacherDetailsActivity);
        bottomSheetDialog.setContentView(R.layout.apply_coupon_layout);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        AppLogger.e(courseId);

        itemType = 6;

        LinearLayout textView = bottomSheetDialog.findViewById(R.id.apply_discount_title);
        textView.setOnClickListener(new CourseOptionClickListener(this, purchaseId, courseId, courseTitle, googleDriveCourseModel, activity, 4));
        // getCourseAmount returns this model's price whether or not a coupon is present.
        AppUtils.showSheetItem(bottomSheetDialog, courseTitle, getCourseAmount(googleDriveCourseModel));

        applyCoupon = bottomSheetDialog.findViewById(R.id.apply_coupon);
        couponLayout = bottomSheetDialog.findViewById(R.id.coupon_layout);
        couponText = bottomSheetDialog.findViewById(R.id.coupon_text);
        submitCoupon = bottomSheetDialog.findViewById(R.id.submit_coupon);
        couponMessageLayout = bottomSheetDialog.findViewById(R.id.coupon_details_layout);
        couponIcon = bottomSheetDialog.findViewById(R.id.coupon_icon);
        couponMessage = bottomSheetDialog.findViewById(R.id.coupon_message);

        if (paymentViewModel.isDiscountEnabled())
            applyCoupon.setVisibility(View.VISIBLE);
        else applyCoupon.setVisibility(View.GONE);

      applyCoupon.setOnClickListener(v -> showCouponLayoutForString(v));
        
        submitCoupon.setOnClickListener(new TeacherDiscountClickListener(this, purchaseId, courseId));

        if (! bottomSheetDialog.isShowing()) bottomSheetDialog.show();
    }


    private void dismissRequestDialog(View v) {
        requestDialog.dismiss();
    }

    /**
     * Static entry point that reaches the private phone-request check from outside the class.
     */
    public static void onRequestSubmitClick(TeacherDetailsActivity activity, EditText phoneNumber, View v) {
        activity.submitRequest(phoneNumber, v);
    }

    private void submitRequest(EditText phoneNumber, View v) {
        // Checks run in order: an empty field asks for a number; exactly ten characters counts as
        // success and closes the popup; any other length asks for ten digits and keeps the popup
        // open. For example, "98765" has length 5 and gets the ten-digit prompt.
        if (AppUtils.isNullOrEmpty(phoneNumber))
            Toast.makeText(getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
        else if (AppUtils.getLength(phoneNumber) == 10) {
            Toast.makeText(getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
            requestDialog.dismiss();
        } else
            Toast.makeText(getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
    }

    private void payCombo(int purchaseId, String selectedAmount, final Activity activity, View v) {
        // The sheet is closed before the combo payment API is called, with the amount passed
        // through getTransactionPrice.
        bottomSheetDialog.dismiss();
        comboViewModel.callPaymentApi(teacherDetailsActivity, purchaseId, paymentViewModel.getTransactionPrice(selectedAmount), activity, 0, 0, 0);
    }

    private void showCouponLayoutForCombo(View v) {
        couponLayout.setVisibility(View.VISIBLE);
    }

    private void payPaidCourse(int purchaseId, int courseId, String courseTitle, TeacherPaidCourseModel teacherPaidCourseModel, Activity activity, View v) {
        bottomSheetDialog.dismiss();
        // The amount is worked out at click time through getCourseAmount, so a coupon accepted
        // after the sheet opened changes which of price or MRP is charged.
        courseViewModel.callPaymentApi(teacherDetailsActivity, purchaseId, courseId, courseTitle, paymentViewModel.getTransactionPrice(getCourseAmount(teacherPaidCourseModel)), activity, 0, 0, 0);
    }

    private void payCourseWithAmount(int purchaseId, int courseId, String courseTitle, String coursePrice, Activity activity, View v) {
        bottomSheetDialog.dismiss();
        // The string price is converted through getTransactionPrice as given, with no model
        // lookup.
        courseViewModel.callPaymentApi(teacherDetailsActivity, purchaseId, courseId, courseTitle, paymentViewModel.getTransactionPrice(coursePrice), activity, 0, 0, 0);
    }

    private void applyCouponForIds(int purchaseId, int courseId, View v) {
        // An empty field only shows a toast; otherwise the code is sent with an empty second field
        // and the purchase and course ids as strings, for example "SAVE10", "", "12", "305".
        if (AppUtils.isNullOrEmpty(couponText))
            Toast.makeText(teacherDetailsActivity, getResources().getString(R.string.please_enter_coupon), Toast.LENGTH_SHORT).show();
        else
            paymentViewModel.discount(teacherDetailsActivity, new DiscountRequestModel(couponText.getText().toString(), "", String.valueOf(purchaseId), String.valueOf(courseId)));
    }

    private void showCouponLayoutForString(View v) {
        couponLayout.setVisibility(View.VISIBLE);
    }

    private void payGoogleDriveCourse(final int purchaseId, final int courseId, final String courseTitle, final GoogleDriveCourseModel googleDriveCourseModel, final Activity activity, final View v) {
        bottomSheetDialog.dismiss();
        // As with the paid course, the amount is read at click time, here always the model's
        // price.
        courseViewModel.callPaymentApi(teacherDetailsActivity, purchaseId, courseId, courseTitle, paymentViewModel.getTransactionPrice(getCourseAmount(googleDriveCourseModel)), activity, 0, 0, 0);
    }

    private void submitCouponForCurrentItem(View v) {
        // Same empty-field check as applyCouponForIds, but the request carries itemType and
        // itemId, so it refers to the item whose sheet set itemType last.
        if (AppUtils.isNullOrEmpty(couponText))
            Toast.makeText(teacherDetailsActivity, getResources().getString(R.string.please_enter_coupon), Toast.LENGTH_SHORT).show();
        else
            paymentViewModel.discount(teacherDetailsActivity, new DiscountRequestModel(couponText.getText().toString(), "", String.valueOf(itemType), String.valueOf(itemId)));
    }

    /** The coupon entry that the "apply coupon" click (ActivityClickDispatcher kind 5) shows. */
    static View getTargetView(TeacherDetailsActivity activity) { return activity.couponLayout; }

    private void showCouponLayout(View v) {
    couponLayout.setVisibility(View.VISIBLE);
  }

    /**
     * These static methods forward to the private pay helpers, each passing the same arguments it
     * received.
     */
    public static void onPaidCourseClick(TeacherDetailsActivity activity, int purchaseId, int courseId, String courseTitle, TeacherPaidCourseModel model, Activity host, View view) {
        activity.payPaidCourse(purchaseId, courseId, courseTitle, model, host, view);
    }

    public static void onFolderItemClick(TeacherDetailsActivity activity, int purchaseId, int courseId, String courseTitle, String coursePrice, Activity host, View view) {
        activity.payCourseWithAmount(purchaseId, courseId, courseTitle, coursePrice, host, view);
    }

    public static void onCourseItemClick(TeacherDetailsActivity activity, int purchaseId, int courseId, String courseTitle, GoogleDriveCourseModel model, Activity host, View view) {
        activity.payGoogleDriveCourse(purchaseId, courseId, courseTitle, model, host, view);
    }

    /**
     * Forwards to payCombo, where selectedAmount is the value converted by getTransactionPrice.
     */
    public static void onCourseClick(TeacherDetailsActivity activity, int purchaseId, String selectedAmount, Activity host, View view) {
        activity.payCombo(purchaseId, selectedAmount, host, view);
    }
}
