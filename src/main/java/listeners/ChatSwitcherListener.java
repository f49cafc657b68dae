/*
 * Single callback that passes one boolean to enable or disable a chat switcher.
 */
package listeners;

public interface ChatSwitcherListener {
    void setChatSwitcher(boolean isEnabled);
}
