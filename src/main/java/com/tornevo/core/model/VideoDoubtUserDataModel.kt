/*
 * One video doubt a user raised: exam, subject and topic, a photo, the reason, its status text and
 * the video URL, all strings. It is Serializable so it can be passed between screens.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoDoubtUserDataModel(
    @SerializedName("exam")
    var exam: String = "",

    @SerializedName("photo")
    var photo: String = "",

    @SerializedName("reason")
    var reason: String = "",

    @SerializedName("statusText")
    var statusText: String = "",

    @SerializedName("subject")
    var subject: String = "",

    @SerializedName("topic")
    var topic: String = "",

    @SerializedName("videoUrl")
    var videoUrl: String = ""
) : Serializable
