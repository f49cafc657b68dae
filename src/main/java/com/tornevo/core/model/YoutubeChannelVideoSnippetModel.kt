/*
 * A video's title and its thumbnail holder; the holder is null when the JSON lacks it.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class YoutubeChannelVideoSnippetModel(
    @SerializedName("title")
    var title: String = "",

    @SerializedName("youtubeChannelVideoThumbnailModel")
    var youtubeChannelVideoThumbnailModel: YoutubeChannelVideoThumbnailModel? = null
)
