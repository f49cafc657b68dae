/*
 * Wraps a Boolean status under "data", which is false when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class QRCodePaymentStatusResponseModel(
    @SerializedName("data")
    var data: Boolean = false
)
