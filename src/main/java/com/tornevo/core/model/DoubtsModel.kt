package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class DoubtsModel(
    @SerializedName("allComments")
    var allComments: MutableList<DoubtCommentModel> = ArrayList(),

    @SerializedName("examName")
    var examName: String = "",

    @SerializedName("doubtId")
    var doubtId: String = "",

    @SerializedName("totalComments")
    var totalComments: Int = 0
)
