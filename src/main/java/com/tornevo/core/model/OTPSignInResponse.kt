package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class OTPSignInResponse(
    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("message")
    var message: String = ""
)
