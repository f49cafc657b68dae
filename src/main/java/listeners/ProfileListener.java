package listeners;

public interface ProfileListener {
    void dismissPleaseWaitDialog();
    void showPleaseWaitDialog();
}
