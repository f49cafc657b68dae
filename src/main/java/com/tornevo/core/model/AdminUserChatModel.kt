/*
 * Gson model of a chat message with sender details, text and media fields, plus a loosely typed
 * postedAt that the secondary constructor fills.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class AdminUserChatModel(
    @SerializedName("userId")
    var userId: String = "",

    @SerializedName("userName")
    var userName: String = "",

    @SerializedName("userComment")
    var userComment: String = "",

    @SerializedName("userFlag")
    var userFlag: String = "",

    @SerializedName("time")
    var time: String = "",

    @SerializedName("userEmail")
    var userEmail: String = "",

    @SerializedName("userPhone")
    var userPhone: String = "",

    @SerializedName("readStatus")
    var readStatus: String = "",

    @SerializedName("image")
    var image: String? = null,

    @SerializedName("type")
    var type: String = "",

    @SerializedName("url")
    var url: String = ""
) {
    // ServerValue.TIMESTAMP when sent; a number once read back. Gson reads a stored number as a
    // Double, so it is handed out as a Long.
    @SerializedName("postedAt")
    var postedAt: Any? = null
        get() = (field as? Double)?.toLong() ?: field

    /**
     * Takes postedAt sixth, between time and userEmail, passes the rest to the primary constructor
     * and then sets it. Because postedAt is declared in the class body, the data class's equals,
     * hashCode, copy and toString ignore it, so two messages differing only in postedAt compare
     * equal.
     */
    constructor(userId: String, userName: String, userComment: String, userFlag: String, time: String, postedAt: Any?, userEmail: String, userPhone: String, readStatus: String, image: String?, type: String, url: String) :
        this(userId, userName, userComment, userFlag, time, userEmail, userPhone, readStatus, image, type, url) {
        // A Double set here is read back truncated, e.g. 12.9 comes out as 12.
        this.postedAt = postedAt
    }
}
