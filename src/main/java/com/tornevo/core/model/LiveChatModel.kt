/*
 * One live chat message. postedAt is typed Any?, so it accepts whatever value is supplied, and
 * readers must check its runtime type before using it.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class LiveChatModel(
    @SerializedName("userId")
    var userId: String = "",

    @SerializedName("userName")
    var userName: String = "",

    @SerializedName("userComment")
    var userComment: String = "",

    @SerializedName("postedAt")
    var postedAt: Any? = null,

    @SerializedName("userImage")
    var userImage: String = ""
)
