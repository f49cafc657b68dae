/*
 * Sign-up reply in which error is a nullable Int that stays null when the JSON has no error key.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class SignUpResponse(
    @SerializedName("data")
    var data: SignUpModel? = null,

    @SerializedName("error")
    var error: Int? = null,

    @SerializedName("message")
    var message: String = ""
)
