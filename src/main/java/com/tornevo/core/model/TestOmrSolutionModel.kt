/*
 * A question number, kept as text, together with the solution text for that question.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestOmrSolutionModel(
    @SerializedName("question_no")
    var question_no: String = "",

    @SerializedName("solution")
    var solution: String = ""
)
