/*
 * Gson model of a chat message with sender details, text, read status and an optional image, type
 * and url, typed as a ChatKit image message.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import com.stfalcon.chatkit.commons.models.MessageContentType

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor; text fields
 * start empty, while postedAt, user, image, type and url start null.
 */
data class AUUIChatModel(
    @SerializedName("userId")
    var userId: String = "",

    @SerializedName("userName")
    var userName: String = "",

    @SerializedName("userComment")
    var userComment: String = "",

    @SerializedName("userFlag")
    var userFlag: String = "",

    @SerializedName("postedAt")
    var postedAt: Long? = null,

    @SerializedName("user")
    var user: ChatUser? = null,

    @SerializedName("userEmail")
    var userEmail: String = "",

    @SerializedName("userPhone")
    var userPhone: String = "",

    @SerializedName("readStatus")
    var readStatus: String = "",

    @SerializedName("image")
    var image: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("url")
    var url: String? = null
) : MessageContentType.Image
