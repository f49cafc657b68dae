/*
 * Unpacks a zip on a new thread and reports the outcome to the listener on the main looper. Any
 * IOException stops the run and reports false, including one raised for an entry that resolves
 * outside the destination. Files already written stay in place.
 */
package helpers;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import display.DisplayText;
import listeners.ExtractListener;

/** Unpacks a downloaded video archive into its folder off the main thread, then tells the listener on the main thread. */
public final class ZipExtractor {
    public final int kind;

    public ZipExtractor(int kind) {
        this.kind = kind;
    }

    public void extractZip(File source, File destination, ExtractListener listener, DisplayText item, Context context) {
        // Built from the main looper so that onComplete runs on the main thread.
        Handler mainHandler = new Handler(context.getMainLooper());
        new Thread(() -> {
            boolean done;
            try {
                unzip(source, destination);
                done = true;
            } catch (IOException e) {
                e.printStackTrace();
                done = false;
            }
            final boolean result = done;
            mainHandler.post(() -> listener.onComplete(result, item));
        }).start();
    }

    private static void unzip(File source, File destination) throws IOException {
        // An existing folder is reused; otherwise it must be creatable.
        if (!destination.isDirectory() && !destination.mkdirs()) {
            throw new IOException("Cannot create " + destination);
        }
        // The trailing separator keeps a sibling folder such as "videos2" from passing the prefix
        // test for "videos".
        String root = destination.getCanonicalPath() + File.separator;
        byte[] buffer = new byte[8192];
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(source))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(destination, entry.getName());
                // Canonical paths resolve ".." segments, so an entry like "../x" fails this test.
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IOException("Entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    File parent = out.getParentFile();
                    if (parent != null) {
                        // Parents are made for file entries too, since an archive need not list
                        // its folders before their files.
                        parent.mkdirs();
                    }
                    try (OutputStream os = new FileOutputStream(out)) {
                        copy(zip, os, buffer);
                    }
                }
                zip.closeEntry();
            }
        }
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        int n;
        // The zip stream stops at the end of the current entry, so each file receives only its own
        // bytes.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}
