package com.tornevo.core.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.model.CustomOrderModel;

/** The payment form of the order its caller stored as the current order: the item and its price, and Pay to the payment; Back closes it. */
public class PaymentFormActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_form);
        CustomOrderModel order = customPaymentViewModel.getCurrentOrderModel();
        if (order != null) ((TextView) findViewById(R.id.paymentFormItem)).setText(order.getItemName() + "\n₹ " + order.getPrice());
        findViewById(R.id.paymentFormBack).setOnClickListener(view -> finish());
        findViewById(R.id.paymentFormPay).setOnClickListener(view -> startPayment(customPaymentViewModel.getCurrentOrderModel()));
    }

    public static void handleDialogDismiss(PaymentFormActivity activity, DialogInterface dialogInterface) {
    }
}
