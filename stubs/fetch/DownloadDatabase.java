/* Stand-in for the Fetch download library (no registry serves it), under the names the app uses. */
package fetch;

/** A namespace's download database. */
public final class DownloadDatabase {
    public final String namespace;

    public DownloadDatabase(String namespace) {
        this.namespace = namespace;
    }
}
