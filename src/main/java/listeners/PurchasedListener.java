package listeners;

public interface PurchasedListener {
    void dismissPleaseWaitDialog();
    void showPleaseWaitDialog();
}
