/* Stand-in for the Fetch download library (no registry serves it), under the names the app uses. */
package fetch;

import android.os.Handler;

/** One caller's downloader together with its namespace's shared components. */
public final class CardBinding {
    public final FetchDownloader downloader;
    public final DownloadStore store;
    public final DownloadRequestQueue requestQueue;
    public final DownloadPriorityHandler priorityHandler;
    public final DownloadHandler downloadHandler;
    public final Handler handler;
    public final DownloadDatabase database;
    public final BookSelectionDialogBinding dialogBinding;
    public final DownloadGroup group;
    public final FetchExtras extras;

    public CardBinding(FetchDownloader downloader, DownloadStore store, DownloadRequestQueue requestQueue, DownloadPriorityHandler priorityHandler, DownloadHandler downloadHandler, Handler handler, DownloadDatabase database, BookSelectionDialogBinding dialogBinding) {
        this.downloader = downloader;
        this.store = store;
        this.requestQueue = requestQueue;
        this.priorityHandler = priorityHandler;
        this.downloadHandler = downloadHandler;
        this.handler = handler;
        this.database = database;
        this.dialogBinding = dialogBinding;
        this.group = new DownloadGroup(downloader.namespace);
        this.extras = new FetchExtras(downloader.namespace);
    }
}
