/*
 * Serves PdfViewerActivity as the PDF view's page-change listener and as the callback for a file
 * download. Page changes keep the activity's current page number up to date. A finished download
 * is handed to the activity, which shows it either as a file or as decrypted bytes, depending on
 * its key and encryption flag. All state lives on the activity and is reached through its static
 * accessors. The type field is stored, but both page-change branches do the same thing.
 */
package com.tornevo.core.activity;

import android.widget.Toast;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.HeaderXorCipher;

import java.io.File;
import java.io.IOException;

public final class PdfViewerCallback implements com.github.barteksc.pdfviewer.listener.OnPageChangeListener, listener.FileDownloadCallback {
    public final int type;
    public final PdfViewerActivity activity;

    public PdfViewerCallback(PdfViewerActivity pdfViewerActivity, int i) {
        this.type = i;
        this.activity = pdfViewerActivity;
    }

    @Override
    public void onPageChanged(int i, int i2) {
        switch (this.type) {
            case 0:
                // The viewer reports zero-based page indexes while currentPageNumber is kept
                // one-based, so index 0 is stored as 1 and index 4 as 5.
                this.activity.currentPageNumber = i + 1;
                return;
            default:
                this.activity.currentPageNumber = i + 1;
                return;
        }
    }

    @Override
    public void onFileReady(File file, String str) {
        file.getPath();
        logging.AppLogger.log();
        PdfViewerActivity pdfViewerActivity = this.activity;
        // The file is stored on the activity before the branch, so every path below reads it back
        // through getDownloadedFile instead of using the parameter.
        PdfViewerActivity.setDownloadedFile(pdfViewerActivity, file);
        // A blank key shows the file as downloaded. With isEncrypted set, DownloadRecorder.decryptFile turns the file
        // into bytes to display. Otherwise HeaderXorCipher.decrypt runs on the file first, its
        // result is kept in decrypted, and the file is shown afterwards.
        if (AppUtils.isBlank(PdfViewerActivity.getKey(pdfViewerActivity))) {
            PdfViewerActivity.showPdfFile(pdfViewerActivity, PdfViewerActivity.getDownloadedFile(pdfViewerActivity));
        } else if (PdfViewerActivity.isPdfEncrypted(pdfViewerActivity)) {
            PdfViewerActivity.showPdfBytes(pdfViewerActivity, downloads.DownloadRecorder.decryptFile(PdfViewerActivity.getKey(pdfViewerActivity), PdfViewerActivity.getDownloadedFile(pdfViewerActivity), false));
        } else {
            // The cipher instance is kept on the activity first, because the next line fetches it
            // back from there to call decrypt with the file and key.
            PdfViewerActivity.setFileEnDecryptManager(pdfViewerActivity, HeaderXorCipher.getInstance());
            PdfViewerActivity.setDecrypted(pdfViewerActivity, PdfViewerActivity.getFileEnDecryptManager(pdfViewerActivity).decrypt(PdfViewerActivity.getDownloadedFile(pdfViewerActivity), PdfViewerActivity.getKey(pdfViewerActivity)));
            PdfViewerActivity.showPdfFile(pdfViewerActivity, PdfViewerActivity.getDownloadedFile(pdfViewerActivity));
        }
    }

    @Override
    public void onIoError(IOException iOException) {
        // An I/O error during download only shows a short toast from a string resource; the
        // exception itself is neither logged nor rethrown.
        Toast.makeText(this.activity, 2132017605, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProgressUpdate(int i, int i2) {
    }
}
