/*
 * Receives the Firebase id token after a Google sign-in and passes the sign-in on to the auth view
 * model. It does not read the token. It reads the owner's activity and that activity's Firebase
 * user, then calls socialSignIn with kind 0. The call carries the account's name, photo and email,
 * the user's phone number, and the activity's prefs and progress views.
 */
package com.tornevo.core.activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

/** The Firebase id token after a Google sign-in (SignInCompleteListener kind 0): the app's social sign-in follows. */
public final class FreeClassClickListener implements OnSuccessListener<GetTokenResult> {
    public final int kind;
    public final SignInCompleteListener owner;
    public final GoogleSignInAccount account;

    public FreeClassClickListener(int kind, SignInCompleteListener owner, GoogleSignInAccount account) {
        this.kind = kind;
        this.owner = owner;
        this.account = account;
    }

    @Override
    public void onSuccess(GetTokenResult result) {
        SignInActivity activity = owner.activity;
        FirebaseUser user = SignInActivity.getFirebaseUser(activity);
        // A missing photo URL goes as an empty string.
        SignInActivity.getAuthViewModel(activity).socialSignIn(activity, account.getDisplayName(),
                account.getPhotoUrl() == null ? "" : account.getPhotoUrl().toString(), user.getPhoneNumber(), account.getEmail(),
                SignInActivity.getLoginPrefs(activity), SignInActivity.getProgressBar(activity),
                SignInActivity.getProgressDialog(activity), 0, account, user);
    }
}
