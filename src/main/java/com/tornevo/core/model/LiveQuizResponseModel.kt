/*
 * The current state of a live quiz: the active question, which is nullable, plus the quiz id, an
 * Int status and a total_question count.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class LiveQuizResponseModel(
    @SerializedName("livequestion")
    var livequestion: LiveQuizQuestionModel? = null,

    @SerializedName("quiz_id")
    var quiz_id: String = "",

    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("total_question")
    var total_question: Int = 0
)
