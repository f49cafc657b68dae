package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;

import java.io.File;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.TestPdfModel;

import android.os.Handler;
import android.os.Looper;

import downloader.PdfDownloader;

import databinding.ActivityTestOmrMainBinding;

/**
 * An OMR test: shows the question paper PDF (MultiActivityListener kind 16) and the time left,
 * which ActivityCountDownTimer kind 4 counts down in millisLeft.
 */
public class TestOmrMainActivity extends CustomAppCompatActivity {
    public ActivityTestOmrMainBinding binding;
    public boolean isTimerRunning;
    public long millisLeft;
    public CountDownTimer totalTimer;
    public CountDownTimer questionTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestOmrMainBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
    }

    @Override
    public void onDestroy() {
        if (totalTimer != null) totalTimer.cancel();
        if (questionTimer != null) questionTimer.cancel();
        super.onDestroy();
    }

    public void displayPdfFromFile(File file) {
        binding.progressBar.setVisibility(View.GONE);
        ((PDFView) findViewById(R.id.pdf_view)).fromFile(file).enableAnnotationRendering(true).load();
    }

    /** Shows the time left in the title row. */
    public void updateTotalTimer() {
        ((TextView) findViewById(R.id.screenTitle)).setText(AppUtils.formatTime(millisLeft / 1000));
    }

    public static void dismissOmrDialogListener(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onDialogButtonClick(Dialog dialog, Button button, TestOmrMainActivity activity, View view) {
        dialog.dismiss();
    }

    /** Opens a paper: downloads its PDF, which MultiActivityListener kind 16 then shows. */
    public static void onPdfClick(TestOmrMainActivity activity, TestPdfModel model, View view) {
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        new PdfDownloader(activity, new Handler(Looper.getMainLooper()), new MultiActivityListener(activity, 16)).download(model.getPdfUrl());
    }

    public static void onBottomSheetClick(BottomSheetDialog dialog, TestOmrMainActivity activity, View view) {
        dialog.dismiss();
    }

    public static void onSheetButtonClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onOmrButtonClick(TestOmrMainActivity activity, View view) {
    }

    public static void onOmrOptionClick(TestOmrMainActivity activity, View view) {
    }

    public static void onOmrActionClick(TestOmrMainActivity activity, View view) {
    }

    public static void onOmrHeaderClick(TestOmrMainActivity activity, View view) {
    }

    public static void onOmrFooterClick(TestOmrMainActivity activity, View view) {
    }

    public static void onOmrMenuClick(TestOmrMainActivity activity, View view) {
        activity.onBackPressed();
    }
}
