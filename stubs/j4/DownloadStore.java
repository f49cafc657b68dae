/* Stand-in for the Fetch download library (no registry serves it), under the names the app uses. */
package j4;

/** A namespace's download records, shared by everyone who retains it. */
public class DownloadStore {
    public final String namespace;
    public int retainCount;

    public DownloadStore(String namespace) {
        this.namespace = namespace;
    }

    public synchronized void retain() {
        retainCount++;
    }
}
