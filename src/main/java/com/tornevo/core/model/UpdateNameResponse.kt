/*
 * Server reply with an integer status and a message, each defaulting when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class UpdateNameResponse(
    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("message")
    var message: String = ""
)
