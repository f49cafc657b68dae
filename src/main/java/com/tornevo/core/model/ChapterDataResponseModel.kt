package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class ChapterDataResponseModel(
    @SerializedName("data")
    var data: List<ChapterData>? = null
)

// A chapter's start as a timestamp: "h:mm:ss" when the video runs an hour or more (toTime is where
// the last chapter ends, in seconds), otherwise "mm:ss".
fun ChapterData.convertSecondToTimeStamp(seconds: Long, toTime: String): String {
    val hours = seconds / 3600
    val minutes = seconds % 3600 / 60
    val secs = seconds % 60
    val total = toTime.trim().toLongOrNull() ?: seconds
    return if (total >= 3600 || hours > 0) {
        String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
    } else {
        String.format(Locale.US, "%02d:%02d", minutes, secs)
    }
}
