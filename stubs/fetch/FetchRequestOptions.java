/* Stand-in for the Fetch download library (no registry serves it), under the names the app uses. */
package fetch;

/** How requests run: a tag and the execution mode. */
public final class FetchRequestOptions {
    public final Object tag;
    public final ExecutionMode executionMode;

    public FetchRequestOptions(Object tag, ExecutionMode executionMode) {
        this.tag = tag;
        this.executionMode = executionMode;
    }
}
