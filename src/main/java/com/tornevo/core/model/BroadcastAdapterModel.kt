/*
 * One broadcast entry whose type, url, comment and sender fields are all text. It is declared as
 * ChatKit's MessageContentType.Image, so ChatKit code can take it as image content.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import com.stfalcon.chatkit.commons.models.MessageContentType

data class BroadcastAdapterModel(
    @SerializedName("type")
    var type: String = "",

    @SerializedName("url")
    var url: String = "",

    @SerializedName("userComment")
    var userComment: String = "",

    @SerializedName("userId")
    var userId: String = "",

    @SerializedName("userName")
    var userName: String = ""
) : MessageContentType.Image
