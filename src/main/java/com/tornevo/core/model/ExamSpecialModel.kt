/*
 * An id, a title and a link for one entry, each an empty string by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class ExamSpecialModel(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("link")
    var link: String = "",

    @SerializedName("title")
    var title: String = ""
)
