/*
 * One meeting record: date-time, thumbnail, title and meeting link, each a string that is empty
 * when missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class ZoomRecordModel(
    @SerializedName("datetime")
    var datetime: String = "",

    @SerializedName("thumbnail")
    var thumbnail: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("zoomlink")
    var zoomlink: String = ""
)
