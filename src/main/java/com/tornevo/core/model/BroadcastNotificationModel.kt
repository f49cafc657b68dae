/*
 * A notification payload whose fields are public JVM fields through @JvmField, so Java code reads
 * them directly without getters. Absent keys leave id at 0 and the strings null.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class BroadcastNotificationModel(
    @SerializedName("id")
    @JvmField
    var id: Int = 0,

    @SerializedName("title")
    @JvmField
    var title: String? = null,

    @SerializedName("message")
    @JvmField
    var message: String? = null,

    @SerializedName("url")
    @JvmField
    var url: String? = null,

    @SerializedName("image")
    @JvmField
    var image: String? = null,

    @SerializedName("timestamp")
    @JvmField
    var timestamp: String? = null
)
