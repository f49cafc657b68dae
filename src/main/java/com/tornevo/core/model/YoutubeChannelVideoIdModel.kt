/*
 * Holds a video id read from videoId, empty when missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class YoutubeChannelVideoIdModel(
    @SerializedName("videoId")
    var videoId: String = ""
)
