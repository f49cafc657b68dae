/*
 * Starts a payment from a CustomOrderModel and receives billing messages and a status made of a
 * boolean and a message.
 */
package listeners;

import com.tornevo.core.model.CustomOrderModel;

public interface PaymentFlowListener {
    void startPayment(CustomOrderModel orderModel);
    void playBillingMessage(String message);
    void playBillingPaymentStatus(boolean status, String message);
}
