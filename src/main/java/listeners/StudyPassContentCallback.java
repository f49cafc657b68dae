package listeners;

public interface StudyPassContentCallback {
    void dismissPleaseWaitDialog();
    void showPleaseWaitDialog();
}
