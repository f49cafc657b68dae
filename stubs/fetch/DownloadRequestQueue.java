/* Stand-in for the Fetch download library (no registry serves it), under the names the app uses. */
package fetch;

/** The queue of a namespace's download requests. */
public final class DownloadRequestQueue {
    public final DownloadManagerConfig config;

    public DownloadRequestQueue(DownloadManagerConfig config) {
        this.config = config;
    }
}
