/*
 * One short-video entry from JSON, pairing an image URL with a video URL.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class ShortsDataModel(
    @SerializedName("imageUrl")
    var imageUrl: String = "",

    @SerializedName("videoUrl")
    var videoUrl: String = ""
)
