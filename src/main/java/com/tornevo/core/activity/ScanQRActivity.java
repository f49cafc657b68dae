package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Map;

import databinding.ActivityScanQrBinding;

/**
 * The QR payment screen: shows the QR code the payment view model created (the key of
 * "QR_CODE_DETAILS") and, once it is shown, a five-minute countdown that polls the payment status
 * every five seconds and closes the screen when the time runs out.
 */
public class ScanQRActivity extends CustomAppCompatActivity {
    public ActivityScanQrBinding binding;
    public CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanQrBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        countDownTimer = new ActivityCountDownTimer(this);
        Map<String, String> qrCodeDetails = customPaymentViewModel.getQRCodeDetails();
        if (qrCodeDetails == null || qrCodeDetails.isEmpty()) {
            finish();
            return;
        }
        showPleaseWaitDialog();
        String qrCodeUrl = new ArrayList<>(qrCodeDetails.keySet()).get(0);
        Glide.with(this).load(qrCodeUrl).into(new QrImageTarget(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
