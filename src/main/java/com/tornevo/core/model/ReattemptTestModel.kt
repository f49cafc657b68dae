package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class ReattemptTestModel(
    @SerializedName("clientApiUrl")
    var clientApiUrl: String = ""
)
