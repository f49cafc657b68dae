/*
 * Adds four payment callbacks: two take a CustomOrderModel, and one of those also takes an
 * Activity; the other two take nothing.
 */
package listeners;

import android.app.Activity;
import com.tornevo.core.model.CustomOrderModel;

public interface CheckoutListener extends ActivityContext {
    void paymentSuccessful();
    void qrCodeCreated();
    void razorPayCheckout(Activity activity, CustomOrderModel customOrderModel);
    void startPayment(CustomOrderModel customOrderModel);
}
