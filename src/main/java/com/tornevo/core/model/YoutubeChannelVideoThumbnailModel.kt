/*
 * The medium thumbnail reuses Thumbnail, so its image comes through the url key.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class YoutubeChannelVideoThumbnailModel(
    @SerializedName("youtubeChannelVideoThumbnailMedium")
    var youtubeChannelVideoThumbnailMedium: Thumbnail? = null
)
