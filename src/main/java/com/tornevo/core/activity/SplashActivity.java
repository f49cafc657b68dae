package com.tornevo.core.activity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.android.gms.tasks.Task;
import android.content.Intent;
import android.os.Bundle;

import com.tornevo.core.R;

/**
 * The launcher: shows the app's name while the app settings (tiles, social links) load, with the app's
 * configuration beside them, then sends a signed-out user to OpeningActivity and a signed-in one to MainActivity.
 */
public class SplashActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        dashboardViewModel.moveToNextActivity().observe(this, value -> handleObservedString(this, value));
        dashboardViewModel.configuration(this);
        dashboardViewModel.getTilesJson();
    }

    /** The settings flow's progress: "0" while it runs; any other value (done, failed, offline) goes on. */
    public static void handleObservedString(SplashActivity activity, String value) {
        if ("0".equals(value) || activity.isFinishing()) return;
        boolean signedOut = "-2".equals(activity.loginManager.getUserId());
        activity.startActivity(new Intent(activity, signedOut ? OpeningActivity.class : MainActivity.class));
        activity.finish();
    }

    /** A failed Firebase sign-in is only logged. */
    public static void onFirebaseAuthComplete(SplashActivity activity, FirebaseAuth auth, Task task) {
        if (!task.isSuccessful()) android.util.Log.e("SplashActivity", "firebase sign-in", task.getException());
    }
}
