/*
 * Adds to ActivityContext one callback that passes a message String.
 */
package listeners;

public interface RequestFormListener extends ActivityContext {
    void showMessage(String message);
}
