package listener;

public interface InstantDoubtsListener {
    void dismissPleaseWaitDialog();
    void showPleaseWaitDialog();
    void uploadStatus(boolean arg0, String arg1, String arg2);
}
