/*
 * Request body that reports watch time for a course item: course, title, details, id and duration.
 * isPdf is also a string, not a boolean.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class VideoWatchTimeBodyModel(
    @SerializedName("courseId")
    var courseId: String = "",

    @SerializedName("videoTitle")
    var videoTitle: String = "",

    @SerializedName("videoDetails")
    var videoDetails: String = "",

    @SerializedName("videoId")
    var videoId: String = "",

    @SerializedName("videoDuration")
    var videoDuration: String = "",

    @SerializedName("isPdf")
    var isPdf: String = ""
)
