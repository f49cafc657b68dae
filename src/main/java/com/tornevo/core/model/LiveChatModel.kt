package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class LiveChatModel(
    @SerializedName("postedAt")
    var postedAt: Long = 0L,

    @SerializedName("userComment")
    var userComment: String = "",

    @SerializedName("userId")
    var userId: String = "",

    @SerializedName("userName")
    var userName: String = ""
)
