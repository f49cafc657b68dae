package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class FeedItem(
    @SerializedName("title")
    @JvmField
    var title: String? = null,

    @SerializedName("description")
    @JvmField
    var description: String? = null,

    @SerializedName("imageUrl")
    @JvmField
    var imageUrl: String? = null,

    @SerializedName("timestamp")
    @JvmField
    var timestamp: String? = null
)
