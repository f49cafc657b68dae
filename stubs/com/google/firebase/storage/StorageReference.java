/* Stand-in for Firebase Storage's StorageReference (not served): a path of a file kept under the app's files dir. */
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.app.Application;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Maps a storage path to a file under the app's files dir. putFile copies the content there on a
 * new thread instead of uploading it, and a failed copy deletes the partly written file.
 */
public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = path;
        for (String part : pathString.split("/")) {
            if (!part.isEmpty()) child = child + "/" + part;
        }
        return new StorageReference(child);
    }

    public String getPath() {
        return path.isEmpty() ? "/" : path;
    }

    /** Copies the file in, reporting progress as it goes; the task's snapshot names the stored file. */
    public UploadTask putFile(Uri uri) {
        UploadTask task = new UploadTask();
        new Thread(() -> {
            Application app = ActivityThread.currentApplication();
            File target = new File(app.getFilesDir(), "firebase-storage" + path);
            try (InputStream in = app.getContentResolver().openInputStream(uri)) {
                long total = length(app, uri);
                target.getParentFile().mkdirs();
                long done = 0;
                try (OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[64 * 1024];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        task.progress(done, total >= 0 ? total : done);
                    }
                }
                task.succeed(done);
            } catch (Exception e) {
                target.delete();
                task.fail(e);
            }
        }).start();
        return task;
    }

    private static long length(Application app, Uri uri) {
        if ("file".equals(uri.getScheme())) return new File(uri.getPath()).length();
        try (android.content.res.AssetFileDescriptor fd = app.getContentResolver().openAssetFileDescriptor(uri, "r")) {
            return fd != null ? fd.getLength() : -1;
        } catch (Exception e) {
            return -1;
        }
    }
}
