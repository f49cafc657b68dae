/*
 * One free class: title, thumbnail, file and pdf links, a live_status string and a date_and_time
 * string. Every field is a non-null string that defaults to empty.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class FreeClassModel(
    @SerializedName("date_and_time")
    var date_and_time: String = "",

    @SerializedName("file_link")
    var file_link: String = "",

    @SerializedName("live_status")
    var live_status: String = "",

    @SerializedName("pdf_link")
    var pdf_link: String = "",

    @SerializedName("thumbnail")
    var thumbnail: String = "",

    @SerializedName("title")
    var title: String = ""
)
