package listeners;

public interface CheckoutListener {
    void dismissPleaseWaitDialog();
    void paymentSuccessful();
    void qrCodeCreated();
    void showPleaseWaitDialog();
}
