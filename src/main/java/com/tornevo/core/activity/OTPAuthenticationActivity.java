/*
 * Verifies the OTP for the number given by the caller and, on a good answer, stores the sign-in
 * and starts MainActivity in a new task. OtpAuthClickListener kinds route the buttons, with both
 * resend buttons sharing kind 1. The view model answers through the OtpListener callbacks.
 * countDownTimer holds the one timer in use: onResendClick cancels it before starting a new one,
 * and onDestroy cancels it.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.OTPSignInResponse;

import databinding.ActivityOtpAuthenticationBinding;
import listeners.OtpListener;
import logging.AppLogger;

/**
 * Signs in by OTP: MobileNumberActivity has sent the OTP to the number ("phone"); the OTP typed
 * here is verified by the server, whose answer carries the sign-in, and the home opens. Resend asks
 * for a new OTP once the countdown ends; change number goes back to the number.
 */
public class OTPAuthenticationActivity extends CustomAppCompatActivity implements OtpListener {
    private ActivityOtpAuthenticationBinding binding;
    private String phone;
    private ActivityCountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpAuthenticationBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        phone = getIntent().getStringExtra("phone");
        binding.phoneText.setText("OTP sent to " + phone);
        binding.verifyButton.setOnClickListener(new OtpAuthClickListener(this, 0));
        binding.resendButton.setOnClickListener(new OtpAuthClickListener(this, 1));
        binding.alternateResendButton.setOnClickListener(new OtpAuthClickListener(this, 1));
        binding.backButton.setOnClickListener(new OtpAuthClickListener(this, 2));
        binding.changeNumberText.setOnClickListener(new OtpAuthClickListener(this, 3));
        countDownTimer = new ActivityCountDownTimer(this);
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        // Cancelled so the timer does not keep ticking after the activity is gone.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    public static ActivityOtpAuthenticationBinding getBinding(OTPAuthenticationActivity activity) {
        return activity.binding;
    }

    /** Submitting the OTP is verifying it. */
    public static void onSubmitClick(OTPAuthenticationActivity activity, View view) {
        onVerifyClick(activity, view);
    }

    public static void onVerifyClick(OTPAuthenticationActivity activity, View view) {
        String otp = activity.binding.otpInput.getText().toString().trim();
        if (otp.isEmpty()) {
            Toast.makeText(activity, "Enter the OTP", Toast.LENGTH_SHORT).show();
            return;
        }
        // The false flag marks this as a sign-in check; the sign-up screens pass true for the same
        // argument.
        activity.dashboardViewModel.verifyOTP(activity.phone, otp, activity, false);
    }

    public static void onChangeNumberClick(OTPAuthenticationActivity activity, View view) {
        activity.finish();
    }

    public static void onBackClick(OTPAuthenticationActivity activity, View view) {
        activity.finish();
    }

    public static void onResendClick(OTPAuthenticationActivity activity, View view) {
        // Hides the resend options and shows the countdown text while a fresh timer runs.
        activity.binding.resendLayout.setVisibility(View.GONE);
        activity.binding.retryTimerText.setVisibility(View.VISIBLE);
        // The old timer is cancelled first, so only one countdown runs at a time.
        if (activity.countDownTimer != null) activity.countDownTimer.cancel();
        activity.countDownTimer = new ActivityCountDownTimer(activity);
        activity.countDownTimer.start();
        // The new OTP is requested after the timer restarts, and the answer comes back through
        // OTPSentSuccessfully.
        activity.dashboardViewModel.getOTP(activity.phone, activity);
    }

    /**
     * Only logs the exception; the screen shows nothing for the failure.
     */
    public static void onVerificationFailure(Exception exception) {
        AppLogger.log(exception);
    }

    @Override
    public void OTPSentSuccessfully(String message) {
        // An empty server message shows no toast.
        if (!message.isEmpty()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void inCorrectOTP() {
        Toast.makeText(this, "Incorrect OTP", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void verifiedSuccessfully(OTPSignInResponse response) {
        // A null answer, a 404 status or an answer without data stops here with no message,
        // leaving the screen open for another try.
        if (response == null || response.getStatus() == 404 || response.getData() == null) return;
        loginManager.saveSignIn(response.getData());
        Intent home = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK drops the sign-in screens from the back stack, so Back
        // from the home screen does not return here.
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(home);
        finish();
    }
}
