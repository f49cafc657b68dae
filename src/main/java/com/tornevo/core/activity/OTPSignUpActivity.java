/*
 * Wires sendOtp and verify as method references on the two buttons, with this activity as the
 * OtpListener for dashboardViewModel's answers. OTPSentSuccessfully reveals the OTP field and the
 * verify button. verifiedSuccessfully starts NewSignUpActivity with the trimmed number, forwards
 * that screen's result and finishes.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.tornevo.core.R;
import com.tornevo.core.model.OTPSignInResponse;

import listeners.OtpListener;

/**
 * Sign-up by OTP: the number gets an OTP from the server, the OTP is verified for sign-up, and the
 * sign-up form (NewSignUpActivity) opens with the number; its result goes to this screen's caller.
 */
public class OTPSignUpActivity extends CustomAppCompatActivity implements OtpListener {
    private EditText phoneInput;
    private EditText otpInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_sign_up);
        phoneInput = findViewById(R.id.otp_sign_up_phone);
        otpInput = findViewById(R.id.otp_sign_up_code);
        findViewById(R.id.otp_sign_up_back).setOnClickListener(view -> finish());
        findViewById(R.id.otp_sign_up_send).setOnClickListener(this::sendOtp);
        findViewById(R.id.otp_sign_up_verify).setOnClickListener(this::verify);
    }

    /**
     * The layout root, used as the anchor for the phone-number snackbar.
     */
    private RelativeLayout root() {
        return findViewById(R.id.otp_sign_up_root);
    }

    private void sendOtp(View view) {
        String phone = phoneInput.getText().toString().trim();
        // The number must be exactly ten characters after trimming; a wrong length shows a
        // snackbar rather than a toast and sends nothing.
        if (phone.length() != 10) {
            ActivityUtils.showSnackbar(this, R.string.error_phone, root(), Snackbar.LENGTH_SHORT);
            return;
        }
        dashboardViewModel.getOTP(phone, this);
    }

    private void verify(View view) {
        String otp = otpInput.getText().toString().trim();
        if (otp.isEmpty()) {
            Toast.makeText(this, "Enter the OTP", Toast.LENGTH_SHORT).show();
            return;
        }
        // true asks for a sign-up check, matching the flag OTPSignInActivity passes in its sign-up
        // flow.
        dashboardViewModel.verifyOTP(phoneInput.getText().toString().trim(), otp, this, true);
    }

    @Override
    public void OTPSentSuccessfully(String message) {
        if (!message.isEmpty()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        otpInput.setVisibility(View.VISIBLE);
        findViewById(R.id.otp_sign_up_verify).setVisibility(View.VISIBLE);
    }

    @Override
    public void inCorrectOTP() {
        Toast.makeText(this, "Incorrect OTP", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void verifiedSuccessfully(OTPSignInResponse response) {
        // A null answer or a 404 status ends here with no message.
        if (response == null || response.getStatus() == 404) return;
        // The number is read from the field again and trimmed as in sendOtp, so NewSignUpActivity
        // prefills the same form of it. FORWARD_RESULT together with finish sends the form's
        // result past this screen.
        startActivity(new Intent(this, NewSignUpActivity.class).putExtra("phone", phoneInput.getText().toString().trim())
                .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        finish();
    }
}
