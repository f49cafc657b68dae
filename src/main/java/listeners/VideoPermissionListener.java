/*
 * Declares callbacks that report the user's block status and whether chat is on.
 */
package listeners;

public interface VideoPermissionListener {
    void checkUserBlockStatus(boolean isBlocked);
    void setChatSwitcher(boolean isChatOn);
}
