/*
 * A response with a string data payload and a message, both empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CustomResponse(
    @SerializedName("data")
    var data: String = "",

    @SerializedName("message")
    var message: String = ""
)
