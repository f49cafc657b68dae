package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/** A received notification as the app keeps it ("NOTIFICATION_LIST"): shown in the notification list and opened from it. */
data class NotificationEntity(
    @SerializedName("id")
    @JvmField
    var id: Int = 0,

    @SerializedName("title")
    @JvmField
    var title: String? = null,

    @SerializedName("body")
    @JvmField
    var body: String? = null,

    @SerializedName("itemType")
    @JvmField
    var itemType: String? = null,

    @SerializedName("itemId")
    @JvmField
    var itemId: String? = null,

    @SerializedName("url")
    @JvmField
    var url: String? = null,

    @SerializedName("image")
    @JvmField
    var image: String? = null,

    @SerializedName("tileType")
    @JvmField
    var tileType: String? = null,

    @SerializedName("notificationTitle")
    @JvmField
    var notificationTitle: String? = null,

    @SerializedName("ongoing")
    @JvmField
    var ongoing: Boolean = false,

    @SerializedName("showBuy")
    @JvmField
    var showBuy: Boolean = false,

    @SerializedName("phoneNumber")
    @JvmField
    var phoneNumber: String? = null,

    @SerializedName("topicUrl")
    @JvmField
    var topicUrl: String? = null,

    @SerializedName("dismissAfter")
    @JvmField
    var dismissAfter: Long = 0L,

    @SerializedName("courseId")
    @JvmField
    var courseId: String? = null,

    @SerializedName("roomId")
    @JvmField
    var roomId: String? = null,

    @SerializedName("isFolderWise")
    @JvmField
    var isFolderWise: String? = null,

    @SerializedName("notificationType")
    @JvmField
    var notificationType: String? = null,

    @SerializedName("time")
    @JvmField
    var time: String? = null
)
