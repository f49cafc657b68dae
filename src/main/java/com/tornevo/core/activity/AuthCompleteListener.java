/*
 * Adapts a Play services Task completion to one of five static handlers on the main, sign-up and
 * splash screens, picked by type. The extra field carries the object the handler needs beside the
 * task: a FirebaseAuth instance, a ReviewManager, a Google account or a Facebook access token.
 * Both activity and extra are cast to match the chosen case.
 */
package com.tornevo.core.activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.auth.FirebaseAuth;

import com.facebook.AccessToken;

public final class AuthCompleteListener implements OnCompleteListener {
    public final CustomAppCompatActivity activity;
    public final Object extra;
    /**
     * Values 0 to 3 pick their own handlers; any other value goes to the splash screen's Firebase
     * handler.
     */
    public final int type;

    public AuthCompleteListener(CustomAppCompatActivity activity, Object extra, int type) {
        this.type = type;
        this.activity = activity;
        this.extra = extra;
    }

    @Override
    public final void onComplete(Task task) {
        switch (type) {
            case 0: MainActivity.onFirebaseAuthComplete((MainActivity) activity, (FirebaseAuth) extra, task); break;
            case 1: MainActivity.onReviewFlowComplete((MainActivity) activity, (ReviewManager) extra, task); break;
            case 2: SignUpActivity.onGoogleSignInComplete((SignUpActivity) activity, (GoogleSignInAccount) extra, task); break;
            case 3: SignUpActivity.onAccessTokenComplete((SignUpActivity) activity, (AccessToken) extra, task); break;
            default: SplashActivity.onFirebaseAuthComplete((SplashActivity) activity, (FirebaseAuth) extra, task); break;
        }
    }
}
