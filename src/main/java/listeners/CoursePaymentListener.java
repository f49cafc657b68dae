/*
 * Single callback, with no arguments, for showing a transaction-failed dialog.
 */
package listeners;

public interface CoursePaymentListener {
    void showTransactionFailedDialog();
}
