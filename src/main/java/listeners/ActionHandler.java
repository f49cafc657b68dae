package listeners;

public interface ActionHandler {
    void dismissPleaseWaitDialog();
    void kill();
    void loadingData(boolean arg0);
    void pinCodeStatus(boolean arg0, String arg1);
    void showPleaseWaitDialog();
}
