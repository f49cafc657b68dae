/*
 * Runs the sign-up screen, which validates the name, phone, email, password and state fields and
 * hands them to AuthenticationViewModel.makeUserToSignUp. It also runs Google and Facebook
 * sign-in: each provider token is exchanged for a Firebase credential, and the completion comes
 * back through AuthCompleteListener and the static bridge methods to instance handlers that call
 * socialSignIn. onActivityResult picks out the Google result by request code and passes every
 * result to the Facebook callback manager, so initFBSignIn must have run before any result
 * arrives. The progress dialog is shown while a credential sign-in is pending and is cancelled on
 * each failure path.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.tornevo.core.utils.InputFields;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.facebook.internal.CallbackManagerImpl;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import config.BuildFlags;
import databinding.SignUpBinding;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import logging.AppLogger;
import logtree.LogTree;
import network.NetworkUtils;
import validation.Validator;
import android.view.WindowManager;

public class SignUpActivity extends CustomAppCompatActivity {
    /**
     * Matches only strings that have at least one uppercase letter, at least one of the symbols @
     * # $ % ^ & + ! -, and six or more characters in all; for example "Abc@12" matches, while
     * "abc@12" fails the uppercase lookahead.
     */
    private static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");
    /**
     * Read permissions that initFBSignIn requests from Facebook, together with PROFILE.
     */
    private static final String EMAIL = "email";
    private static final String PROFILE = "public_profile";
    private static final String TAG = "SignUpActivity";
    private AuthenticationViewModel authenticationViewModel;
    private ProgressDialog progressDialog;
    private ArrayAdapter<String> stateAdapter;
    private ArrayList<String> stateList = new ArrayList<>();
    private SignUpBinding binding;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code given to startActivityForResult for Google sign-in; onActivityResult compares
     * against it to decide whether the result is Google's.
     */
    private int RC_SIGN_IN = 1;
    private FirebaseAuth mAuth;
    /**
     * Firebase user from the last successful Google credential sign-in, kept so that
     * onIdTokenResult can read its profile after the asynchronous token request finishes.
     */
    private FirebaseUser user;
    private AuthCredential credential;
    private String preFilledValue;
    private SignUpActivity signupActivity;
    /**
     * Assigned only in initFBSignIn; onActivityResult casts it to CallbackManagerImpl and forwards
     * results to it.
     */
    private CallbackManager mCallbackManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initSpinner runs, because the adapter and the view-model calls receive this
        // reference.
        this.signupActivity = this;
        // Block screenshots and screen recording when the build asks for it
        if (BuildFlags.screenshotBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // ADJUST_PAN pans the window so the focused input stays visible above the keyboard instead
        // of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        this.binding = SignUpBinding.inflate(getLayoutInflater(), null, false);
        setContentView(this.binding.rootLayout);
        // The view-model is scoped to this activity, so it survives configuration changes such as
        // rotation.
        this.authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        this.mAuth = FirebaseAuth.getInstance();
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage(getResources().getString(R.string.please_wait));
        // Not cancelable, so the user can't dismiss it while a sign-in is pending; the failure
        // paths below cancel it, and on success socialSignIn receives it.
        this.progressDialog.setCancelable(false);
        initSpinner();
        this.binding.backText.setOnClickListener(this::onBackClick);
        this.binding.signUpButton.setOnClickListener(this::callSubmitOnClick);
        this.binding.callText.setOnClickListener(this::callDialSupport);
        this.binding.signInText.setOnClickListener(this::callOpenSignIn);
        this.binding.termsText.setOnClickListener(this::callOpenTerms);
        // Only the state selector is shown; additionalInput is hidden, but its text is still
        // passed to makeUserToSignUp, where it is normally empty.
        this.binding.additionalInput.setVisibility(View.GONE);
        this.binding.additionalLayout.setVisibility(View.GONE);
        this.binding.optionalLayout.setVisibility(View.GONE);
        this.binding.stateLayout.setVisibility(View.VISIBLE);
    }


    private void initSpinner() {
        // The placeholder is added first so it sits at position 0, which validateData rejects; the
        // state array follows, so the first real state is at position 1.
        this.stateList.add(getResources().getString(R.string.please_select_state));
        this.stateList.addAll(Arrays.asList(getResources().getStringArray(R.array.states)));
        this.stateAdapter = new StateAdapter(this, this.signupActivity, this.stateList, 1);
        this.stateAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.binding.stateSpinner.setAdapter(this.stateAdapter);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The online check comes first; when offline, only a snackbar is shown and no sign-in intent
     * starts.
     */
    private void onGoogleSignInClick(View view) {
        if (NetworkUtils.isOnline(this)) {
            AppLogger.debug();
            signInWithGoogle();
            return;
        }
        Snackbar.make(this.binding.rootLayout, getResources().getString(R.string.connect_to_the_internet), Snackbar.LENGTH_LONG).show();
    }

    private void onFacebookSignInClick(View view) {
        if (NetworkUtils.isOnline(this)) {
            AppLogger.debug();
            // Simulates a click on the Facebook LoginButton, whose callback was registered in
            // initFBSignIn and receives the login result.
            this.binding.facebookLoginButton.callOnClick();
            return;
        }
        Snackbar.make(this.binding.rootLayout, getResources().getString(R.string.connect_to_the_internet), Snackbar.LENGTH_LONG).show();
    }

    /**
     * Steps run in order: the terms box must be checked, then the keyboard is hidden, then
     * validation runs, and only valid input reaches signUpFull. A failed validation has already
     * shown its own message, so the method returns without another one.
     */
    private void callSubmitOnClick(View view) {
        if (this.binding.termsCheckBox.isChecked()) {
            AppUtils.hideKeyboard(this);
            if (validateData()) {
                signUpFull();
                return;
            }
            return;
        }
        Snackbar.make(this.binding.rootLayout, "Agree the Terms and Conditions to proceed.", Snackbar.LENGTH_SHORT).show();
    }

    private void callDialSupport(View view) {
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:5550123456"));
        startActivity(intent);
    }

    private void callOpenSignIn(View view) {
        Intent startActivity = new Intent(this, SignInActivity.class);
        // Finishing before starting sign-in removes this screen from the back stack, so pressing
        // back on sign-in does not return here.
        finish();
        startActivity(startActivity);
    }

    private void callOpenTerms(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://www.terms-portal.example/terms-conditions/"));
        startActivity(intent);
    }

    private void showHtmlRelatedToast() {
        String toastMessage = getResources().getString(R.string.html_related_message);
        Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT).show();
    }

    private void signInWithGoogle() {
        // The result comes back in onActivityResult under RC_SIGN_IN.
        startActivityForResult(this.mGoogleSignInClient.getSignInIntent(), this.RC_SIGN_IN);
    }

    /**
     * Checks run in order: online, password length, non-empty name, phone exactly 10 characters
     * after trimming, then email format. The first failure shows its message and stops; for
     * example, a nine-digit phone number gives error_phone. Only when all checks pass is the
     * button disabled and the request sent.
     */
    private void signUpCustom() {
        if (NetworkUtils.isOnline(this)) {
            if (validatePassword()) {
                String obj = this.binding.nameInput.getText().toString().trim();
                if (AppUtils.isNullOrEmpty(obj)) {
                    Snackbar.make(this.binding.rootLayout, getResources().getString(R.string.error_name), Snackbar.LENGTH_LONG).show();
                } else if (this.binding.phoneInput.getText().toString().trim().length() != 10) {
                    Snackbar.make(this.binding.rootLayout, getResources().getString(R.string.error_phone), Snackbar.LENGTH_LONG).show();
                } else if (AppUtils.isEmailValid(this.binding.emailInput.getText().toString().trim())) {
                    this.binding.progressBar.setVisibility(View.VISIBLE);
                    this.binding.signUpButton.setEnabled(false);
                    this.binding.signUpButton.setClickable(false);
                    this.authenticationViewModel.makeUserToSignUp(this.signupActivity, com.tornevo.core.utils.InputFields.text(this.binding.emailInput), com.tornevo.core.utils.InputFields.text(this.binding.phoneInput), com.tornevo.core.utils.InputFields.text(this.binding.nameInput), com.tornevo.core.utils.InputFields.text(this.binding.additionalInput), this.binding.stateSpinner.getSelectedItem().toString(), this.binding.passwordInput.getText().toString().trim(), this.loginManager, this.binding.progressBar, this.binding.signUpButton, "");
                } else {
                    Snackbar.make(this.binding.rootLayout, getResources().getString(R.string.error_email), Snackbar.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this.signupActivity, getResources().getString(R.string.password_error), Toast.LENGTH_LONG).show();
            }
        } else {
            Snackbar.make(this.binding.rootLayout, getResources().getString(R.string.connect_to_the_internet), Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Does no checking of its own, so callers must run validateData first, as callSubmitOnClick
     * does. The button is disabled before the request so a second tap can't submit twice. The
     * state is sent as the spinner's display text.
     */
    private void signUpFull() {
        this.binding.progressBar.setVisibility(View.VISIBLE);
        this.binding.signUpButton.setEnabled(false);
        this.binding.signUpButton.setClickable(false);
        this.authenticationViewModel.makeUserToSignUp(this.signupActivity, com.tornevo.core.utils.InputFields.text(this.binding.emailInput), com.tornevo.core.utils.InputFields.text(this.binding.phoneInput), com.tornevo.core.utils.InputFields.text(this.binding.nameInput), com.tornevo.core.utils.InputFields.text(this.binding.additionalInput), this.binding.stateSpinner.getSelectedItem().toString(), this.binding.passwordInput.getText().toString().trim(), this.loginManager, this.binding.progressBar, this.binding.signUpButton, "");
    }

    /**
     * Returns true only if every check passes. Order: network, password length, then per-field
     * checks for HTML markup and format. The first failure returns false with a snackbar or toast,
     * and HTML failures also move focus to the offending field. For the phone, the format check
     * runs before the HTML check.
     */
    private boolean validateData() {
        if (!NetworkUtils.isOnline(this)) {
            RelativeLayout relativeLayout = this.binding.rootLayout;
            String tempString = getResources().getString(R.string.connect_to_the_internet);
            Snackbar.make(relativeLayout, tempString, Snackbar.LENGTH_SHORT).show();
            return false;
        } else if (validatePassword()) {
            String tempString2;
            if (AppUtils.containsHtml(this.binding.passwordInput.getText().toString().trim())) {
                showHtmlRelatedToast();
                this.binding.passwordInput.requestFocus();
                return false;
            } else if (AppUtils.containsHtml(this.binding.nameInput.getText().toString().trim())) {
                showHtmlRelatedToast();
                this.binding.nameInput.requestFocus();
                return false;
            } else if (!Validator.isValidName(this.binding.nameInput.getText().toString().trim())) {
                RelativeLayout relativeLayout2 = this.binding.rootLayout;
                tempString2 = getResources().getString(R.string.error_name);
                Snackbar.make(relativeLayout2, tempString2, Snackbar.LENGTH_SHORT).show();
                return false;
            } else if (!Validator.isValidPhone(this.binding.phoneInput.getText().toString().trim())) {
                RelativeLayout relativeLayout3 = this.binding.rootLayout;
                tempString2 = getResources().getString(R.string.error_phone);
                Snackbar.make(relativeLayout3, tempString2, Snackbar.LENGTH_SHORT).show();
                return false;
            } else if (AppUtils.containsHtml(this.binding.phoneInput.getText().toString().trim())) {
                showHtmlRelatedToast();
                this.binding.phoneInput.requestFocus();
                return false;
            } else if (AppUtils.containsHtml(this.binding.emailInput.getText().toString().trim())) {
                showHtmlRelatedToast();
                this.binding.emailInput.requestFocus();
                return false;
            } else if (!Validator.isValidEmail(this.binding.emailInput.getText().toString().trim())) {
                RelativeLayout relativeLayout4 = this.binding.rootLayout;
                tempString2 = getResources().getString(R.string.error_email);
                Snackbar.make(relativeLayout4, tempString2, Snackbar.LENGTH_SHORT).show();
                return false;
            } else if (this.binding.stateSpinner.getSelectedItemPosition() == 0) {
                // Position 0 is the "select state" placeholder
                RelativeLayout relativeLayout5 = this.binding.rootLayout;
                tempString2 = getResources().getString(R.string.select_state_error);
                Snackbar.make(relativeLayout5, tempString2, Snackbar.LENGTH_SHORT).show();
                return false;
            } else {
                return true;
            }
        } else {
            String tempString3 = getResources().getString(R.string.password_error);
            Toast.makeText(this, tempString3, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    private boolean validatePassword() {
        // After trimming, the password must be non-empty and at least six characters; "  abc12 "
        // trims to five characters and fails.
        String password = this.binding.passwordInput.getText().toString().trim();
        return !AppUtils.isNullOrEmpty(password) && password.length() >= 6;
    }

    public void initFBSignIn() {
        // The callback manager must exist before registerCallback binds the listener to it.
        this.mCallbackManager = new CallbackManagerImpl();
        ((LoginButton) this.binding.facebookLoginButton).setReadPermissions(Arrays.asList(new String[]{EMAIL, PROFILE}));
        ((LoginButton) this.binding.facebookLoginButton).registerCallback(this.mCallbackManager, new MultiActivityListener(this, 14));
    }

    // Revokes the granted Facebook permissions, then logs out locally once the request completes
    @Override
    public void logoutFromFacebook() {
        // Runs only while a Facebook access token exists. DELETE on /me/permissions/ revokes the
        // app's grants, and onPermissionsRevoked then clears the local login.
        if (AccessToken.getCurrentAccessToken() != null) {
            new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, SignUpActivity::onPermissionsRevoked).executeAsync();
        }
    }

    /**
     * Static bridge that lets listener classes reach the private handleFacebookAccessToken.
     */
    static void callHandleFacebookAccessToken(SignUpActivity activity, AccessToken accessToken) {
        activity.handleFacebookAccessToken(accessToken);
    }

    private static void onPermissionsRevoked(GraphResponse response) {
        LoginManager.getInstance().logOut();
    }

    private void handleFacebookAccessToken(AccessToken accessToken) {
        AppLogger.info(accessToken);
        // Shown before the asynchronous Firebase call; onFacebookAuthComplete cancels it on
        // failure.
        this.progressDialog.show();
        AuthCredential credential = FacebookAuthProvider.getCredential(accessToken.getToken());
        // The listener is given the access token so the completion step can store it on
        // loginManager.
        this.mAuth.signInWithCredential(credential).addOnCompleteListener(this, new AuthCompleteListener(this, accessToken, 3));
    }

    private void onFacebookAuthComplete(AccessToken accessToken, Task task) {
        if (task.isSuccessful()) {
            AppLogger.info();
            // On success, Firebase holds the signed-in user, so getCurrentUser returns the account
            // just linked through the Facebook credential.
            FirebaseUser user = this.mAuth.getCurrentUser();
            // When getEmail() is null, the Facebook permissions are revoked and the email-not-linked
            // message is shown instead of signing in.
            if (user.getEmail() == null) {
                logoutFromFacebook();
                Toast.makeText(this, getString(R.string.email_not_linked), Toast.LENGTH_SHORT).show();
                this.progressDialog.cancel();
                return;
            }
            // The Facebook token is stored on loginManager before socialSignIn, which receives
            // loginManager.
            this.loginManager.setToken(accessToken.getToken());
            AppLogger.debug();
            // The Facebook path passes a null Google account plus the FirebaseUser, while the
            // Google path in onIdTokenResult passes the account and a null user.
            this.authenticationViewModel.socialSignIn(this, user.getDisplayName(), user.getUid(), user.getPhoneNumber(), user.getEmail(), this.loginManager, this.binding.progressBar, this.progressDialog, 1, null, user);
            return;
        }
        // Failure path: the dialog is cancelled first, so the screen is usable again when the
        // error toast appears.
        this.progressDialog.cancel();
        // Tag the following log output with this screen's name
        for (LogTree tree : AppLogger.trees) {
            ((ThreadLocal) tree.explicitTag).set("SignUpActivity");
        }
        task.getException();
        LogTree.logError(new Object[0]);
        Toast.makeText(this, getString(R.string.some_unknown_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Every result reaches the Facebook callback manager, including Google's, so both flows
        // can complete through this one override.
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == this.RC_SIGN_IN) {
            handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(intent));
        }
        ((CallbackManagerImpl) this.mCallbackManager).onActivityResult(requestCode, resultCode, intent);
    }

    static void logSignInError(Exception exception) {
        AppLogger.debug(exception.toString());
    }

    private void handleSignInResult(Task<GoogleSignInAccount> task) {
        try {
            this.progressDialog.show();
            // getResult throws ApiException when Google sign-in failed or was cancelled; the catch
            // block then cancels the dialog shown just above.
            GoogleSignInAccount account = task.getResult(ApiException.class);
            account.toString();
            AppLogger.debug();
            // Only the Google ID token is used for the Firebase credential; the access-token
            // argument is null.
            this.credential = GoogleAuthProvider.getCredential(account.getIdToken(), null);
            // The listener is given the Google account so onGoogleAuthComplete can pass it on to
            // socialSignIn.
            this.mAuth.signInWithCredential(this.credential).addOnCompleteListener(this, new AuthCompleteListener(this, account, 2));
        } catch (ApiException e) {
            this.progressDialog.cancel();
            AppLogger.debug(e.getStatusCode());
            Toast.makeText(this, getString(R.string.some_unknown_error), Toast.LENGTH_SHORT).show();
        }
    }

    private void onGoogleAuthComplete(GoogleSignInAccount googleSignInAccount, Task task) {
        if (task.isSuccessful()) {
            AppLogger.debug();
            FirebaseUser user = ((AuthResult) task.getResult()).getUser();
            // Stored in the field because onIdTokenResult runs later, in the token callback, and
            // reads the user's profile from here.
            this.user = user;
            // getIdToken(true) forces a fresh Firebase ID token. Success continues in
            // onIdTokenResult; failure logs, cancels the dialog and shows the generic error.
            user.getIdToken(true).addOnSuccessListener(result -> onIdTokenResult(googleSignInAccount, result)).addOnFailureListener(e -> {
                logSignInError(e);
                this.progressDialog.cancel();
                Toast.makeText(this, getString(R.string.some_unknown_error), Toast.LENGTH_SHORT).show();
            });
            return;
        }
        task.getException();
        AppLogger.error();
        // Failure of the Firebase credential sign-in itself: the dialog is cancelled and the
        // generic error is shown.
        this.progressDialog.cancel();
        Toast.makeText(this, getString(R.string.some_unknown_error), Toast.LENGTH_SHORT).show();
    }

    private void onIdTokenResult(GoogleSignInAccount googleSignInAccount, GetTokenResult result) {
        String idToken = result.getToken();
        // The Firebase ID token, not the Google token, is what gets stored on loginManager for
        // this path.
        this.loginManager.setToken(idToken);
        AppLogger.debug();
        this.authenticationViewModel.socialSignIn(this, this.user.getDisplayName(), this.user.getUid(), this.user.getPhoneNumber(), this.user.getEmail(), this.loginManager, this.binding.progressBar, this.progressDialog, 0, googleSignInAccount, null);
        AppLogger.debug();
    }

    /**
     * Public static entry point through which the Google completion listener reaches the private
     * handler.
     */
    public static void onGoogleSignInComplete(SignUpActivity activity, GoogleSignInAccount googleSignInAccount, Task task) {
        activity.onGoogleAuthComplete(googleSignInAccount, task);
    }

    /**
     * Public static entry point through which the Facebook completion listener reaches the private
     * handler.
     */
    public static void onAccessTokenComplete(SignUpActivity activity, AccessToken accessToken, Task task) {
        activity.onFacebookAuthComplete(accessToken, task);
    }
}
