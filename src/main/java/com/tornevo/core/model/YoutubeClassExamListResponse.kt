/*
 * Exam entries under data; an absent key gives an empty list.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class YoutubeClassExamListResponse(
    @SerializedName("data")
    var data: List<YoutubeClassExamListModel> = ArrayList()
)
