package listeners;

public interface PaymentListener {
    void dismissPleaseWaitDialog();
    void moveToTestTitleFragment(String isPaid);
    void paymentSuccessful();
    void showPleaseWaitDialog();
    void showTransactionFailedDialog();
}
