/*
 * Full-screen camera barcode scanner that feeds every decoded result to MultiActivityListener kind
 * 0. That listener reaches the activity through the static accessors for the last code, the
 * scanner view and the dashboard view model. The camera follows the activity lifecycle through
 * resume and pause. The two QrListener answers either open MainActivity and close this screen, or
 * show the failure as a toast.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.tornevo.core.viewmodel.DashboardViewModel;

import listeners.QrListener;

/**
 * Scans a course QR code with the camera; MultiActivityListener hands each new code to the
 * dashboard view model, whose answer comes back through QrListener.
 */
public class QRScannerActivity extends CustomAppCompatActivity implements QrListener {
    private DecoratedBarcodeView barcodeView;
    /**
     * Read and written only through the static accessors, so the decode listener can compare a new
     * result with the previous one.
     */
    private String lastScannedCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        barcodeView = new DecoratedBarcodeView(this);
        setContentView(barcodeView);
        // Continuous mode keeps decoding after each hit, so the same code can be reported many
        // times.
        barcodeView.decodeContinuous(new MultiActivityListener(this, 0));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera preview starts here and is released in onPause, so it never runs while the
        // screen is hidden.
        barcodeView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        barcodeView.pause();
    }

    public static String getLastScannedCode(QRScannerActivity activity) {
        return activity.lastScannedCode;
    }

    public static void setLastScannedCode(QRScannerActivity activity, String code) {
        activity.lastScannedCode = code;
    }

    public static DecoratedBarcodeView getBarcodeView(QRScannerActivity activity) {
        return activity.barcodeView;
    }

    public static DashboardViewModel getViewModel(QRScannerActivity activity) {
        return activity.dashboardViewModel;
    }

    @Override
    public void redirectToMyCourses() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the scanner from the back stack, so Back from MainActivity does not
        // reopen the camera.
        finish();
    }

    @Override
    public void showFailedMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
