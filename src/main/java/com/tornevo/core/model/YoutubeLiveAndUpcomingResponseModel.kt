/*
 * FreeClassModel entries under data; an absent key gives an empty list.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class YoutubeLiveAndUpcomingResponseModel(
    @SerializedName("data")
    var data: List<FreeClassModel> = ArrayList()
)
