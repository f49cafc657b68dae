/*
 * Wraps the QR code "data" object, which is null when the key is absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CreateQRCodeResponseModel(
    @SerializedName("data")
    var data: QRCodeDataModel? = null
)
