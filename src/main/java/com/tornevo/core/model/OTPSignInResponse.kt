package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class OTPSignInResponse(
    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("message")
    var message: String = "",

    // the sign-in that the server sends with a verified OTP of an existing number
    @SerializedName("data")
    var data: SignInModel? = null
)
