package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.model.OTPSignInResponse;

import listeners.OtpListener;

/**
 * Sign-in by mobile number: the server sends an OTP to the number typed here, and
 * OTPAuthenticationActivity takes it; Back closes the screen.
 */
public class MobileNumberActivity extends CustomAppCompatActivity implements OtpListener {
    private EditText phoneInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_number);
        phoneInput = findViewById(R.id.mobile_phone_input);
        findViewById(R.id.mobile_back).setOnClickListener(new ActivityClickListener2(this, 16));
        findViewById(R.id.mobile_continue_button).setOnClickListener(new ActivityClickListener2(this, 16));
    }

    /** Back closes the screen; the continue button asks the server for an OTP to a ten-digit number. */
    public static void onViewClicked(MobileNumberActivity activity, View view) {
        if (view.getId() == R.id.mobile_back) {
            activity.finish();
            return;
        }
        String phone = activity.phoneInput.getText().toString().trim();
        if (phone.length() != 10) {
            Toast.makeText(activity, activity.getString(R.string.error_phone), Toast.LENGTH_SHORT).show();
            return;
        }
        activity.dashboardViewModel.getOTP(phone, activity);
    }

    @Override
    public void OTPSentSuccessfully(String message) {
        startActivity(new Intent(this, OTPAuthenticationActivity.class).putExtra("phone", phoneInput.getText().toString().trim()));
    }

    @Override
    public void inCorrectOTP() {
    }

    @Override
    public void verifiedSuccessfully(OTPSignInResponse response) {
    }
}
