/* Stand-in for the Fetch download library (no registry serves it), under the names the app uses. */
package fetch;

/** Fetch's listener of download events. */
public interface FetchListener {
    /** A download changed (queued, progress, paused, done, failed, removed); eta and speed are -1 and 0 when not known. */
    default void onChanged(download.DownloadTask task, long etaMillis, long bytesPerSecond) {
    }
}
