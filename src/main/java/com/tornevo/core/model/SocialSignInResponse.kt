/*
 * Social sign-in reply. Unlike SignInResponse, its data is a SignUpModel, which is null when
 * absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class SocialSignInResponse(
    @SerializedName("data")
    var data: SignUpModel? = null,

    @SerializedName("message")
    var message: String = "",

    @SerializedName("status")
    var status: Int = 0
)
