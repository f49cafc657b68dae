/*
 * Runs as an AsyncTask. execute passes the URLs, doInBackground fetches the first one on a worker
 * thread and returns a Boolean, and onPostExecute hands that value to the callback on the main
 * thread. The context supplies the target folder and name picks the file, so two tasks with the
 * same name write to the same file.
 */
package download;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import logging.AppLogger;

/**
 * Downloads an app update (the URL given to execute) into the app's external files folder as
 * NAME.apk, then tells the callback whether the file was saved.
 */
@SuppressWarnings("deprecation")
public final class ApkDownloadTask extends AsyncTask<String, Void, Boolean> {
    private final Context context;
    private final DownloadCallback callback;
    private final String name;

    public ApkDownloadTask(Context context, DownloadCallback callback, String name) {
        this.context = context;
        this.callback = callback;
        this.name = name;
    }

    @Override
    protected Boolean doInBackground(String... urls) {
        // getExternalFilesDir(null) is the app-specific external folder; for example, a name of
        // "update" gives update.apk there.
        File destination = new File(context.getExternalFilesDir(null), name + ".apk");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.connect();
            // Any status other than 200 returns false before the existing file is touched, so an
            // earlier download with this name survives.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            if (destination.exists()) {
                destination.delete();
            }
            // Copies in 8192-byte chunks until read returns -1; try-with-resources closes both
            // streams even if a write fails.
            try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(destination)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = input.read(buffer)) != -1) {
                    output.write(buffer, 0, count);
                }
            } finally {
                connection.disconnect();
            }
            return true;
        } catch (Exception e) {
            AppLogger.log(e.toString());
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean saved) {
        callback.onDownloadComplete(saved);
    }
}
