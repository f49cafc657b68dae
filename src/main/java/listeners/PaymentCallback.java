/*
 * Declares three calls with no arguments that show or hide a dialog or report a failed
 * transaction.
 */
package listeners;

public interface PaymentCallback {
    void showDialog();
    void hideDialog();
    void showTransactionFailedDialog();
}
