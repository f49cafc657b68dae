/*
 * Shows a downloaded PDF. onCreate and reload both show the progress bar and start a PdfDownloader
 * with a main-looper Handler and a MultiActivityListener of kind 6. displayPdfFromFile then hides
 * the bar and loads the file into the PDFView. The url extra is read again on each reload, so
 * every reload fetches the same address.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.tornevo.core.R;

import java.io.File;

import databinding.ActivityNewPdfViewerBinding;
import downloader.PdfDownloader;

/**
 * The PDF viewer that PdfViewerActivity opens ("url", "title", "save_flag"): downloads the file
 * (MultiActivityListener kind 6 reports it) and shows it.
 */
public class NewPDFViewerActivity extends CustomAppCompatActivity {
    /**
     * Intent extra keys by index: 0 url, 1 title, 2 save_flag.
     */
    private static final String[] KEYS = {"url", "title", "save_flag"};

    public ActivityNewPdfViewerBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewPdfViewerBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        ((TextView) findViewById(R.id.screenTitle)).setText(getIntent().getStringExtra(KEYS[1]));
        String url = getIntent().getStringExtra(KEYS[0]);
        // Without a url, the screen keeps its title but shows neither progress nor a document.
        if (url == null || url.isEmpty()) return;
        binding.progressBar.setVisibility(View.VISIBLE);
        // The Handler is built on the main looper, so anything posted through it runs on the UI
        // thread.
        new PdfDownloader(this, new Handler(Looper.getMainLooper()), new MultiActivityListener(this, 6)).download(url);
    }

    /** Back: closes the viewer. */
    public static void onFirstActionClick(NewPDFViewerActivity activity, View view) {
        activity.finish();
    }

    /** Downloads and shows the file again. */
    public static void onSecondActionClick(NewPDFViewerActivity activity, View view) {
        activity.reload();
    }

    /** Downloads and shows the file again. */
    public static void onThirdActionClick(NewPDFViewerActivity activity, View view) {
        activity.reload();
    }

    /**
     * Repeats onCreate's download steps, so both action handlers fetch a fresh copy instead of
     * reusing the loaded file.
     */
    private void reload() {
        String url = getIntent().getStringExtra(KEYS[0]);
        if (url == null || url.isEmpty()) return;
        binding.progressBar.setVisibility(View.VISIBLE);
        new PdfDownloader(this, new Handler(Looper.getMainLooper()), new MultiActivityListener(this, 6)).download(url);
    }

    public void displayPdfFromFile(File file) {
        // Hides the bar that the download step showed, before the file is loaded.
        binding.progressBar.setVisibility(View.GONE);
        ((PDFView) findViewById(R.id.pdf_view)).fromFile(file).enableAnnotationRendering(true).load();
    }
}
