package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;

import listeners.CouponListener;
import listeners.PaymentFlowListener;

/**
 * The OTT course page of the course its list selected: name, price and description; Buy opens the
 * payment dialog (a bought course opens instead). Its videos are on YouTube: Watch asks the learner
 * to sign in with Google (DemoRequestClickListener 17; AlertDialogClickListener 0 declines), whose
 * account's YouTube token (GoogleTokenTask) the page keeps; with it, Watch plays the course's demo
 * video. Back (ActivityClickListener2 21) closes the page.
 */
public class OttCourseDetailPage extends PaymentSheetActivity implements CouponListener, PaymentFlowListener {
    private static final int SIGN_IN = 9001;

    /** A finished sign-out or token task is only logged. */
    public static void onTaskComplete(com.google.android.gms.tasks.Task task) {
        logging.AppLogger.log(task.isSuccessful());
    }

    /** The sign-in prompt's go-ahead: Google's account picker. */
    public static void onDialogActionClick(OttCourseDetailPage page, AlertDialog dialog, View view) {
        dialog.dismiss();
        page.startActivityForResult(page.googleSignInClient.getSignInIntent(), SIGN_IN);
    }

    public static void onResultReceived(OttCourseDetailPage page, callback.Result2 result) {
        logging.AppLogger.log(result);
    }

    public static void onDismissed(OttCourseDetailPage page) { }

    /** The YouTube token of the signed-in Google account; kept for the page's YouTube calls. */
    public String youtubeToken;
    private GoogleSignInClient googleSignInClient;
    private CourseModel course;

    public void hitApiForYoutube(String token) {
        this.youtubeToken = token;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ott_course_detail);
        googleSignInClient = GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_SIGN_IN);
        course = new ViewModelProvider(this).get(CourseViewModel.class).getSelectedCourse();
        if (course == null) {
            finish();
            return;
        }
        findViewById(R.id.ottBack).setOnClickListener(new ActivityClickListener2(this, 21));
        ((TextView) findViewById(R.id.ottName)).setText(course.getCourseName());
        ((TextView) findViewById(R.id.ottDescription)).setText(Html.fromHtml(course.getCourseDescription()));
        Button buy = findViewById(R.id.ottBuy);
        if ("1".equals(course.getIsPaid())) {
            findViewById(R.id.ottPrice).setVisibility(View.GONE);
            buy.setText("View Course");
            buy.setOnClickListener(view -> startActivity(new Intent(this, MyCourseActivity.class).putExtra("courseid", course.getId())
                    .putExtra("testid", course.getTest_series_id()).putExtra("isPurchased", course.getIsPaid())));
        } else {
            ((TextView) findViewById(R.id.ottPrice)).setText(AppUtils.formatPrice(course.getPrice()));
            buy.setOnClickListener(view -> paymentsBinding = CoursePurchaseSteps.showPayment(this, customPaymentViewModel, course, null, this, this));
        }
        findViewById(R.id.ottWatch).setOnClickListener(view -> watch());
    }

    private void watch() {
        if (youtubeToken != null) {
            startActivity(new Intent(this, YoutubePlayer2Activity.class).putExtra("url", course.getCourseDemoVideo()).putExtra("title", course.getCourseName()));
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage("Sign in with your Google account to watch this course on YouTube")
                .setPositiveButton("Sign in", null).setNegativeButton("Not now", null).show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DemoRequestClickListener(17, this, dialog));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new AlertDialogClickListener(dialog, 0));
    }

    /** The chosen Google account's YouTube token is fetched off the main thread (GoogleTokenTask 0). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != SIGN_IN) return;
        Task<GoogleSignInAccount> signIn = GoogleSignIn.getSignedInAccountFromIntent(data);
        if (signIn.isSuccessful()) new GoogleTokenTask(this, signIn.getResult(), 0).execute();
        else Toast.makeText(this, "Google sign-in failed", Toast.LENGTH_SHORT).show();
    }

    public static void onDialogClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onViewClicked(OttCourseDetailPage activity, android.view.View view) {
        activity.finish();
    }
}
