/*
 * One page of channel videos: the nextPageToken string, the items on the page and the page info.
 * The token is empty when the key is absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class YoutubeDataApiModel(
    @SerializedName("nextPageToken")
    var nextPageToken: String = "",

    @SerializedName("youtubeChannelVideoItemModels")
    var youtubeChannelVideoItemModels: List<YoutubeChannelVideoItemModel> = ArrayList(),

    @SerializedName("youtubeChannelVideoPageInfoModel")
    var youtubeChannelVideoPageInfoModel: YoutubeChannelVideoPageInfoModel? = null
)
