/* Stand-in for the Fetch download library (no registry serves it), under the names the app uses. */
package fetch;

import android.os.Handler;

/** One caller's downloader together with its namespace's shared components. */
public final class FetchComponents {
    public final FetchDownloader downloader;
    public final DownloadStore store;
    public final DownloadRequestQueue requestQueue;
    public final DownloadPriorityHandler priorityHandler;
    public final DownloadHandler downloadHandler;
    public final Handler handler;
    public final DownloadDatabase database;
    public final DownloadEventDispatcher dispatcher;
    public final DownloadGroup group;
    public final FetchExtras extras;

    public FetchComponents(FetchDownloader downloader, DownloadStore store, DownloadRequestQueue requestQueue, DownloadPriorityHandler priorityHandler, DownloadHandler downloadHandler, Handler handler, DownloadDatabase database, DownloadEventDispatcher dispatcher) {
        this.downloader = downloader;
        this.store = store;
        this.requestQueue = requestQueue;
        this.priorityHandler = priorityHandler;
        this.downloadHandler = downloadHandler;
        this.handler = handler;
        this.database = database;
        this.dispatcher = dispatcher;
        this.group = new DownloadGroup(downloader.namespace);
        this.extras = new FetchExtras(downloader.namespace);
    }
}
