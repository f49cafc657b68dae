/*
 * An order creation result whose amount, cart_id and order_id are all text, each empty when
 * missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CreateOrderForCartResponseModel(
    @SerializedName("amount")
    var amount: String = "",

    @SerializedName("cart_id")
    var cart_id: String = "",

    @SerializedName("order_id")
    var order_id: String = ""
)
