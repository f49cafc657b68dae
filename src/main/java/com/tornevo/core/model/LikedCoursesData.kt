package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class LikedCoursesData(
    @SerializedName("itemId")
    var itemId: String = ""
)
