/*
 * Hosts a course screen that shows a CourseFragment in one container and can stack a
 * CourseDetailFragment over it, and runs a purchase flow through a payment bottom sheet, coupon
 * entry and Razorpay result callbacks. onCreate sets up the toolbar and three view models, starts
 * course fetches and commits the list fragment. Each showBottomPaymentDialog overload builds a new
 * sheet and rebinds the shared coupon view fields that showCouponMessage later updates. The pay
 * button hands off to a course or combo view model, and Razorpay reports back through
 * onPaymentSuccess or onPaymentError.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import com.tornevo.core.utils.InputFields;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.utils.TransactionFailedDialog;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import java.util.Objects;

import config.BuildFlags;
import app.ui.CourseDetailFragment;
import app.ui.CourseFragment;
import logging.AppLogger;

public class GoogleDriveCourseActivity extends CustomAppCompatActivity implements listeners.PaymentView, PaymentResultListener, listeners.PaymentCallback, listeners.CouponListener {

    private static final String TAG = "GDCourseActivity";
    private int itemId;
    /**
     * Set to 6 by the two course overloads of showBottomPaymentDialog and to 4 by the combo
     * overload; applyDiscountCode and onPaymentSuccess read this field, while the course coupon
     * handlers use their own parameter.
     */
    private int itemType;
    private PaymentViewModel paymentViewModel;

    /**
     * These coupon views are looked up again from the newest bottom sheet each time
     * showBottomPaymentDialog runs; they stay null until the first sheet is built, so
     * showCouponMessage needs a sheet to exist first.
     */
    private TextView applyCoupon;
    private LinearLayout couponMessageLayout;
    private LinearLayout couponLayout;
    private ImageView couponIcon;
    private TextView couponMessage;
    private EditText couponText;
    private LinearLayout submitCoupon;
    /**
     * Refers to this same instance, assigned in onCreate and passed wherever a Context or listener
     * is needed.
     */
    private GoogleDriveCourseActivity courseActivity;

    private ProgressDialog progressDialog;
    private BottomSheetDialog bottomSheetDialog;

    private CourseViewModel courseViewModel;
    private ComboViewModel comboViewModel;

    private androidx.fragment.app.FragmentManager myFragmentManager;
    private androidx.fragment.app.FragmentTransaction fragmentTransaction;

    private Bundle bundle;

    private LoginPrefs loginManager;

    private CourseDetailFragment courseDetailFragment;

    private CourseFragment courseFragment;

    /**
     * Cast to int when written into the PurchaseModel, so 499.99 is sent as "499".
     */
    private double purchaseAmount;

    private String purchaseTitle;

    private TransactionFailedDialog failedDialog;
    /**
     * Lets code outside an instance reach the dialog made by showTransactionFailedDialog; it is
     * null until that method first runs.
     */
    static TransactionFailedDialog getFailedDialog(GoogleDriveCourseActivity activity) { return activity.failedDialog; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set before setContentView so, when the build flag asks for it, the window
        // is covered from its first frame against screenshots and screen recording.
        if (BuildFlags.screenshotBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_google_drive_course);
        // Both dialogs are created before any handler can run; OpenPopup and onDestroy rely on
        // requestDialog already existing.
        requestDialog = new Dialog(this);
        progressDialog = new ProgressDialog(this);
        courseActivity = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow);
        }
        toolbar.setNavigationOnClickListener(new GoogleDriveClickListener(this, 0));
        // Providers scoped to this activity hand back the same view model instances across
        // configuration changes.
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        courseViewModel.fetchAllGDCourses(null);
        courseViewModel.fetchMyCourses(null);
        myFragmentManager = getSupportFragmentManager();

        courseFragment = new CourseFragment();
        courseDetailFragment = new CourseDetailFragment();

        fragmentTransaction = myFragmentManager.beginTransaction();
        // replace clears whatever the container holds, so the list fragment becomes the base
        // entry; it is not put on the back stack, so Back from it leaves the activity.
        fragmentTransaction.replace(R.id.container_frame_layout, courseFragment, "GOOGLE_DRIVE");

        // commitAllowingStateLoss lets the commit run even after state has been saved, at the cost
        // of this transaction not being restored.
        fragmentTransaction.commitAllowingStateLoss();
        bundle = getIntent().getExtras();
        // Calling equals on the literal avoids a NullPointerException when screenName is absent;
        // only the exact value SEARCH opens the detail fragment at once.
        if (bundle != null && "SEARCH".equals(bundle.getString("screenName"))) {
            moveToCourseDetailFragment();
        }
        // onPaymentSuccess reads the user id through this object, so it must be set before a
        // payment can complete.
        loginManager = new LoginPrefs(courseActivity);
    }

    /**
     * Adds the detail fragment over the list instead of replacing it and records the transaction
     * on the back stack, so Back removes the detail and the list shows again. The same
     * courseDetailFragment instance is reused, so adding it while it is still attached makes
     * FragmentManager throw IllegalStateException.
     */
    public void moveToCourseDetailFragment() {
        fragmentTransaction = myFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.container_frame_layout, courseDetailFragment, "GOOGLE_DRIVE_COURSE_DETAIL");
        fragmentTransaction.addToBackStack("GOOGLE_DRIVE_COURSE_DETAIL");
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // hideDialog closes only the progress dialog and the payment sheet; the request and failed
        // dialogs are closed here separately so no dialog window outlives the activity.
        hideDialog();
        if (requestDialog != null && requestDialog.isShowing()) {
            requestDialog.dismiss();
        }
        if (failedDialog != null && failedDialog.isShowing()) {
            failedDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed, so it pops the detail fragment first when one
        // is stacked; the event still continues to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPaymentSuccess(String s) {
        // parseInt throws NumberFormatException if the stored user id is not numeric, before
        // anything is saved.
        int userId = Integer.parseInt(loginManager.getUserId());
        AppLogger.log();
        // With a coupon applied, its code is appended to the payment id, so id pay_X with coupon
        // SAVE10 becomes pay_X_SAVE10; that combined string goes both into the purchase model and
        // into savePurchaseStatus.
        if (paymentViewModel.getDiscount() != null) {
            s = s + "_" + paymentViewModel.getDiscount().getCouponCode();
        }
        PurchaseModel model = new PurchaseModel(userId, itemId, s, itemType, String.valueOf((int) purchaseAmount));

        // The purchase model is saved before the status call, which gets this activity twice, once
        // as context and once as callback.
        customPaymentViewModel.savePurchaseModel(model);
        customPaymentViewModel.savePurchaseStatus(GoogleDriveCourseActivity.this, GoogleDriveCourseActivity.this, s);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dialogs are closed on pause so none stays attached while the screen is in the
        // background.
        hideDialog();
    }

    @Override
    public void onPaymentError(int i, String s) {
        // One try block covers every step; if the current order model is null the
        // NullPointerException is caught and only logged, after the toast has already shown.
        try {
            AppLogger.log();
            Toast.makeText(courseActivity, getResources().getString(R.string.some_error_occur_payment), Toast.LENGTH_LONG).show();
            CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
            // The failed payment is recorded as a lead using the item type and id held by the
            // current order model.
            insertLead("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
        } catch (Exception e) {
            AppLogger.log(e.getMessage());
        }
    }


    /**
     * Course variant: resets any earlier discount, builds a new sheet and fills the title and
     * price row with the price from getCourseAmount. Pay Now and Submit capture this method's
     * itemType and itemId parameters, not the fields.
     */
    public void showBottomPaymentDialog(int itemType, int itemId, String title, GoogleDriveCourseModel model, Activity activity) {
        // Resetting first keeps a coupon from an earlier sheet out of this sheet's price.
        paymentViewModel.resetDiscountModel();
        // A new sheet replaces the field on each call, so hideDialog only closes the latest one.
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.layout_pyament_option);
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        AppLogger.log(itemId);
        this.itemType = 6;

        LinearLayout payNow = bottomSheetDialog.findViewById(R.id.pay_now);
        payNow.setOnClickListener(view -> confirmCoursePayment(itemType, itemId, title, model, activity, view));
        com.tornevo.core.utils.AppUtils.showSheetItem(bottomSheetDialog, title, getCourseAmount(model));

        applyCoupon = bottomSheetDialog.findViewById(R.id.apply_coupon);
        couponLayout = bottomSheetDialog.findViewById(R.id.coupon_layout);
        couponText = bottomSheetDialog.findViewById(R.id.coupon_text);
        submitCoupon = bottomSheetDialog.findViewById(R.id.submit_coupon);
        couponMessageLayout = bottomSheetDialog.findViewById(R.id.coupon_message_layout);
        couponIcon = bottomSheetDialog.findViewById(R.id.coupon_icon);
        couponMessage = bottomSheetDialog.findViewById(R.id.coupon_message);

        // The Apply Coupon link shows only when the payment view model has discounts enabled; the
        // entry row itself appears only after the link is tapped.
        if (paymentViewModel.isDiscountEnabled()) {
            applyCoupon.setVisibility(View.VISIBLE);
        } else {
            applyCoupon.setVisibility(View.GONE);
        }

        applyCoupon.setOnClickListener(GoogleDriveCourseActivity.this::openCouponPanel);

        submitCoupon.setOnClickListener(v -> applyCourseDiscount(itemType, itemId, v));

        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    /**
     * Price-string variant: same sheet and coupon wiring as the course variant, but it does not
     * fill the title and price row, and its handlers go to confirmCoursePaymentWithPrice and
     * applyItemDiscount with the given amount.
     */
    public void showBottomPaymentDialog(int itemType, int itemId, String title, String amount, Activity activity) {
        paymentViewModel.resetDiscountModel();
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.layout_pyament_option);
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        AppLogger.log(itemId);
        this.itemType = 6;

        LinearLayout payNow = bottomSheetDialog.findViewById(R.id.pay_now);
        payNow.setOnClickListener(view -> confirmCoursePaymentWithPrice(itemType, itemId, title, amount, activity, view));

        applyCoupon = bottomSheetDialog.findViewById(R.id.apply_coupon);
        couponLayout = bottomSheetDialog.findViewById(R.id.coupon_layout);
        couponText = bottomSheetDialog.findViewById(R.id.coupon_text);
        submitCoupon = bottomSheetDialog.findViewById(R.id.submit_coupon);
        couponMessageLayout = bottomSheetDialog.findViewById(R.id.coupon_message_layout);
        couponIcon = bottomSheetDialog.findViewById(R.id.coupon_icon);
        couponMessage = bottomSheetDialog.findViewById(R.id.coupon_message);

        if (paymentViewModel.isDiscountEnabled()) {
            applyCoupon.setVisibility(View.VISIBLE);
        } else {
            applyCoupon.setVisibility(View.GONE);
        }

        applyCoupon.setOnClickListener(GoogleDriveCourseActivity.this::revealCouponPanel);

        submitCoupon.setOnClickListener(v -> applyItemDiscount(itemType, itemId, v));

        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    /**
     * Combo variant: sets the field itemType to 4, and Pay Now passes the itemType parameter on to
     * confirmComboPayment, where it is received as the combo id. Its coupon submit goes to
     * applyDiscountCode, which reads the fields instead of parameters.
     */
    public void showBottomPaymentDialog(int itemType, String title, Activity activity) {
        paymentViewModel.resetDiscountModel();
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.layout_pyament_option);
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        this.itemType = 4;

        LinearLayout payNow = bottomSheetDialog.findViewById(R.id.pay_now);
        payNow.setOnClickListener(view -> confirmComboPayment(itemType, title, activity, view));

        applyCoupon = bottomSheetDialog.findViewById(R.id.apply_coupon);
        couponLayout = bottomSheetDialog.findViewById(R.id.coupon_layout);
        couponText = bottomSheetDialog.findViewById(R.id.coupon_text);
        submitCoupon = bottomSheetDialog.findViewById(R.id.submit_coupon);
        couponMessageLayout = bottomSheetDialog.findViewById(R.id.coupon_message_layout);
        couponIcon = bottomSheetDialog.findViewById(R.id.coupon_icon);
        couponMessage = bottomSheetDialog.findViewById(R.id.coupon_message);

        if (paymentViewModel.isDiscountEnabled()) {
            applyCoupon.setVisibility(View.VISIBLE);
        } else {
            applyCoupon.setVisibility(View.GONE);
        }

        applyCoupon.setOnClickListener(GoogleDriveCourseActivity.this::showComboCouponPanel);

        submitCoupon.setOnClickListener(v -> applyDiscountCode(v));

        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    /**
     * Not cancellable, so Back cannot close it; it stays open until dismissDialog or hideDialog
     * runs.
     */
    @Override
    public void showDialog() {
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showTransactionFailedDialog() {
        // Each call replaces the field with a new dialog that neither Back nor an outside tap can
        // close. The show is posted 200 ms later through a Handler on the calling thread's Looper,
        // so this must run on a thread that has one; the lambda reads the field when it runs, so
        // two calls within 200 ms both show the second dialog.
        failedDialog = new TransactionFailedDialog(GoogleDriveCourseActivity.this, this);
        failedDialog.setCancelable(false);
        failedDialog.setCanceledOnTouchOutside(false);
        new Handler().postDelayed(() -> failedDialog.show(), 200);
    }

    public void setPurchaseId(int purchaseId) {
//        Dummy
    }

    @Override
    public void showCouponMessage(DiscountModel model) {
        dismissDialog();
        if (model == null) {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_error_outline));
            couponMessage.setTextColor(getResources().getColor(R.color.error_red));
            couponMessage.setText(getResources().getString(R.string.invalid_coupon));
        } else {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick));
            couponMessage.setTextColor(getResources().getColor(R.color.textColorGreen));
            couponMessage.setText(getResources().getString(R.string.applied_coupon) + " - " + model.getCouponMessage());
        }
    }

    /**
     * The single requestDialog is reused, with its layout set again before each lookup so the
     * views found belong to the new layout. requireNonNull throws NullPointerException if the
     * dialog has no window; the transparent background shows only the layout's own content.
     */
    public void OpenPopup(View Requestview) {
        requestDialog.setContentView(R.layout.get_request_popup);
        EditText editTextPhone = requestDialog.findViewById(R.id.editTextPhone);
        Button request_button = requestDialog.findViewById(R.id.request);
        Button cancel_button = requestDialog.findViewById(R.id.close_button);

        Window window = requestDialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestDialog.show();
        cancel_button.setOnClickListener(v -> closeRequestPopup(v));
        request_button.setOnClickListener(v -> validateRequestPhone(editTextPhone, v));
    }

    /**
     * Empty coupon text only shows a toast and sends no request. Otherwise the request carries the
     * typed code, an empty second value and the itemType and itemId fields as strings, so itemType
     * 4 and itemId 12 become "4" and "12".
     */
    private void applyDiscountCode(View v) {
        if (com.tornevo.core.utils.InputFields.isEmpty(couponText)) {
            Toast.makeText(courseActivity, getResources().getString(R.string.validCouponMessages), Toast.LENGTH_SHORT).show();
        } else {
            paymentViewModel.discount(courseActivity, new DiscountRequestModel(couponText.getText().toString(), "", String.valueOf(itemType), String.valueOf(itemId)));
        }
    }

    private void closeRequestPopup(View Popupview) {
        requestDialog.dismiss();
    }

    /**
     * Static route for callers that hold the activity, forwarding to the private check.
     */
    public static void submitRequestPhone(GoogleDriveCourseActivity activity, EditText editTextPhone, View v) {
        activity.validateRequestPhone(editTextPhone, v);
    }

    /**
     * Three outcomes: empty input asks for a number, a length of exactly 10 from
     * InputFields.length shows success and closes the popup, and any other length asks for 10
     * digits.
     */
    private void validateRequestPhone(EditText editTextPhone, View v) {
        if (com.tornevo.core.utils.InputFields.isEmpty(editTextPhone)) {
            Toast.makeText(getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
        } else if (com.tornevo.core.utils.InputFields.length(editTextPhone) == 10) {
            Toast.makeText(getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
            requestDialog.dismiss();
        } else {
            Toast.makeText(getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Closes the sheet first, then asks the combo view model to start payment with the value that
     * getTransactionPrice returns for the given string.
     */
    private void confirmComboPayment(int comboId, String title, Activity activity, View v) {
        bottomSheetDialog.dismiss();
        comboViewModel.callPaymentApi(courseActivity, comboId, paymentViewModel.getTransactionPrice(title), activity, 0, 0, 0);
    }

    /**
     * Only reveals the entry row; nothing is sent until Submit is tapped.
     */
    private void showComboCouponPanel(View v) {
        couponLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Same check and request as applyDiscountCode, but itemType and itemId come from the sheet's
     * parameters instead of the fields.
     */
    private void applyCourseDiscount(int itemType, int itemId, View v) {
        if (com.tornevo.core.utils.InputFields.isEmpty(couponText)) {
            Toast.makeText(courseActivity, getResources().getString(R.string.validCouponMessages), Toast.LENGTH_SHORT).show();
        } else {
            paymentViewModel.discount(courseActivity, new DiscountRequestModel(couponText.getText().toString(), "", String.valueOf(itemType), String.valueOf(itemId)));
        }
    }

    /**
     * Closes the sheet, then starts a course payment with the result of getTransactionPrice for
     * the amount string.
     */
    private void confirmCoursePaymentWithPrice(int itemType, int itemId, String title, String amount, Activity activity, View v) {
        bottomSheetDialog.dismiss();
        courseViewModel.callPaymentApi(courseActivity, itemType, itemId, title, paymentViewModel.getTransactionPrice(amount), activity, 0, 0, 0);
    }

    private void revealCouponPanel(View v) {
        couponLayout.setVisibility(View.VISIBLE);
    }

    private void applyItemDiscount(int itemType, int itemId, View v) {
        if (com.tornevo.core.utils.InputFields.isEmpty(couponText)) {
            Toast.makeText(courseActivity, getResources().getString(R.string.validCouponMessages), Toast.LENGTH_SHORT).show();
        } else {
            paymentViewModel.discount(courseActivity, new DiscountRequestModel(couponText.getText().toString(), "", String.valueOf(itemType), String.valueOf(itemId)));
        }
    }

    /**
     * The price is read again at tap time through getCourseAmount and passed through
     * getTransactionPrice, so it reflects the discount state held at that moment.
     */
    private void confirmCoursePayment(int itemType, int itemId, String title, GoogleDriveCourseModel model, Activity activity, View v) {
        bottomSheetDialog.dismiss();
        courseViewModel.callPaymentApi(courseActivity, itemType, itemId, title, paymentViewModel.getTransactionPrice(getCourseAmount(model)), activity, 0, 0, 0);
    }

    private void openCouponPanel(View v) {
        couponLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Same cleanup as onPause, so a sheet or progress dialog does not stay open while the
        // screen is hidden.
        hideDialog();
    }

    /**
     * Both ids travel as string extras under the keys courseid and testid.
     */
    public void nextActivity(String courseId, String testId) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testId);
        startActivity(intent);
    }

    /**
     * Closes the progress dialog and the current payment sheet, each only if it exists and is
     * showing; requestDialog and failedDialog are left as they are.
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

    public String getCourseAmount(GoogleDriveCourseModel model) {
        // model.toString() runs first, so a null model throws NullPointerException before any
        // price is read; the discount check picks which log call runs.
        model.toString();
        AppLogger.log();
        if (paymentViewModel.getDiscount() == null) {
            AppLogger.log();
            return model.getPrice();
        }
        paymentViewModel.getDiscount().toString();
        AppLogger.log();
        return model.getPrice();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Any discount from before the pause is cleared when the screen comes back.
        paymentViewModel.resetDiscountModel();
    }

    /**
     * Package-visible; created in onCreate and reused by OpenPopup for every request popup.
     */
    Dialog requestDialog;

    /**
     * Static handlers take the activity explicitly; this one forwards to onBackPressed.
     */
    public static void onBackClick(GoogleDriveCourseActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onSearchClick(GoogleDriveCourseActivity activity, View view) { }

    public static void onShareClick(GoogleDriveCourseActivity activity, View view) { }

    public static void onSortClick(GoogleDriveCourseActivity activity, View view) { }

    public static void onCloseSearchClick(GoogleDriveCourseActivity activity, View view) { }


    public static void onFolderClick(GoogleDriveCourseActivity activity, int position, int subPosition, View view) { }

    public static void onFileClick(GoogleDriveCourseActivity activity, int position, int subPosition, View view) { }

    /**
     * Goes through confirmCoursePaymentWithPrice, which dismisses bottomSheetDialog first, so a
     * sheet must already have been built or this throws NullPointerException.
     */
    public static void onFolderItemClick(GoogleDriveCourseActivity activity, int itemType, int itemId, String title, String amount, Activity host, View view) {
        activity.confirmCoursePaymentWithPrice(itemType, itemId, title, amount, host, view);
    }

    /**
     * Same requirement as onFolderItemClick: a payment sheet must already exist, since
     * confirmCoursePayment dismisses it before paying.
     */
    public static void onCourseItemClick(GoogleDriveCourseActivity activity, int itemType, int itemId, String title, GoogleDriveCourseModel model, Activity host, View view) {
        activity.confirmCoursePayment(itemType, itemId, title, model, host, view);
    }

    /**
     * The itemType argument reaches confirmComboPayment as the combo id; a payment sheet must
     * already exist for the same reason as above.
     */
    public static void onLinkClick(GoogleDriveCourseActivity activity, int itemType, String title, Activity host, View view) {
        activity.confirmComboPayment(itemType, title, host, view);
    }
}
