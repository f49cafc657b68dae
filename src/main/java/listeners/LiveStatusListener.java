/*
 * Reports block status and browser UI as booleans, and live status as a String.
 */
package listeners;

public interface LiveStatusListener {
    void checkUserBlockStatus(boolean isBlocked);
    void isLive(String isLive);
    void setBrowserLiveUI(boolean isBrowserUI);
}
