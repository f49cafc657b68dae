/* Stand-in for the Fetch download library (no registry serves it), under the names the app uses. */
package fetch;

/** Runs a namespace's downloads in priority order. */
public final class DownloadHandler {
    public final String namespace;
    public final DownloadPriorityHandler priorityHandler;

    public DownloadHandler(String namespace, DownloadPriorityHandler priorityHandler) {
        this.namespace = namespace;
        this.priorityHandler = priorityHandler;
    }
}
