/*
 * Wraps the restriction data under data, null when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class VideoRestrictionResponseModel(
    @SerializedName("data")
    var data: VideoRestrictionDataModel? = null
)
