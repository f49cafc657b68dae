/*
 * Pairs a question id (qid) with the chosen option string.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class QuizQuestionResponseModel(
    @SerializedName("option")
    var option: String = "",

    @SerializedName("qid")
    var qid: String = ""
)
