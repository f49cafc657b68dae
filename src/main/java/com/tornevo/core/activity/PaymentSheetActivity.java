package com.tornevo.core.activity;

import android.widget.Toast;

import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;

import databinding.PaymentDialogBinding;
import helper.PaymentFlowHelper;
import helper.PlayBillingHelper;
import listeners.CouponListener;
import listeners.PaymentFlowListener;

/** A screen that sells an item through the payment sheet, as the course screens show theirs: the sheet, its coupon message, its progress and Play Billing's messages. */
public abstract class PaymentSheetActivity extends CustomAppCompatActivity implements PaymentFlowListener, CouponListener {
    protected PaymentDialogBinding paymentsBinding;

    protected void showPaymentSheet(DialogPaymentModel model) {
        paymentsBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        new PaymentFlowHelper(this, new PlayBillingHelper(this, this)).showPaymentDialog(paymentsBinding, model, customPaymentViewModel, this, this, null);
    }

    @Override
    public void showCouponMessage(DiscountModel discountModel) {
        dismissPleaseWaitDialog();
        setDiscountView(paymentsBinding, discountModel, null);
    }

    @Override
    public void showDialog() {
        showPleaseWaitDialog();
    }

    @Override
    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }

    @Override
    public void playBillingMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void playBillingPaymentStatus(boolean status, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
