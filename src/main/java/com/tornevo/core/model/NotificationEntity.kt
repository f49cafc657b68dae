package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class NotificationEntity(
    @SerializedName("id")
    @JvmField
    var id: Int = 0,

    @SerializedName("title")
    @JvmField
    var title: String? = null,

    @SerializedName("message")
    @JvmField
    var message: String? = null,

    @SerializedName("link")
    @JvmField
    var link: String? = null
)
