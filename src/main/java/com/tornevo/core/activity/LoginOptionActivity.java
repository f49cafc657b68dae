/*
 * Offers sign-in by mobile number or by email. Mobile starts MobileNumberActivity. Email starts
 * SignInActivity for a result, with OpeningActivity.LoginResultCode as the request code.
 * onActivityResult opens MainActivity in a fresh task and closes this screen only when the result
 * code equals that same constant and the "Login" extra is true. LoginOptionClickListener indexes 0
 * and 1 lead to handleClick0 and handleClick1.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tornevo.core.R;

/**
 * The ways to sign in: by mobile number and OTP (MobileNumberActivity) or by email and password
 * (SignInActivity, whose sign-in comes back here and opens the home).
 */
public class LoginOptionActivity extends CustomAppCompatActivity {

    public static void handleClick0(LoginOptionActivity activity, View view) {
        activity.startActivity(new Intent(activity, MobileNumberActivity.class));
    }

    public static void handleClick1(LoginOptionActivity activity, View view) {
        activity.startActivityForResult(new Intent(activity, SignInActivity.class), OpeningActivity.LoginResultCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_option);
        findViewById(R.id.login_option_back).setOnClickListener(view -> finish());
        findViewById(R.id.login_option_mobile).setOnClickListener(new LoginOptionClickListener(this, 0));
        findViewById(R.id.login_option_email).setOnClickListener(new LoginOptionClickListener(this, 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check compares resultCode, not requestCode, with LoginResultCode. Any other result
        // code, null data or a false "Login" extra leaves this screen open.
        if (resultCode == OpeningActivity.LoginResultCode && data != null && data.getBooleanExtra("Login", false)) {
            Intent home = new Intent(this, MainActivity.class);
            // NEW_TASK with CLEAR_TASK removes this screen and the earlier login screens, so Back
            // from the home does not return to sign-in.
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(home);
            finish();
        }
    }
}
