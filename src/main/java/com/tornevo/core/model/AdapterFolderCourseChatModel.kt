/*
 * Gson model of a folder course chat entry, typed as a ChatKit image message; besides text and an
 * image it carries stream, poll, live and question fields.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import com.stfalcon.chatkit.commons.models.MessageContentType

/**
 * postedAt and liveOn default to 0 and are never null; question, title, userName and userId are
 * the only nullable fields.
 */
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
    var userComment: String = "",

    @SerializedName("postedAt")
    var postedAt: Long = 0L,

    @SerializedName("pollStatus")
    var pollStatus: String = "",

    @SerializedName("question")
    var question: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("liveOn")
    var liveOn: Long = 0L,

    @SerializedName("userName")
    var userName: String? = null,

    @SerializedName("userId")
    var userId: String? = null
) : MessageContentType.Image
