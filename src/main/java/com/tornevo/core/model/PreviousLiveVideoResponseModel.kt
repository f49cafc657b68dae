/*
 * Wraps the "data" array of LiveVideoModel items, which is empty when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class PreviousLiveVideoResponseModel(
    @SerializedName("data")
    var data: List<LiveVideoModel> = ArrayList()
)
