/*
 * Has the same shape as LiveUpcomingRecordedResponse: a LiveVideoModel list plus a message.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class LiveUpcomingResponse(
    @SerializedName("data")
    var data: List<LiveVideoModel> = ArrayList(),

    @SerializedName("message")
    var message: String = ""
)
