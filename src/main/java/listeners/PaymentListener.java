package listeners;

public interface PaymentListener extends ActivityContext {
    void moveToTestTitleFragment(String isPaid);
    void paymentSuccessful();
    void showTransactionFailedDialog();
}
