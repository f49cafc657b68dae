/*
 * One exam in a class list: category, logo, name, id and total video count. The count is read as a
 * string, not a number.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class YoutubeClassExamListModel(
    @SerializedName("exam_category")
    var exam_category: String = "",

    @SerializedName("exam_logo")
    var exam_logo: String = "",

    @SerializedName("exam_name")
    var exam_name: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("totalvideos")
    var totalvideos: String = ""
)
