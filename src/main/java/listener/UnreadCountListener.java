/*
 * Declares onUnreadCount, which receives a count as an int.
 */
package listener;

public interface UnreadCountListener {
    void onUnreadCount(int count);
}
