package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class S3GenerationModel(
    @SerializedName("actualUrl")
    var actualUrl: String = "",

    @SerializedName("presignedUrl")
    var presignedUrl: String = ""
)
