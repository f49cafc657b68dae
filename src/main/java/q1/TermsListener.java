package q1;

public interface TermsListener {
    void onSuccess();
    void setLayoutForNoConnection();
    void setTimer(String secondsRemaining);
    void setTranslateVisibility(boolean arg0);
}
