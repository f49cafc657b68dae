/* Stand-in for the Fetch download library (no registry serves it), under the names the app uses. */
package fetch;

import android.os.Handler;

/** A namespace's shared components, kept in DownloadRegistry. */
public final class DownloadCacheEntry {
    public final DownloadStore store;
    public final DownloadRequestQueue requestQueue;
    public final DownloadPriorityHandler priorityHandler;
    public final DownloadHandler downloadHandler;
    public final Handler handler;
    public final DownloadDatabase database;
    public final DownloadEventDispatcher dispatcher;
    public final FetchExtras extras;

    public DownloadCacheEntry(DownloadStore store, DownloadRequestQueue requestQueue, DownloadPriorityHandler priorityHandler, DownloadHandler downloadHandler, Handler handler, DownloadDatabase database, DownloadEventDispatcher dispatcher, FetchExtras extras) {
        this.store = store;
        this.requestQueue = requestQueue;
        this.priorityHandler = priorityHandler;
        this.downloadHandler = downloadHandler;
        this.handler = handler;
        this.database = database;
        this.dispatcher = dispatcher;
        this.extras = extras;
    }
}
