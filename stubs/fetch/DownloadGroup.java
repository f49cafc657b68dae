/* Stand-in for the Fetch download library (no registry serves it), under the names the app uses. */
package fetch;

/** The downloads of a namespace taken as one group. */
public final class DownloadGroup {
    public final String namespace;

    public DownloadGroup(String namespace) {
        this.namespace = namespace;
    }
}
