/*
 * Drives a purchase through the backend API and shared preferences. initiatePayment records the
 * pending transaction with savePurchase and, only on a successful response, calls
 * createRazorPayOrder. That method asks the server for an order, stores its id under
 * RAZORPAY_ORDER_ID and tells the PaymentListener to start payment. After payment,
 * savePurchaseStatus records the payment id and, on success, resets the selected plan, the upsell
 * items and the saved purchase model; both API entry points return silently when offline.
 */
package com.tornevo.core.viewmodel

import android.app.Application
import android.content.Context
import android.widget.Toast
import com.tornevo.core.R
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.OrderModel
import com.tornevo.core.model.PaymentResponse
import com.tornevo.core.model.PurchaseModel
import com.tornevo.core.model.RazorPayOrderModel
import com.tornevo.core.utils.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.AppConfig
import listeners.PaymentListener
import logging.AppLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainPaymentViewModel(application: Application) : CustomViewModel(application) {
    val appContext: Context = application.applicationContext

    /**
     * Records a completed payment. The price comes from casting orderModel.item to CourseModel, so
     * any other item type throws before a request is made, and the plan id defaults to -1 when
     * none is stored.
     */
    fun savePurchaseStatus(
        activity: CustomAppCompatActivity,
        paymentId: String,
        orderModel: OrderModel
    ) {
        if (!isOnline) return
        api.savePurchase(
            loginManager.userId.toInt(),
            orderModel.itemId.toString(),
            paymentId,
            orderModel.itemType,
            (orderModel.item as CourseModel).price,
            orderModel.isStudyMaterialSelected,
            orderModel.isBookSelected,
            sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
        ).enqueue(
            object : Callback<PaymentResponse?> {
                override fun onResponse(
                    call: Call<PaymentResponse?>,
                    response: Response<PaymentResponse?>
                ) {
                    // The plan id goes back to -1 and the upsell items to an empty JSON object,
                    // matching the defaults read elsewhere in this class; they are committed
                    // before the saved purchase model is cleared and the notification is created.
                    if (response.isSuccessful) {
                        this@MainPaymentViewModel.editor.putString(
                            "COURSE_SELECTED_PRICE_PLAN_ID",
                            "-1"
                        )
                        this@MainPaymentViewModel.editor.putString(
                            "COURSE_UPSELL_ITEMS",
                            "{}"
                        )
                        this@MainPaymentViewModel.editor.commit()
                        this@MainPaymentViewModel.resetPurchaseModel()
                        Toast.makeText(
                            appContext,
                            "Transaction Successful",
                            Toast.LENGTH_LONG
                        ).show()
                        activity.createPurchaseNotification(AppUtils.getPurchaseNotification())
                    } else {
                        // A non-success HTTP response is not retried; it is passed to insertLead
                        // with the item type and id.
                        activity.insertLead(
                            "Purchase Table not Updated",
                            orderModel.itemType,
                            orderModel.itemId,
                            true
                        )
                    }
                }

                override fun onFailure(
                    call: Call<PaymentResponse?>,
                    t: Throwable
                ) {
                    AppLogger.logFailure()
                    // retry until the purchase is recorded
                    this@MainPaymentViewModel.savePurchaseStatus(
                        activity,
                        paymentId,
                        orderModel
                    )
                }
            }
        )
    }

    /**
     * Uses the same savePurchase endpoint as savePurchaseStatus, but with the order's own
     * transactionId and price instead of a payment id and the course price; only a successful
     * response moves on to order creation.
     */
    fun initiatePayment(listener: PaymentListener, orderModel: OrderModel) {
        if (!isOnline) return
        api.savePurchase(
            loginManager.userId.toInt(),
            orderModel.itemId.toString(),
            orderModel.transactionId,
            orderModel.itemType,
            orderModel.price,
            orderModel.isStudyMaterialSelected,
            orderModel.isBookSelected,
            sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
        ).enqueue(
            object : Callback<PaymentResponse?> {
                override fun onResponse(
                    call: Call<PaymentResponse?>,
                    response: Response<PaymentResponse?>
                ) {
                    if (response.isSuccessful) {
                        createRazorPayOrder(listener, orderModel)
                    } else {
                        Toast.makeText(
                            appContext,
                            "Transaction Initiation Failed",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                override fun onFailure(
                    call: Call<PaymentResponse?>,
                    t: Throwable
                ) {
                    Toast.makeText(
                        appContext,
                        "Transaction Initiation Failed",
                        Toast.LENGTH_LONG
                    ).show()
                    AppLogger.logFailure()
                }
            }
        )
    }

    /**
     * Stores the model as JSON under LAST_PURCHASE_MODEL; resetPurchaseModel writes null there,
     * which SharedPreferences treats as removing the key.
     */
    fun savePurchaseModel(purchaseModel: PurchaseModel) {
        editor.putString("LAST_PURCHASE_MODEL", Gson().toJson(purchaseModel))
        editor.commit()
    }

    fun resetPurchaseModel() {
        editor.putString("LAST_PURCHASE_MODEL", null)
        editor.commit()
    }

    fun createRazorPayOrder(listener: PaymentListener, orderModel: OrderModel) {
        // Clearing the previous order id is only staged here; it is written when a later commit on
        // the same editor runs, such as the one on the success path.
        editor.putString("RAZORPAY_ORDER_ID", "")
        // Upsell items are a JSON map from a key to a list of ids; they are sent both as joined
        // keys and as the full JSON, or as two empty strings when missing or empty.
        val courseUpsellItems = Gson().fromJson<Map<String, List<String?>?>>(
            sharedPreferences.getString("COURSE_UPSELL_ITEMS", null),
            object : TypeToken<Map<String, List<String?>?>>() {}.type
        )
        // The stored installment model only decides whether an installment id is sent; a missing
        // preference gives null and an empty id.
        val courseModel = Gson().fromJson(
            sharedPreferences.getString("COURSE_INSTALLMENT_MODEL", null),
            CourseModel::class.java
        )
        configHelper
        // Optional values are sent as empty strings: no discount, no upsell items, no installment
        // model or no selected item each send "". The plan id falls back to -1, and test mode is
        // sent as "1" or "0".
        api.createRazorPayOrder(
            loginManager.userId,
            orderModel.itemId,
            orderModel.itemType,
            if (discount == null) "" else discount!!.couponCode,
            AppUtils.getDeviceId(),
            orderModel.isStudyMaterialSelected,
            orderModel.isBookSelected,
            if (AppUtils.isNullOrEmpty(courseUpsellItems)) "" else AppUtils.joinKeys(
                courseUpsellItems
            ),
            if (AppUtils.isNullOrEmpty(courseUpsellItems)) "" else Gson().toJson(
                courseUpsellItems
            ),
            if (courseModel == null) "" else AppUtils.getCurrentInstallmentId(),
            sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"),
            sharedPreferences.getString("CURRENCY", ""),
            if (AppUtils.hasSelectedItem()) AppUtils.getAppInfo().id else "",
            AppUtils.toBoolString(orderModel.isTestPassSelected),
            if (AppConfig.isTestModeEnabled()) "1" else "0"
        ).enqueue(
            object : Callback<RazorPayOrderModel?> {
                override fun onResponse(
                    call: Call<RazorPayOrderModel?>,
                    response: Response<RazorPayOrderModel?>
                ) {
                    // The body is assumed non-null on success; the order id is committed before
                    // startPayment so the payment step can read it. A non-success response does
                    // nothing, with no toast or callback.
                    if (response.isSuccessful) {
                        editor.putString("RAZORPAY_ORDER_ID", response.body()!!.orderId)
                        editor.commit()
                        Toast.makeText(
                            appContext,
                            appContext.resources.getString(R.string.opening_payment),
                            Toast.LENGTH_LONG
                        ).show()
                        listener.startPayment(orderModel)
                    }
                }

                // A network failure only shows the throwable's message; it is not retried, and the
                // listener is not told.
                override fun onFailure(
                    call: Call<RazorPayOrderModel?>,
                    t: Throwable
                ) {
                    Toast.makeText(
                        appContext,
                        t.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        )
    }
}
