/*
 * Generic reply holding a numeric status and a message, which are zero and empty when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class StatusResponseModel(
    @SerializedName("message")
    var message: String = "",

    @SerializedName("status")
    var status: Int = 0
)
