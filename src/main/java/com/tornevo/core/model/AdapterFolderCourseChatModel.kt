package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class AdapterFolderCourseChatModel(
    @SerializedName("image")
    var image: String = "",

    @SerializedName("nodeKey")
    var nodeKey: String = "",

    @SerializedName("streamStatus")
    var streamStatus: String = "",

    @SerializedName("type")
    var type: String = "",

    @SerializedName("url")
    var url: String = "",

    @SerializedName("userComment")
    var userComment: String = ""
)
