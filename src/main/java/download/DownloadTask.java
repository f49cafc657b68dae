package download;

import display.DisplayText;

/** One download: its id, the key of the file it saves and how far it got. */
public class DownloadTask implements DisplayText {
    public int id;
    public String key;
    public DownloadStatus status = DownloadStatus.NONE;
    public long downloadedBytes;
    public long totalBytes = -1;
    /** Where it is fetched from, and the file it is saved to. */
    public String url;
    public String file;

    /** Percent done, or -1 while the size is not known. */
    public int getProgress() {
        if (totalBytes < 1) return -1;
        if (downloadedBytes >= totalBytes) return 100;
        return (int) (downloadedBytes * 100 / totalBytes);
    }

    @Override
    public String toString() {
        return "DownloadTask(id=" + id + ", key=" + key + ", status=" + status + ", downloaded=" + downloadedBytes + ", total=" + totalBytes + ")";
    }
}
