/*
 * A data list of LiveVideoModel plus a message, both empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class LiveUpcomingRecordedResponse(
    @SerializedName("data")
    var data: List<LiveVideoModel> = ArrayList(),

    @SerializedName("message")
    var message: String = ""
)
