/*
 * One titled chapter with from_time and to_time bounds, kept as the text received.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class ChapterData(
    @SerializedName("from_time")
    var from_time: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("to_time")
    var to_time: String = ""
)
