/*
 * Adds one callback with no arguments that signals a successful post.
 */
package listeners;

public interface OfflineFormListener extends ActivityContext {
    void postedSuccessfully();
}
