/*
 * Adds a redirect call and a failure-message callback that takes a String.
 */
package listeners;

public interface QrListener extends ActivityContext {
    void redirectToMyCourses();
    void showFailedMessage(String arg0);
}
