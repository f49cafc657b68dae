package listeners;

import com.tornevo.core.model.CustomOrderModel;

public interface PaymentFlowListener {
    void startPayment(CustomOrderModel orderModel);
}
