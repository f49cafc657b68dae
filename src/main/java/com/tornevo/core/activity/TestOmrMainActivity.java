/*
 * Runs a timed OMR test for the TestPdfModel that TestOmrViewModel holds as selected. onCreate
 * builds one sheet row per question with a matching "" slot in answers, starts downloading the
 * paper's PDF when it has a URL, and starts the whole-test countdown from its time in minutes.
 * Each option tap rewrites that question's slot in answers. submitSheet sends the list, and its
 * callback marks the paper completed, hands it to TestSeriesViewModel and opens
 * TestOmrResultActivity; onDestroy cancels the timers.
 */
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

import android.widget.LinearLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.adapter.OmrOptionAdapter;
import com.tornevo.core.model.TestOmrOptionModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An OMR test (the one TestOmrFragment selected): shows the question paper PDF (MultiActivityListener
 * kind 16), the time left, which ActivityCountDownTimer kind 4 counts down in millisLeft, and the
 * OMR sheet: a row of options A to D a question (OmrOptionAdapter); Submit sends the marked sheet
 * and opens its result.
 */
public class TestOmrMainActivity extends CustomAppCompatActivity {
    public ActivityTestOmrMainBinding binding;
    public boolean isTimerRunning;
    public long millisLeft;
    public CountDownTimer totalTimer;
    public CountDownTimer questionTimer;
    public TestOmrViewModel testOmrViewModel;
    public TestPdfModel testPdfModel;
    /** The option marked for each question, "" where none is. */
    public final List<String> answers = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestOmrMainBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        testPdfModel = testOmrViewModel.getSelectedTestPdfModel();
        ((TextView) findViewById(R.id.omrTestTitle)).setText(testPdfModel.getTitle());
        LinearLayout sheet = findViewById(R.id.omrSheet);
        // Integer.parseInt throws on a non-numeric question count; for "50" the loop adds 50 rows
        // and 50 "" slots, so index i in answers always matches row i.
        int questions = Integer.parseInt(testPdfModel.getQuestions());
        for (int i = 0; i < questions; i++) {
            answers.add("");
            sheet.addView(sheetRow(i));
        }
        findViewById(R.id.omrSubmit).setOnClickListener(new TestOmrClickListener(this, 0));
        findViewById(R.id.screenBack).setOnClickListener(new TestOmrClickListener(this, 5));
        // The PDF is fetched only when a URL is present; without one the sheet and the timer still
        // work.
        if (!AppUtils.isNullOrEmpty(testPdfModel.getPdfUrl())) onPdfClick(this, testPdfModel, null);
        // The test time is in minutes, so "30" gives 1,800,000 ms.
        millisLeft = Long.parseLong(testPdfModel.getTime()) * 60000L;
        // Shows the full time at once, before the countdown's first tick.
        updateTotalTimer();
        totalTimer = new ActivityCountDownTimer(this, millisLeft, 4).start();
    }

    /** Question i's row: its number and its options; a tapped option is marked, tapped again unmarked. */
    private View sheetRow(int i) {
        LinearLayout row = new LinearLayout(this);
        TextView number = new TextView(this);
        number.setText(String.valueOf(i + 1));
        number.setPadding(8, 8, 16, 8);
        row.addView(number);
        List<TestOmrOptionModel> options = new ArrayList<>();
        for (String option : Arrays.asList("A", "B", "C", "D")) options.add(new TestOmrOptionModel(option, false));
        RecyclerView optionList = new RecyclerView(this);
        // The span count equals the four options, so they sit on one line.
        optionList.setLayoutManager(new GridLayoutManager(this, options.size()));
        // Taps toggle: with slot "" tapping B stores "B", tapping B again restores "", and tapping
        // C instead replaces it with "C"; i is this row's fixed question index.
        optionList.setAdapter(new OmrOptionAdapter(options, option -> answers.set(i, option.equals(answers.get(i)) ? "" : option)));
        // Zero width with weight 1 lets the options fill the width left beside the number.
        row.addView(optionList, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return row;
    }

    /** Sends the marked sheet; once the server has it, the attempt is finished and its result opens. */
    public void submitSheet() {
        // These steps run only when submitTestOmr invokes the callback; finishing afterwards keeps
        // Back from returning to the submitted sheet.
        testOmrViewModel.submitTestOmr(answers, () -> {
            testPdfModel.setCompleted(true);
            new ViewModelProvider(this).get(TestSeriesViewModel.class).setSelectedTestPdfModel(testPdfModel);
            startActivity(new android.content.Intent(this, TestOmrResultActivity.class));
            finish();
        });
    }

    @Override
    public void onDestroy() {
        // Cancelling keeps further ticks from reaching this screen after it is destroyed.
        if (totalTimer != null) totalTimer.cancel();
        if (questionTimer != null) questionTimer.cancel();
        super.onDestroy();
    }

    public void displayPdfFromFile(File file) {
        // Hides the progress bar that onPdfClick showed.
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
        // view is not read, which lets onCreate call this with null.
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
        activity.submitSheet();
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
        // The menu control behaves like the system Back press.
        activity.onBackPressed();
    }
}
