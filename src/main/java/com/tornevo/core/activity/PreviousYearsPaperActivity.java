/*
 * Screen that places DoubtsFragment in R.id.frame under a toolbar and heading, and also receives
 * payment and test series callbacks. onCreate builds the view models, the progress dialog and
 * LoginPrefs. moveToTestTitleFragment records an event and asks TestSeriesViewModel for the
 * subjects of the selected test series. setTestSeriesSubject then opens the next screen based on
 * how many subjects there are. Payment results arrive through onPaymentError and onPaymentSuccess.
 * The progress dialog is closed on pause, stop and destroy, and the failure dialog on destroy.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.utils.TransactionFailedDialog;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.razorpay.PaymentResultListener;

import java.util.List;

import config.AppConfig;
import config.BuildFlags;
import app.ui.DoubtsFragment;
import listeners.PaymentCallback;
import listeners.PaymentListener;
import listeners.FacultyViewHolder;
import logging.AppLogger;
import network.ApiClient;
import analytics.EventTracker;
import analytics.EventType;

public class PreviousYearsPaperActivity extends CustomAppCompatActivity implements PaymentResultListener, PaymentListener, PaymentCallback, FacultyViewHolder {

    private StudyMaterialViewModel studyMaterialViewModel;
    private String title;
    private TextView heading;
    private Double purchaseAmount;
    private LoginPrefs loginManager;
    private ProgressDialog progressDialog;
    /**
     * Set by moveToTestTitleFragment and sent as isPurchased by setTestSeriesSubject, so it only
     * holds a value once that method has run.
     */
    private String testSeriesIsPaid;
    private TransactionFailedDialog failedDialog;
    private String purchaseTitle;
    /**
     * The item id sent with lead reports and purchase records.
     */
    private int itemId;
    private int itemType;
    private PaymentViewModel paymentViewModel;
    private TestSeriesViewModel testSeriesViewModel;

    /**
     * Holds this activity itself, assigned in onCreate.
     */
    private PreviousYearsPaperActivity studyMaterialActivity;

    /**
     * Static entry for code that only holds the activity; failedDialog must already exist from
     * showTransactionFailedDialog, or show throws NullPointerException.
     */
    public static void showFailedDialog(PreviousYearsPaperActivity windowContext) {
        windowContext.showFailedDialogNow();
    }

    /**
     * Replaces whatever sits in R.id.frame without adding a back stack entry.
     * commitAllowingStateLoss lets this run after state is saved, but the change can then be lost
     * when the activity is restored.
     */
    private void addFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
        backStackRecord.replace(R.id.frame, fragment, null);
        backStackRecord.commitAllowingStateLoss();
    }

    private void showFailedDialogNow() {
        failedDialog.show();
    }

    public void moveToTestSeriesFragment() {

    }

    @Override
    public void hideDialog() {
        // The null and isShowing checks mean the calls from pause, stop and destroy do nothing
        // when no progress dialog is up.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shows the failure dialog, then sends errorString to the server as a lead for the current
     * user and itemId; PaymentLeadCallback with mode 11 handles the reply.
     */
    public void insertLead(String errorString) {
        showTransactionFailedDialog();
        fetch.FetchClient config = Appx.downloadComponents;
        ApiClient.getInstance().getApiService().insertLead(loginManager.getUserId(), itemId, 2, errorString).enqueue(new PaymentLeadCallback(this, 11));
    }

    @Override
    public void moveToTestTitleFragment(String isPaid) {
        // Stored first because setTestSeriesSubject, which opens the next screen, reads it.
        this.testSeriesIsPaid = isPaid;
        EventTracker eventTracker = new EventTracker(this);
        eventTracker.trackEvent(testSeriesIsPaid, EventType.TestSeries, testSeriesViewModel.getSelectedTestSeries().getId());
        // Both calls take the id from getSelectedTestSeries, so a test series must be selected
        // before this runs.
        testSeriesViewModel.fetchTestSeriesSubject(this, testSeriesViewModel.getSelectedTestSeries().getId());
    }

    @Override
    public void onBackPressed() {
        // With one entry left, popping returns to the base fragment, so the heading hidden in
        // onCreate becomes visible again; with no entries, the default back handling runs.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) heading.setVisibility(View.VISIBLE);
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the build flag is on, FLAG_SECURE keeps this window out of screenshots and screen
        // recordings.
        if (BuildFlags.screenshotBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        studyMaterialActivity = this;
        progressDialog = new ProgressDialog(this);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        setContentView(R.layout.activity_doubt_request_list);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, hence the check before the toolbar is set up.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        title = getIntent().getStringExtra("title");
        studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        heading = findViewById(R.id.heading);
        heading.setVisibility(View.GONE);
        // Falls back to "Previous Year" when the title extra is null or empty.
        heading.setText(AppUtils.isNullOrEmpty(title) ? "Previous Year" : title);
        addFragment(new DoubtsFragment());
        loginManager = new LoginPrefs(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideDialog();
        if (failedDialog != null && failedDialog.isShowing()) {
            failedDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow acts like back; the method returns false even when it handled the item.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        hideDialog();
    }

    @Override
    public void onPaymentError(int i, String s) {
        // A failed payment shows a long toast and then records the failure as a lead.
        Toast.makeText(this, "Transaction Failed", Toast.LENGTH_LONG).show();
        insertLead("Payment Gateway Error", itemType, itemId, true);
    }

    @Override
    public void onPaymentSuccess(String s) {
        Integer.parseInt(loginManager.getUserId());
        AppLogger.log();
        // The user id is stored as text in LoginPrefs and parsed here, so a non-numeric id throws
        // NumberFormatException; the payment id s and the amount, as text, go into the record.
        PurchaseModel pm = new PurchaseModel(Integer.parseInt(loginManager.getUserId()), itemId, s, itemType, String.valueOf(purchaseAmount));
        pm.toString();
        AppLogger.log();
        customPaymentViewModel.savePurchaseModel(pm);
        customPaymentViewModel.savePurchaseStatus(this, this, s);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Discount state is reset each time this screen returns to the foreground.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideDialog();
    }

    @Override
    public void paymentSuccessful() {
        // The base class handles the payment first, then this screen closes.
        super.paymentSuccessful();
        finish();
    }

    public void setPurchaseId(int purchaseId) {

    }

    @Override
    public void setTestSeriesSubject(List<TestSeriesSubjectDataModel> subjects) {
        // Two or more subjects open TestSeriesSubjectActivity with type previous. Exactly one
        // subject opens NewTestTitleActivity for that subject. A null or empty list opens
        // NewTestTitleActivity with no subjectId. Example: a list of three goes to the subject
        // list, and a list of one passes get(0)'s subject id.
        if (!AppUtils.isNullOrEmpty(subjects)) {
            if (subjects.size() >= 2) {
                Intent intent = new Intent(this, TestSeriesSubjectActivity.class);
                intent.putExtra("type", "previous");
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, NewTestTitleActivity.class);
                // Both NewTestTitleActivity branches send testid -1 and an empty compulsoryTab.
                intent.putExtra("testid", -1);
                intent.putExtra("isPurchased", testSeriesIsPaid);
                intent.putExtra("subjectId", subjects.get(0).getSubjectid());
                intent.putExtra("compulsoryTab", "");
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(this, NewTestTitleActivity.class);
            intent.putExtra("testid", -1);
            intent.putExtra("isPurchased", testSeriesIsPaid);
            intent.putExtra("compulsoryTab", "");
            startActivity(intent);
        }
    }

    @Override
    public void showDialog() {
        // Not cancelable, so the user cannot close it; it stays up until hideDialog.
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void showTransactionFailedDialog() {
        // Each call builds a new dialog, and onDestroy dismisses only the latest one. show is not
        // called here: the dialog is only configured, and a DelayedEnableRunnable with mode 16 is
        // posted to run 200 ms later on this thread's looper.
        failedDialog = new TransactionFailedDialog(this, this);
        failedDialog.setCancelable(false);
        failedDialog.setCanceledOnTouchOutside(false);
        new Handler().postDelayed(new DelayedEnableRunnable(this, 16), 200L);
    }
}
