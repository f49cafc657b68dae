/*
 * Drives a two-step form: send the OTP, then verify it, both through dashboardViewModel with this
 * activity as the OtpListener. OTPSentSuccessfully makes the OTP field, the verify button and the
 * resend text visible. isSignUp is read once from the intent; it is passed to verifyOTP and also
 * picks the next screen, SignUpActivity or SignInActivity. The terms text carries a
 * SpanClickHandler span, and openTerms opens the terms page in a viewing app.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.model.OTPSignInResponse;

import listeners.OtpListener;

/**
 * The OTP screen that OpeningActivity opens ("activity" names the flow, "SignUpActivity" for
 * sign-up): sends an OTP to the phone number and verifies it; the verify answer carries no
 * sign-in, so a verified number goes on to the sign-up form (sign-up flow) or the sign-in screen,
 * which returns its result to this screen's caller.
 */
public class OTPSignInActivity extends CustomAppCompatActivity implements OtpListener {
    private static final String[] KEYS = {"activity"};
    private static final String TERMS_URL = "https://www.terms-portal.example/terms-conditions/";

    private EditText phoneInput;
    private EditText otpInput;
    private boolean isSignUp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_otp_sign_in);
        // Calling equals on the literal is null-safe, so without the extra the screen runs the
        // sign-in flow.
        isSignUp = "SignUpActivity".equals(getIntent().getStringExtra(KEYS[0]));
        phoneInput = findViewById(R.id.otpPhoneInput);
        otpInput = findViewById(R.id.otpCodeInput);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
        findViewById(R.id.otpSendButton).setOnClickListener(new OtpSignInClickListener(this, 0));
        findViewById(R.id.otpVerifyButton).setOnClickListener(new OtpSignInClickListener(this, 1));
        findViewById(R.id.otpResendText).setOnClickListener(new OtpSignInClickListener(this, 2));
        android.text.SpannableString terms = new android.text.SpannableString("Terms and Conditions");
        // The span covers the whole text, from 0 to its length, so a tap anywhere on it counts.
        // LinkMovementMethod is what passes taps on the text to clickable spans.
        terms.setSpan(new SpanClickHandler(this, 0), 0, terms.length(), 0);
        ((android.widget.TextView) findViewById(R.id.otpTermsText)).setText(terms);
        ((android.widget.TextView) findViewById(R.id.otpTermsText)).setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }

    public static void onSendOtpClick(OTPSignInActivity activity, View view) {
        String phone = activity.phoneInput.getText().toString().trim();
        // The number must be exactly ten characters after trimming the ends, so nine or eleven
        // fail, including a plus sign in front of ten digits.
        if (phone.length() != 10) {
            Toast.makeText(activity, activity.getString(R.string.error_phone), Toast.LENGTH_SHORT).show();
            return;
        }
        activity.dashboardViewModel.getOTP(phone, activity);
    }

    public static void onResendClick(OTPSignInActivity activity, View view) {
        // Resend runs the same check and request as send.
        onSendOtpClick(activity, view);
    }

    public static void onVerifyClick(OTPSignInActivity activity, View view) {
        String otp = activity.otpInput.getText().toString().trim();
        if (otp.isEmpty()) {
            Toast.makeText(activity, "Enter the OTP", Toast.LENGTH_SHORT).show();
            return;
        }
        // The number is read again from the field at this point, and isSignUp tells the view model
        // which flow the check is for.
        activity.dashboardViewModel.verifyOTP(activity.phoneInput.getText().toString().trim(), otp, activity, activity.isSignUp);
    }

    public static void openTerms(OTPSignInActivity activity) {
        // Opens the page in whatever app handles ACTION_VIEW for it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(TERMS_URL)));
    }

    @Override
    public void OTPSentSuccessfully(String message) {
        if (!message.isEmpty()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // These controls appear only once an OTP has been sent.
        otpInput.setVisibility(View.VISIBLE);
        findViewById(R.id.otpVerifyButton).setVisibility(View.VISIBLE);
        findViewById(R.id.otpResendText).setVisibility(View.VISIBLE);
    }

    @Override
    public void inCorrectOTP() {
        Toast.makeText(this, "Incorrect OTP", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void verifiedSuccessfully(OTPSignInResponse response) {
        // A null answer or a 404 status stops here silently, leaving the form open.
        if (response == null || response.getStatus() == 404) return;
        if (!response.getMessage().isEmpty()) Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        // the form's LoginResultCode goes on to the screen that opened this one (OpeningActivity)
        startActivity(new Intent(this, isSignUp ? SignUpActivity.class : SignInActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        // Finishing is what lets the forwarded result skip this screen and reach its caller.
        finish();
    }
}
