/*
 * Hosts a store screen that shows DemoLeadsFragment under a toolbar, preloads Razorpay Checkout
 * and acts as the listener for payment, coupon and lead callbacks. A gateway error shows a toast
 * and records a lead. A gateway success builds a PurchaseModel from the logged-in user id, itemId,
 * the returned payment string, itemType and purchaseAmount, then hands it to
 * customPaymentViewModel to save. progressDialog, bottomSheetDialog and failedDialog are shared by
 * these callbacks, and hideDialog runs from onPause, onStop and onDestroy so no dialog stays up
 * once the screen leaves the foreground.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.utils.TransactionFailedDialog;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import config.BuildFlags;
import app.ui.DemoLeadsFragment;
import listeners.CouponListener;
import listeners.PaymentCallback;
import listeners.PaymentListener;
import network.ApiClient;

public class HomeStoreActivity extends CustomAppCompatActivity implements PaymentResultListener, PaymentListener, PaymentCallback, CouponListener {
    private static final String TAG = "HomeStoreActivity";
    private HomeStoreActivity homeStoreActivity;
    private LoginPrefs loginManager;
    private ProgressDialog progressDialog;
    private int itemId;
    private String purchaseTitle;
    private StudyMaterialViewModel studyMaterialViewModel;
    private BottomSheetDialog bottomSheetDialog;
    private LinearLayout couponLayout, couponMessageLayout, submitCoupon;
    private ImageView couponIcon;
    private EditText couponText;
    private TextView couponMessage, title, applyCoupon;
    private int itemType;
    private Double purchaseAmount;
    private TransactionFailedDialog failedDialog;
    private PaymentViewModel paymentViewModel;

    /**
     * Static entry point that shows the private failed dialog on a given instance, for callers
     * outside this class.
     */
    public static void callShowFailedDialog(HomeStoreActivity homeStoreActivity) {
        homeStoreActivity.showFailedDialog();
    }

    /**
     * Uses replace rather than add, so whatever fragment sits in rootHome is swapped out.
     * commitAllowingStateLoss avoids the IllegalStateException a plain commit throws after
     * onSaveInstanceState, but the change is not kept if state is restored.
     */
    private void addFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
        backStackRecord.replace(R.id.rootHome, fragment, null);
        backStackRecord.commitAllowingStateLoss();
    }

    /**
     * The failure dialog is prepared before the lead is sent. The request carries the user id, the
     * current itemId, the constant 2 and the message. The response goes to MultiActivityListener
     * with code 5.
     */
    public void insertLead(String message) {
        showTransactionFailedDialog();
        ApiClient.getInstance().getApi().insertLead(loginManager.getUserId(), itemId, 2, message)
                .enqueue(new MultiActivityListener(this, 5));
    }

    public void moveToTestSeriesFragment() {

    }

    @Override
    public void moveToTestTitleFragment(String testSeriesId) {
        // Starts NewTestTitleActivity with testid fixed at -1 and the caller's id under the extra
        // key "isPurchased".
        Intent intent = new Intent(HomeStoreActivity.this, NewTestTitleActivity.class);
        intent.putExtra("testid", -1);
        intent.putExtra("isPurchased", testSeriesId);
        startActivity(intent);
    }

    /**
     * Closes only the progress dialog and leaves bottomSheetDialog as it is, unlike hideDialog.
     */
    @Override
    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The null and isShowing checks let this run repeatedly from several lifecycle callbacks with
     * no effect once both dialogs are gone.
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

    public void setPurchaseId(int i) {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE stops screenshots and screen recording of this window while the build flag
        // is set.
        if (BuildFlags.screenshotBlocked)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        this.homeStoreActivity = this;
        // progressDialog is created here, before any callback can reach showDialog, which uses it
        // without a null check.
        progressDialog = new ProgressDialog(this);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // The layout must be inflated before the findViewById calls below, or they return null.
        setContentView(2131558506);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.title = (TextView) findViewById(R.id.home_text);
        setSupportActionBar(toolbar);
        // getSupportActionBar can be null, so the title and up-arrow setup is skipped in that
        // case.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(2131231499);
        }
        this.studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        // Preloading Checkout lets a later payment sheet open without loading its resources first.
        Checkout.preload(this);

        addFragment(new DemoLeadsFragment());

        loginManager = new LoginPrefs(this);
        title.setText("Pen Drive Courses");

    }

    @Override
    public void onDestroy() {
        // failedDialog is dismissed along with the others so its window is not attached to a
        // destroyed activity.
        super.onDestroy();
        hideDialog();
        if (failedDialog != null && failedDialog.isShowing()) {
            failedDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        hideDialog();
    }

    @Override
    public void onPaymentError(int i, String str) {
        Toast.makeText(this, "Transaction Failed", Toast.LENGTH_LONG).show();
        insertLead("Payment Gateway Error", itemType, itemId, true);
    }

    @Override
    public void onPaymentSuccess(String str) {
        // The parsed value is thrown away. If the stored user id is not numeric, this throws
        // NumberFormatException before any purchase is built.
        Integer.parseInt(loginManager.getUserId());
        logging.AppLogger.log();
        // The amount is stored as text through String.valueOf, so 499.0 becomes "499.0" and an
        // unset purchaseAmount becomes "null".
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(loginManager.getUserId()), itemId, str, itemType, String.valueOf(purchaseAmount));
        // The model is saved first, then the status call gets this activity as both context and
        // callback with the gateway's payment string.
        customPaymentViewModel.savePurchaseModel(purchaseModel);
        customPaymentViewModel.savePurchaseStatus(this, this, str);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every return to the foreground the view model's discount is reset, so any discount
        // state from before the pause is cleared.
        this.paymentViewModel.resetDiscountModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideDialog();
    }

    @Override
    public void paymentSuccessful() {
        // Lets the parent class handle success first, then closes this screen.
        super.paymentSuccessful();
        finish();
    }

    @Override
    public void showCouponMessage(DiscountModel discountModel) {
        dismissDialog();
        if (discountModel == null) {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getResources().getDrawable(2131231323));
            couponMessage.setTextColor(getResources().getColor(2131100848));
            couponMessage.setText(getResources().getString(2132017845));
            return;
        }
        couponLayout.setVisibility(View.GONE);
        couponMessageLayout.setVisibility(View.VISIBLE);
        couponIcon.setImageDrawable(getResources().getDrawable(2131231316));
        couponMessage.setTextColor(getResources().getColor(2131100887));
        couponMessage.setText((getResources().getString(2132017445) + " - ") + discountModel.getCouponMessage());

    }

    @Override
    public void showDialog() {
        progressDialog.setMessage(getResources().getString(2132018325));
        // Not cancelable, so back presses and outside taps cannot dismiss the dialog while work is
        // in progress.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void showTransactionFailedDialog() {
        // A new dialog is built on each call, replacing the previous reference. It is not shown
        // here: a DelayedEnableRunnable with code 10 is posted to the current thread's looper 200
        // ms later.
        HomeStoreActivity.this.failedDialog = new TransactionFailedDialog(this, HomeStoreActivity.this);
        HomeStoreActivity.this.failedDialog.setCancelable(false);
        HomeStoreActivity.this.failedDialog.setCanceledOnTouchOutside(false);
        new Handler().postDelayed(new DelayedEnableRunnable(HomeStoreActivity.this, 10), 200);
    }

    /**
     * Requires that showTransactionFailedDialog has already built failedDialog. If it has not,
     * failedDialog is null and this throws.
     */
    private void showFailedDialog() {
        failedDialog.show();
    }
}
