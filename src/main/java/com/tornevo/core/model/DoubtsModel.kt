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
    var totalComments: Int = 0,

    // The asker and the question, as the doubt rows (DoubtListDataModel) read them; userId is the
    // field that DoubtsViewModel's "my doubts" query orders by.
    @SerializedName("userId")
    var userId: String = "",

    @SerializedName("userName")
    var userName: String = "",

    @SerializedName("doubt")
    var doubt: String = "",

    @SerializedName("image")
    var image: String = "",

    @SerializedName("datetime")
    var datetime: String = ""
)
