/* Stand-in for the Fetch download library (no registry serves it), under the names the app uses. */
package fetch;

/** Hands a namespace's download events to its listeners. */
public class DownloadNotifier {
    public final String namespace;

    public DownloadNotifier(String namespace) {
        this.namespace = namespace;
    }
}
