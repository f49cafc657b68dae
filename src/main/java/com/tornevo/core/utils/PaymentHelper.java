/*
 * Receives Razorpay's payment outcome and reports it to the backend through ApiClient. A success
 * sends the payment id with the stored user, item and transaction reference to verifyPayment; an
 * error shows a toast, builds a non-cancelable failure dialog and sends a failed-transaction
 * report. The public fields must be set before the payment starts, since both paths read them.
 */
package com.tornevo.core.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.razorpay.PaymentResultListener;

import analytics.Analytics;
import fetch.FetchClient;
import handlers.CardBinding;
import listeners.PaymentCallback;
import network.ApiClient;
import tasks.HideControlsTask;

public class PaymentHelper implements PaymentResultListener, PaymentCallback {
    public int paymentItemId;
    public int paymentUserId;
    public int paymentCategory;
    public String paymentDescription;
    public LoginPrefs userSession;
    public Context context;
    public String transactionReference;
    public TransactionFailedDialog failureDialog;

    @Override
    public final void showDialog() {
    }

    @Override
    public final void hideDialog() {
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        FetchClient app = Appx.downloadComponents;
        // The session's user id is parsed with Integer.parseInt, so a non-numeric id throws
        // NumberFormatException before any request is made.
        ApiClient.getClient().getApi().verifyPayment(Integer.parseInt(userSession.getUserId()), String.valueOf(paymentItemId), paymentId, paymentUserId, transactionReference, "0", "0", "-1")
                .enqueue(new Analytics(this, 26));
    }

    @Override
    public void onPaymentError(int code, String description) {
        Toast.makeText(context, "Transaction Failed", Toast.LENGTH_LONG).show();
        reportPaymentFailure("Payment Gateway Error");
    }

    public final void reportPaymentFailure(String action) {
        showTransactionFailedDialog();
        FetchClient app = Appx.downloadComponents;
        ApiClient.getClient().getApi().reportFailedTransaction(userSession.getUserId(), paymentItemId, paymentUserId, action)
                .enqueue(new CardBinding(this, 24));
    }

    @Override
    public final void showTransactionFailedDialog() {
        failureDialog = new TransactionFailedDialog(context, null);
        failureDialog.setCancelable(false);
        failureDialog.setCanceledOnTouchOutside(false);
        // Handler() binds to the calling thread's looper, so this must run on a thread that has
        // one; the HideControlsTask runs 200 ms later.
        new Handler().postDelayed(new HideControlsTask(this, 8), 200L);
    }
}
