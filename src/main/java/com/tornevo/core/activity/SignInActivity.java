/*
 * Email sign-in screen built in code: a vertical layout of email and password fields, a sign-in
 * button wired to SignInClickListener action 0, a hidden progress bar and a status line. The
 * button reaches signIn, which checks both fields and sends loginUser with the login manager's
 * getFbToken value and the device id. A successful response with data is saved through the login
 * manager and handed back to the caller. A separate Facebook path signs in to Firebase with the
 * access token and continues in SignInCompleteListener kind 1, which reaches this screen's state
 * through the static accessors.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import com.tornevo.core.model.SignInResponse;
import com.tornevo.core.utils.AppUtils;

import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The email sign-in screen: signs in through the app's loginUser call, saves the sign-in and
 * returns LoginResultCode with Login=true to the screen that opened it.
 */
public class SignInActivity extends CustomAppCompatActivity {
    private EditText emailInput;
    private EditText passwordInput;
    private TextView status;
    private ProgressBar progressBar;
    private ProgressDialog progressDialog;
    private FirebaseAuth firebaseAuth;
    /**
     * Only stored and returned here through setFirebaseUser and getFirebaseUser.
     */
    private FirebaseUser firebaseUser;
    private AuthenticationViewModel authViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched once here and shared with helper listeners through getFirebaseAuth.
        firebaseAuth = FirebaseAuth.getInstance();
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        // Created up front, so getProgressDialog returns a dialog once onCreate has run.
        progressDialog = new ProgressDialog(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        emailInput = new EditText(this);
        emailInput.setHint("Email");
        // The email variation asks the keyboard for an email layout; the password variation below
        // masks the typed characters.
        emailInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        passwordInput = new EditText(this);
        passwordInput.setHint("Password");
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Button signInButton = new Button(this);
        signInButton.setText("Sign in");
        signInButton.setOnClickListener(new SignInClickListener(this, 0));
        layout.addView(emailInput);
        layout.addView(passwordInput);
        layout.addView(signInButton);
        progressBar = new ProgressBar(this);
        // GONE, so it takes no space in the layout until some caller makes it visible.
        progressBar.setVisibility(View.GONE);
        layout.addView(progressBar);
        status = new TextView(this);
        layout.addView(status);
        setContentView(layout);
    }

    /** Facebook's login result (MultiActivityListener kind 13): a Firebase credential sign-in, then the app's social sign-in (SignInCompleteListener). */
    static void callHandleFacebookAccessToken(SignInActivity activity, com.facebook.AccessToken accessToken) {
        // getInstance returns the same default FirebaseAuth as the stored field. Tying the
        // completion listener to the activity drops it when the activity stops.
        com.google.firebase.auth.FirebaseAuth.getInstance()
                .signInWithCredential(com.google.firebase.auth.FacebookAuthProvider.getCredential(accessToken.getToken()))
                .addOnCompleteListener(activity, new SignInCompleteListener(activity, accessToken, 1));
    }

    static void setFirebaseUser(SignInActivity activity, FirebaseUser user) { activity.firebaseUser = user; }
    static FirebaseUser getFirebaseUser(SignInActivity activity) { return activity.firebaseUser; }
    static FirebaseAuth getFirebaseAuth(SignInActivity activity) { return activity.firebaseAuth; }
    static ProgressDialog getProgressDialog(SignInActivity activity) { return activity.progressDialog; }
    static ProgressBar getProgressBar(SignInActivity activity) { return activity.progressBar; }
    static LoginPrefs getLoginPrefs(SignInActivity activity) { return activity.loginManager; }
    static AuthenticationViewModel getAuthViewModel(SignInActivity activity) { return activity.authViewModel; }

    /** The sign-in button (SignInClickListener action 0). */
    static void onFirstViewClick(SignInActivity activity, View view) { activity.signIn(); }
    /**
     * These handlers and the ones through onFifteenthViewClick each write their ordinal word into
     * the status line and do nothing more.
     */
    static void onSecondViewClick(SignInActivity activity, View view) { activity.status.setText("second"); }
    static void onThirdViewClick(SignInActivity activity, View view) { activity.status.setText("third"); }
    static void onFourthViewClick(SignInActivity activity, View view) { activity.status.setText("fourth"); }
    static void onFifthViewClick(SignInActivity activity, View view) { activity.status.setText("fifth"); }
    static void onSixthViewClick(SignInActivity activity, View view) { activity.status.setText("sixth"); }
    static void onSeventhViewClick(SignInActivity activity, View view) { activity.status.setText("seventh"); }
    static void onEighthViewClick(SignInActivity activity, View view) { activity.status.setText("eighth"); }
    static void onNinthViewClick(SignInActivity activity, View view) { activity.status.setText("ninth"); }
    static void onTenthViewClick(SignInActivity activity, View view) { activity.status.setText("tenth"); }
    static void onEleventhViewClick(SignInActivity activity, View view) { activity.status.setText("eleventh"); }
    static void onTwelfthViewClick(SignInActivity activity, View view) { activity.status.setText("twelfth"); }
    static void onThirteenthViewClick(SignInActivity activity, View view) { activity.status.setText("thirteenth"); }
    static void onFourteenthViewClick(SignInActivity activity, View view) { activity.status.setText("fourteenth"); }
    static void onFifteenthViewClick(SignInActivity activity, View view) { activity.status.setText("fifteenth"); }

    private void signIn() {
        // The email is trimmed, so stray spaces neither fail the check nor reach the server; the
        // password is sent as typed, spaces included.
        String email = emailInput.getText().toString().trim();
        String password = passwordInput.getText().toString();
        // If either field is empty, signIn stops with a toast and sends no request.
        if (email.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "Enter your email and password", Toast.LENGTH_SHORT).show();
            return;
        }
        // On Android, Retrofit's enqueue runs the call in the background and delivers its
        // callbacks on the main thread, which lets them show toasts and finish the activity.
        ApiClient.getInstance().getApi().loginUser(email, password, loginManager.getFbToken(), AppUtils.getDeviceId(this))
                .enqueue(new Callback<SignInResponse>() {
                    @Override
                    public void onResponse(Call<SignInResponse> call, Response<SignInResponse> response) {
                        SignInResponse body = response.body();
                        // A success status alone is not enough: the body and its data must both be
                        // present, or the response counts as a failure.
                        if (response.isSuccessful() && body != null && body.getData() != null) {
                            // The sign-in data is saved before the result is set, so the caller
                            // already finds it stored when it reads the result.
                            loginManager.saveSignIn(body.getData());
                            Intent intent = new Intent();
                            intent.putExtra("Login", true);
                            intent.putExtra("activity", "SignInActivity");
                            // The caller looks for OpeningActivity.LoginResultCode and the Login
                            // extra; the activity extra names this screen as the sender.
                            setResult(OpeningActivity.LoginResultCode, intent);
                            finish();
                        } else {
                            // A non-2xx status has no parsed body, so the fixed text is shown; a
                            // successful body without data shows the server's own message.
                            Toast.makeText(SignInActivity.this, body != null ? body.getMessage() : "Sign-in failed", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<SignInResponse> call, Throwable t) {
                        // Network or conversion failures end here: nothing is saved and the screen
                        // stays open for another try.
                        Toast.makeText(SignInActivity.this, "Sign-in failed", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
