/*
 * Declares redirect, which is called with whether the checked user exists.
 */
package listeners;

public interface UserExistsListener extends ActivityContext {
    void redirect(boolean exists);
}
