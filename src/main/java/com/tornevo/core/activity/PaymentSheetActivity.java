package com.tornevo.core.activity;

import android.widget.Toast;

import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StudyModel;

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

    /** The payment sheet of a paid study item or e-book, as the course screens show theirs. */
    public void showBottomPaymentDialog(String id, String title, StudyModel model) {
        DialogPaymentModel payment = new DialogPaymentModel(id, PurchaseType.StudyMaterial, title, model.getImage(), model.getPrice(), null, model.getMrp(), null, 0, 0, "", null,
                "", null, false, null, null, sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0, "0", "0", "", "");
        showPaymentSheet(payment);
    }
}
