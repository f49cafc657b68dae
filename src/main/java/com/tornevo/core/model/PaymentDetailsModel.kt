package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class PaymentDetailsModel(
    @SerializedName("kicker")
    var kicker: String = ""
)
