/*
 * One subject: logo, name and id, each read from the exact keys shown.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class YoutubeClassStudyModel(
    @SerializedName("subject_logo")
    var subject_logo: String = "",

    @SerializedName("subject_name")
    var subject_name: String = "",

    @SerializedName("subjectid")
    var subjectid: String = ""
)
