package listeners;

public interface PaymentCallback {
    void hideDialog();
    void showTransactionFailedDialog();
}
