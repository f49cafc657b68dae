package listeners;

public interface TestPassListener {
    void dismissPleaseWaitDialog();
    void showPleaseWaitDialog();
}
