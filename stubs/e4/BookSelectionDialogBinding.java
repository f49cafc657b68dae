/* Stand-in for the Fetch download library (no registry serves it), under the names the app uses. */
package e4;

import A6.DownloadHandler;
import android.os.Handler;
import h4.DownloadPriorityHandler;

/** Posts a namespace's download events on the main thread. */
public final class BookSelectionDialogBinding {
    public final String namespace;
    public final DownloadHandler downloadHandler;
    public final DownloadPriorityHandler priorityHandler;
    public final Handler mainHandler;

    public BookSelectionDialogBinding(String namespace, DownloadHandler downloadHandler, DownloadPriorityHandler priorityHandler, Handler mainHandler) {
        this.namespace = namespace;
        this.downloadHandler = downloadHandler;
        this.priorityHandler = priorityHandler;
        this.mainHandler = mainHandler;
    }
}
