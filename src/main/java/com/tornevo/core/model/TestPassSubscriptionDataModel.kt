package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestPassSubscriptionDataModel(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("course_name")
    var course_name: String = "",

    @SerializedName("small_course_logo")
    var small_course_logo: String = "",

    @SerializedName("price")
    var price: String = ""
)
