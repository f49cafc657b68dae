/*
 * A chat participant's id, name and avatar, each empty when absent from the JSON.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class ChatUser(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("avatar")
    var avatar: String = ""
)
