/*
 * Declares test-session calls; setTimer takes text, while getRemainingTime returns an int.
 */
package listeners;

public interface TestSessionListener {
    void errorGeneratingReport();
    int getRemainingTime();
    void onSuccess();
    void restartQuestionTimer();
    void setLayoutForNoConnection();
    void setTimer(String secondsRemaining);
}
