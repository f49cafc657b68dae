/*
 * A pinned comment in a live session: the comment text, the user's id and name, a postedAt string
 * and a pinstatus string.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class LiveAdminPinnedModel(
    @SerializedName("pinstatus")
    var pinstatus: String = "",

    @SerializedName("postedAt")
    var postedAt: String = "",

    @SerializedName("userComment")
    var userComment: String = "",

    @SerializedName("userId")
    var userId: String = "",

    @SerializedName("userName")
    var userName: String = ""
)
