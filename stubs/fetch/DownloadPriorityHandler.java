/* Stand-in for the Fetch download library (no registry serves it), under the names the app uses. */
package fetch;

/** Picks the next request of a queue by priority. */
public final class DownloadPriorityHandler {
    public final DownloadRequestQueue queue;
    public final int mode;

    public DownloadPriorityHandler(DownloadRequestQueue queue, int mode) {
        this.queue = queue;
        this.mode = mode;
    }
}
