/*
 * Holds a recorded comment with its author, text, posting time and untyped replies.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class RecordedCommentModel(
    @SerializedName("userId")
    var userId: String = "",

    @SerializedName("userName")
    var userName: String = "",

    @SerializedName("userComment")
    var userComment: String = "",

    @SerializedName("postedAt")
    var postedAt: Any? = null,

    @SerializedName("replies")
    var replies: List<Any> = ArrayList()
) {
    /**
     * postedAt is Any?, so Gson fills it with a Double when the JSON holds a number, while this
     * setter stores a boxed Long. This overloads the generated setPostedAt(Any?) accessor.
     */
    fun setPostedAt(postedAt: Long) {
        this.postedAt = postedAt
    }
}
