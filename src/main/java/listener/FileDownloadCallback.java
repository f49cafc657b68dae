/*
 * A callback for file downloads: a ready file with its source URL, an IOException, or a progress
 * update.
 */
package listener;

import java.io.File;
import java.io.IOException;

public interface FileDownloadCallback {
    void onFileReady(File file, String sourceUrl);
    void onIoError(IOException e);
    void onProgressUpdate(int percent, int total);
}
