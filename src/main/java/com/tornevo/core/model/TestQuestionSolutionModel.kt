/*
 * Pairs a question id with its solution question text, both empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestQuestionSolutionModel(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("question")
    var question: String = ""
)
