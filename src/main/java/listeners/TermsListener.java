/*
 * Adds success, no-connection and translate-visibility calls, and a timer that is set as a String.
 */
package listeners;

public interface TermsListener extends ActivityContext {
    void onSuccess();
    void setLayoutForNoConnection();
    void setTimer(String secondsRemaining);
    void setTranslateVisibility(boolean arg0);
}
