/* Stand-in for the Fetch download library (no registry serves it), under the names the app uses. */
package A6;

import a4.FetchDownloader;
import android.os.Handler;
import b4.DownloadRequestQueue;
import e4.BookSelectionDialogBinding;
import e4.DownloadGroup;
import j4.DownloadStore;
import j4.FetchSettings;

/** A Fetch instance of one namespace: what Appx keeps in downloadComponents. */
public final class AppConfig {
    public final String namespace;
    public final FetchDownloader downloader;
    public final DownloadStore store;
    public final Handler handler;
    public final DownloadGroup group;
    public final FetchSettings settings;
    public final BookSelectionDialogBinding dispatcher;
    public final DownloadRequestQueue requestQueue;

    public AppConfig(String namespace, FetchDownloader downloader, DownloadStore store, Handler handler, DownloadGroup group, FetchSettings settings, BookSelectionDialogBinding dispatcher, DownloadRequestQueue requestQueue) {
        this.namespace = namespace;
        this.downloader = downloader;
        this.store = store;
        this.handler = handler;
        this.group = group;
        this.settings = settings;
        this.dispatcher = dispatcher;
        this.requestQueue = requestQueue;
    }

    /** Deletes the namespace's download records. */
    public void deleteAll() {
        store.clear();
    }

    /** Removes the namespace's download records. */
    public void removeAll() {
        store.clear();
    }
}
