package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/** A notification shown in the notification list and opened from it. */
data class NotificationModel(
    @SerializedName("id")
    @JvmField
    var id: String? = null,

    @SerializedName("type")
    @JvmField
    var type: String? = null,

    @SerializedName("title")
    @JvmField
    var title: String? = null,

    @SerializedName("url")
    @JvmField
    var url: String? = null,

    @SerializedName("tile")
    @JvmField
    var tile: String? = null,

    @SerializedName("courseId")
    @JvmField
    var courseId: String? = null,

    @SerializedName("isFolderWise")
    @JvmField
    var isFolderWise: String? = null,

    @SerializedName("roomId")
    @JvmField
    var roomId: String? = null,

    @SerializedName("messageType")
    @JvmField
    var messageType: String? = null
)
