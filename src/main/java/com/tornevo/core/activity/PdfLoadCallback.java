/*
 * Receives the result of a file download for WebViewPlayerActivityNew and shows that file as a
 * PDF. On success it stores the file on the activity and takes one of three paths. With no
 * password the file is shown as is; with decryptEnabled the output of DownloadRecorder.decryptFile
 * is shown. Otherwise the file goes through HeaderXorCipher.xorFile and is then shown. Progress
 * callbacks drive the activity's progress bar and percentage text, and an I/O error shows a short
 * toast.
 */
package com.tornevo.core.activity;

import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.HeaderXorCipher;
import databinding.WebViewPlayerBinding;
import downloads.DownloadRecorder;
import kotlin.jvm.internal.Intrinsics;
import listener.FileDownloadCallback;
import logging.AppLogger;

public final class PdfLoadCallback implements FileDownloadCallback {
    public final WebViewPlayerActivityNew activity;
    /**
     * A null or empty value makes onFileReady show the file without any decoding step.
     */
    public final String password;
    public final boolean decryptEnabled;

    public PdfLoadCallback(WebViewPlayerActivityNew activity, String password, boolean decryptEnabled) {
        this.activity = activity;
        this.password = password;
        this.decryptEnabled = decryptEnabled;
    }

    @Override
    public final void onFileReady(File file, String sourceUrl) {
        Intrinsics.checkNotNullParameter(sourceUrl, "url");
        file.getPath();
        AppLogger.log();
        // The file is stored on the activity first, and each branch below reads it back from
        // there.
        activity.downloadedFile = file;
        String pw = this.password;
        if (AppUtils.isNullOrEmpty(pw)) {
            activity.displayPdfFromFile(activity.downloadedFile);
        } else if (decryptEnabled) {
            activity.displayPdfFromFile(
                    DownloadRecorder.decryptFile(pw, activity.downloadedFile, false));
        } else {
            // In this branch the same File object is shown after xorFile, while the decryptEnabled
            // branch shows the File that decryptFile returns; the boolean xorFile returns is saved
            // as isDecrypted.
            activity.fileEnDecryptManager = HeaderXorCipher.getInstance();
            activity.isDecrypted = HeaderXorCipher.xorFile(activity.downloadedFile, pw);
            activity.displayPdfFromFile(activity.downloadedFile);
        }
    }

    @Override
    public final void onProgressUpdate(int percent, int total) {
        // binding is a late-set property; reading it before it is assigned throws, and each later
        // read checks again.
        WebViewPlayerBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar progressBar = binding.progressSection.progressBar;
        progressBar.setMax(total);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar progressBar2 = binding.progressSection.progressBar;
        progressBar2.setProgress(percent);
        // percent is a count out of total, not yet a percentage. Example: percent 30 with total
        // 120 gives round(0.25 * 100) = 25, shown as "25 %". With total 0, the float division
        // gives NaN (percent 0, rounded to 0) or infinity (percent above 0, rounded to
        // Integer.MAX_VALUE).
        int pct = Math.round(((float) percent / (float) total) * 100.0F);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView progressText = binding.progressSection.progressText;
        progressText.setText(pct + " %");
    }

    @Override
    public final void onIoError(IOException e) {
        // The message is passed as a string resource id.
        Toast.makeText(activity, 2132017605, Toast.LENGTH_SHORT)
                .show();
    }
}
