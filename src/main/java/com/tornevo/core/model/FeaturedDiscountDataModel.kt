/*
 * A coupon code with its expiry date, flat price and percent off. All four are strings, so dates
 * and amounts need parsing before use.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class FeaturedDiscountDataModel(
    @SerializedName("couponCode")
    var couponCode: String = "",

    @SerializedName("expiryDate")
    var expiryDate: String = "",

    @SerializedName("flatPrice")
    var flatPrice: String = "",

    @SerializedName("percentOff")
    var percentOff: String = ""
)
