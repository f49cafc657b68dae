package listeners;

public interface ActivityCallback {
    void dismissPleaseWaitDialog();
    void showPleaseWaitDialog();
}
