/*
 * Holds an id and the qr_code string, both defaulting to "".
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class QRCodeDataModel(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("qr_code")
    var qr_code: String = ""
)
