/*
 * The total result count as an Int, zero when the key is absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class YoutubeChannelVideoPageInfoModel(
    @SerializedName("totalResults")
    var totalResults: Int = 0
)
