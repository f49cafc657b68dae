/*
 * Declares one abstract method, which takes a String paid flag; the three payment callbacks
 * default to no-ops.
 */
package listeners;

public interface PaymentListener extends ActivityContext {
    void moveToTestTitleFragment(String isPaid);
    default void paymentSuccessful() {}
    default void showTransactionFailedDialog() {}
    default void startPayment(com.tornevo.core.model.OrderModel orderModel) {}
}
