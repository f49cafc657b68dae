/*
 * Carries payment display details and an Int payment type code.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * priceWithoutGst and thumbnail stay null when their keys are absent. paymentType defaults to 0.
 */
data class PaymentDetailsModel(
    @SerializedName("kicker")
    var kicker: String = "",

    @SerializedName("priceWithoutGst")
    var priceWithoutGst: String? = null,

    @SerializedName("uhsPrice")
    var uhsPrice: String = "",

    @SerializedName("thumbnail")
    var thumbnail: String? = null,

    @SerializedName("paymentType")
    var paymentType: Int = 0
)
