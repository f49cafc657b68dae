/*
 * Envelope whose data list of Telegram groups defaults to empty when missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TelegramResponse(
    @SerializedName("data")
    var data: List<TelegramModel> = ArrayList()
)
