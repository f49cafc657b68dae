package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class AdminUserChatModel(
    @SerializedName("image")
    var image: String = "",

    @SerializedName("postedAt")
    var postedAt: Long? = null,

    @SerializedName("readStatus")
    var readStatus: String = "",

    @SerializedName("type")
    var type: String = "",

    @SerializedName("url")
    var url: String = "",

    @SerializedName("userComment")
    var userComment: String = "",

    @SerializedName("userEmail")
    var userEmail: String = "",

    @SerializedName("userFlag")
    var userFlag: String = "",

    @SerializedName("userId")
    var userId: String = "",

    @SerializedName("userName")
    var userName: String = "",

    @SerializedName("userPhone")
    var userPhone: String = ""
)
