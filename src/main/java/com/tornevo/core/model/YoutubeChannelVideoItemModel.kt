/*
 * One channel video: its id object and its snippet, each nullable and read from the keys shown.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class YoutubeChannelVideoItemModel(
    @SerializedName("id")
    var id: YoutubeChannelVideoIdModel? = null,

    @SerializedName("youtubeChannelVideoSnippetModel")
    var youtubeChannelVideoSnippetModel: YoutubeChannelVideoSnippetModel? = null
)
