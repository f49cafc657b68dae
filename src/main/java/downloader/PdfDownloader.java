/*
 * Downloads a PDF on a new thread for each download call and sends every callback through the
 * handler, so progress, success and failure all arrive on the handler's thread. fetch names the
 * cache file after the URL's hash, so downloading the same URL again overwrites the same file.
 */
package downloader;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import listener.FileDownloadCallback;

/** Downloads a PDF into the cache folder on a background thread and reports through the handler. */
public final class PdfDownloader {
    public final Context context;
    public final Handler handler;
    public final FileDownloadCallback callback;

    public PdfDownloader(Context context, Handler handler, FileDownloadCallback callback) {
        this.context = context;
        this.handler = handler;
        this.callback = callback;
    }

    public void download(String url) {
        new Thread(() -> {
            try {
                File file = fetch(url);
                handler.post(() -> callback.onFileReady(file, url));
            } catch (IOException e) {
                handler.post(() -> callback.onIoError(e));
            }
        }).start();
    }

    private File fetch(String url) throws IOException {
        // Integer.toHexString renders the hash unsigned; for example, a hash of -1 gives
        // pdf_ffffffff.pdf and 255 gives pdf_ff.pdf.
        File file = new File(context.getCacheDir(), "pdf_" + Integer.toHexString(url.hashCode()) + ".pdf");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // getContentLength is -1 when the server sends no length, and that value is passed on
            // unchanged as total.
            int total = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int done = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // This copy is needed because the posted lambda can only capture an
                    // effectively final variable, and done keeps changing.
                    int progress = done;
                    handler.post(() -> callback.onProgressUpdate(progress, total));
                }
            }
        } finally {
            connection.disconnect();
        }
        return file;
    }
}
