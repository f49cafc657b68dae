/* Stand-in for the Fetch download library (no registry serves it), under the names the app uses. */
package fetch;

import android.os.Handler;

/** Posts a namespace's download events on the main thread. */
public final class DownloadEventDispatcher {
    public final String namespace;
    public final DownloadHandler downloadHandler;
    public final DownloadPriorityHandler priorityHandler;
    public final Handler mainHandler;

    public DownloadEventDispatcher(String namespace, DownloadHandler downloadHandler, DownloadPriorityHandler priorityHandler, Handler mainHandler) {
        this.namespace = namespace;
        this.downloadHandler = downloadHandler;
        this.priorityHandler = priorityHandler;
        this.mainHandler = mainHandler;
    }
}
