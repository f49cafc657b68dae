/* Stand-in for the Fetch download library (no registry serves it), under the names the app uses. */
package fetch;

/** Logging settings of a Fetch namespace. */
public class FetchSettings {
    public boolean enabled;
    public String tag;

    public FetchSettings(boolean enabled, String tag) {
        this.enabled = enabled;
        this.tag = tag;
    }
}
