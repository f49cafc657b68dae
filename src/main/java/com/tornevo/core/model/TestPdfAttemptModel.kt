package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestPdfAttemptModel(
    @SerializedName("title")
    var title: String = "",

    @SerializedName("completed")
    var completed: Boolean = false
)
