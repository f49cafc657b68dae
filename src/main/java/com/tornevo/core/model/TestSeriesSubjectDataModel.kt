/*
 * One subject within a test series: its id, name and logo URL, read under the keys subjectid,
 * subjectName and subjectLogo.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestSeriesSubjectDataModel(
    @SerializedName("subjectLogo")
    var subjectLogo: String = "",

    @SerializedName("subjectName")
    var subjectName: String = "",

    @SerializedName("subjectid")
    var subjectid: String = ""
)
