package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class SpecialCourseModel(
    @SerializedName("courseID")
    var courseID: String = "",

    @SerializedName("courseLogo")
    var courseLogo: String = "",

    @SerializedName("courseName")
    var courseName: String = ""
)
