package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class AUUIChatModel(
    @SerializedName("type")
    var type: String = "",

    @SerializedName("url")
    var url: String = "",

    @SerializedName("userComment")
    var userComment: String = ""
)
