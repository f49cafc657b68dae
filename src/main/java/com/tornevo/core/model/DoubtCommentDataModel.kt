/*
 * One comment on a doubt: the text, optional audio and image references, a datetime string, and
 * the commenter's id and name, all empty strings by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class DoubtCommentDataModel(
    @SerializedName("audio")
    var audio: String = "",

    @SerializedName("comment")
    var comment: String = "",

    @SerializedName("datetime")
    var datetime: String = "",

    @SerializedName("image")
    var image: String = "",

    @SerializedName("userId")
    var userId: String = "",

    @SerializedName("userName")
    var userName: String = ""
)
