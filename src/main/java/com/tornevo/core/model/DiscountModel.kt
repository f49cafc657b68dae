/*
 * A coupon result with its code and message, plus percent off, flat price and maximum discount.
 * All of these are strings, so callers must parse the numbers themselves.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class DiscountModel(
    @SerializedName("couponCode")
    var couponCode: String = "",

    @SerializedName("couponMessage")
    var couponMessage: String = "",

    @SerializedName("percentOff")
    var percentOff: String = "",

    @SerializedName("flatPrice")
    var flatPrice: String = "",

    @SerializedName("maxDiscount")
    var maxDiscount: String = ""
)
