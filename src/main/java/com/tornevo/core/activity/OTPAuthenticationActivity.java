package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import databinding.ActivityOtpAuthenticationBinding;
import logging.AppLogger;

/** The OTP Authentication screen: a resend countdown; nobody is signed in here; Back closes it. */
public class OTPAuthenticationActivity extends CustomAppCompatActivity {
    private ActivityOtpAuthenticationBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpAuthenticationBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.screenBack.setOnClickListener(view -> onBackClick(this, view));
        binding.resendButton.setOnClickListener(view -> onResendClick(this, view));
        binding.alternateResendButton.setOnClickListener(view -> onResendClick(this, view));
        new ActivityCountDownTimer(this).start();
    }

    public static ActivityOtpAuthenticationBinding getBinding(OTPAuthenticationActivity activity) {
        return activity.binding;
    }

    public static void onSubmitClick(OTPAuthenticationActivity activity, View view) {
    }

    public static void onVerifyClick(OTPAuthenticationActivity activity, View view) {
    }

    public static void onChangeNumberClick(OTPAuthenticationActivity activity, View view) {
        activity.finish();
    }

    public static void onBackClick(OTPAuthenticationActivity activity, View view) {
        activity.finish();
    }

    public static void onResendClick(OTPAuthenticationActivity activity, View view) {
        activity.binding.resendLayout.setVisibility(View.GONE);
        activity.binding.retryTimerText.setVisibility(View.VISIBLE);
        new ActivityCountDownTimer(activity).start();
    }

    public static void onVerificationFailure(Exception exception) {
        AppLogger.log(exception);
    }
}
