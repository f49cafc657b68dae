package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.tornevo.core.R;

import java.io.File;

import com.tornevo.core.model.TestOmrModel;

import databinding.ActivityTestOmrSolutionBinding;

/** The solutions of an OMR test: shows the solution PDF once MultiActivityListener kind 17 reports it downloaded. */
public class TestOmrSolutionActivity extends CustomAppCompatActivity {
    public ActivityTestOmrSolutionBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestOmrSolutionBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
    }

    public void displayPdfFromFile(File file) {
        binding.progressBar.setVisibility(View.GONE);
        ((PDFView) findViewById(R.id.pdf_view)).fromFile(file).enableAnnotationRendering(true).load();
    }

    public static void onPdfLoaded(TestOmrSolutionActivity activity, int pages) {
        activity.binding.progressBar.setVisibility(View.GONE);
    }

    public static void onPdfError(TestOmrSolutionActivity activity, Throwable error) {
        activity.binding.progressBar.setVisibility(View.GONE);
    }

    /** A tap on an attempt's row; this screen shows no per-attempt detail. */
    public static void onSolutionClick(TestOmrSolutionActivity activity, TestOmrModel model, View view) {
    }

    public static void onBackClick(TestOmrSolutionActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onPreviousClick(TestOmrSolutionActivity activity, View view) {
    }

    public static void onNextClick(TestOmrSolutionActivity activity, View view) {
    }

    public static void onSolutionClick(TestOmrSolutionActivity activity, View view) {
    }

    public static void onQuestionListClick(TestOmrSolutionActivity activity, View view) {
    }

    public static void onCloseClick(TestOmrSolutionActivity activity, View view) {
        activity.finish();
    }
}
