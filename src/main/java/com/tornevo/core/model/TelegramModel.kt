/*
 * One Telegram group entry from JSON, with its group name, image and link.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TelegramModel(
    @SerializedName("group_name")
    var group_name: String = "",

    @SerializedName("image")
    var image: String = "",

    @SerializedName("link")
    var link: String = ""
)
