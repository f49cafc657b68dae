/*
 * Response wrapper holding these topic rows, empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class AllTopicYoutubeResponse(
    @SerializedName("data")
    var data: List<AllTopicYoutubeClassModel> = ArrayList()
)
