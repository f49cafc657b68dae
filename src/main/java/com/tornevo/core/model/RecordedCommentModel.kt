package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class RecordedCommentModel(
    @SerializedName("postedAt")
    var postedAt: Long = 0L
)
