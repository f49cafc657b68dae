/*
 * Single callback that passes one boolean flag to setBrowserLiveUI.
 */
package listeners;

public interface BrowserLiveScreenShareListener {
    void setBrowserLiveUI(boolean isBrowserLive);
}
