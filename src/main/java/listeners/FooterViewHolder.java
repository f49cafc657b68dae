package listeners;

public interface FooterViewHolder {
    void dismissPleaseWaitDialog();
    void getRemainingTime();
    void goBack();
    void moveToNextSection();
    void moveToPreviousSection();
    void restartQuestionTimer();
    void setCenterSectionSubmitVisibility(boolean arg0);
    void setCenterTestSubmitVisibility(boolean arg0);
    void showPleaseWaitDialog();
}
