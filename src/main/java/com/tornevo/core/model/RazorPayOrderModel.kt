/*
 * Holds a RazorPay order id, which defaults to "" when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class RazorPayOrderModel(
    @SerializedName("orderId")
    var orderId: String = ""
)
