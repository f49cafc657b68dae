/* Stand-in for the Fetch download library (no registry serves it), under the names the app uses. */
package fetch;

/** Extra values that a namespace's components share. */
public final class FetchExtras {
    public final String namespace;

    public FetchExtras(String namespace) {
        this.namespace = namespace;
    }
}
