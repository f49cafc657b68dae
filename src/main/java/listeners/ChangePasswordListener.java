/*
 * Adds a success callback that carries a message and an error callback that takes no arguments.
 */
package listeners;

public interface ChangePasswordListener extends ActivityContext {
    void changedSuccessfully(String message);
    void error();
}
