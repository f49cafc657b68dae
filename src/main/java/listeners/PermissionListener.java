/*
 * Adds one callback that reports a permission boolean together with a message.
 */
package listeners;

public interface PermissionListener extends ActivityContext {
    void setPermission(boolean permission, String message);
}
