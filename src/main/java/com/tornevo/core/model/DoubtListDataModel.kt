/*
 * One doubt as listed: the question text, optional audio and image, the exam it belongs to by
 * examId, its own id, a datetime string and the asker's id and name.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class DoubtListDataModel(
    @SerializedName("audio")
    var audio: String = "",

    @SerializedName("datetime")
    var datetime: String = "",

    @SerializedName("doubt")
    var doubt: String = "",

    @SerializedName("examId")
    var examId: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("image")
    var image: String = "",

    @SerializedName("userId")
    var userId: String = "",

    @SerializedName("userName")
    var userName: String = ""
)
