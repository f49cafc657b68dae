package download;

/** Told when a file download has finished: true when the file was saved. */
public interface DownloadCallback {
    void onDownloadComplete(boolean value);
}
