package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/** The OTP sign-up screen; Back closes it. */
public class NewOTPSignUpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_new_otp_sign_up);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }
}
