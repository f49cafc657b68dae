package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class PaymentDetailsModel(
    @SerializedName("kicker")
    var kicker: String? = null,

    @SerializedName("priceWithoutGst")
    var priceWithoutGst: String? = null,

    @SerializedName("uhsPrice")
    var uhsPrice: String? = null,

    @SerializedName("thumbnail")
    var thumbnail: String? = null,

    @SerializedName("paymentType")
    var paymentType: Int = 0
)
