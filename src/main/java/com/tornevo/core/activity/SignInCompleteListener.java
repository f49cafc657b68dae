/*
 * Handles the completion of a Firebase sign-in task for SignInActivity, with the kind code
 * choosing the provider path. Kind 0 treats the parcelable as a Google account. On success it
 * records the signed-in user on the activity and requests a fresh ID token, whose result goes to
 * further listeners. Any other kind treats the parcelable as a Facebook access token. On success
 * it stores that token and hands the current user's details to the authentication view model. On
 * failure both paths cancel the progress dialog and show an error toast.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.os.Parcelable;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import logging.AppLogger;
import com.facebook.AccessToken;

public final class SignInCompleteListener implements OnCompleteListener {
    /**
     * Selects the provider path: 0 takes the Google branch and every other value takes the
     * Facebook branch.
     */
    public final int kind;
    public final SignInActivity activity;
    /**
     * This value is cast to GoogleSignInAccount or AccessToken depending on kind, so it must match
     * the kind passed with it or the cast throws.
     */
    public final Parcelable parcelable;

    public SignInCompleteListener(final SignInActivity activity, final Parcelable parcelable, final int kind) {
        this.kind = kind;
        this.activity = activity;
        this.parcelable = parcelable;
    }

    @Override
    public final void onComplete(final Task task) {
        final Parcelable parcelable = this.parcelable;
        final SignInActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                if (task.isSuccessful()) {
                    AppLogger.log();
                    // The user must be stored first, because the next line reads it back through
                    // the activity's getter.
                    SignInActivity.setFirebaseUser(activity, ((AuthResult) task.getResult()).getUser());
                    final FirebaseUser firebaseUser = SignInActivity.getFirebaseUser(activity);
                    // Passing true forces a token refresh. The success listener receives this
                    // listener and the Google account, and a failure goes to ErrorReporter.
                    firebaseUser.getIdToken(true).addOnSuccessListener(new FreeClassClickListener(1, this, (GoogleSignInAccount) parcelable)).addOnFailureListener(new ErrorReporter(1));
                }
                else {
                    SignInActivity.getProgressDialog(activity).cancel();
                    AppLogger.log(task.getException());
                    Toast.makeText(activity, activity.getString(R.string.error_loading_your_account), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                if (task.isSuccessful()) {
                    final FirebaseUser firebaseUser2 = SignInActivity.getFirebaseAuth(activity).getCurrentUser();
                    // getEmail() is the value later passed to socialSignIn as the email. When it
                    // is null, Facebook access is revoked, the user is told why, and sign-in stops
                    // here.
                    if (firebaseUser2.getEmail() == null) {
                        activity.logoutFromFacebook();
                        Toast.makeText(activity, activity.getString(R.string.we_are_unable_to_get_your_phone_number_please_sure_that_you_have_granted_access_to_us), Toast.LENGTH_SHORT).show();
                        SignInActivity.getProgressDialog(activity).cancel();
                    }
                    else {
                        // The Facebook token is saved to login prefs only after an email is known
                        // to be present.
                        SignInActivity.getLoginPrefs(activity).setFbToken(((AccessToken) parcelable).getToken());
                        AppLogger.log();
                        final AuthenticationViewModel viewModel = SignInActivity.getAuthViewModel(activity);
                        final String userName = firebaseUser2.getDisplayName();
                        final String userEmail = firebaseUser2.getUid();
                        final String userId = firebaseUser2.getPhoneNumber();
                        final String phoneNumber = firebaseUser2.getEmail();
                        final LoginPrefs loginPrefs = SignInActivity.getLoginPrefs(activity);
                        final ProgressBar progressBar = SignInActivity.getProgressBar(activity);
                        final ProgressDialog progressDialog = SignInActivity.getProgressDialog(activity);
                        // The arguments go in this order: display name, uid, phone number and
                        // email, then the prefs, progress bar and progress dialog, the constant 1,
                        // null, and the user itself.
                        viewModel.socialSignIn(this.activity, userName, userEmail, userId, phoneNumber, loginPrefs, progressBar, progressDialog, 1, null, firebaseUser2);
                    }
                }
                else {
                    SignInActivity.getProgressDialog(activity).cancel();
                    task.getException();
                    // The exception message is appended straight after the resource text, with no
                    // separator between them.
                    Toast.makeText(activity, activity.getString(R.string.error_loading_your_account) + task.getException().getMessage().toString(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
