/*
 * One navigation entry that ties a question id and its text to a section id, with an integer state
 * that defaults to zero.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestNavModel(
    @SerializedName("sectionId")
    var sectionId: String = "",

    @SerializedName("questionId")
    var questionId: String = "",

    @SerializedName("question")
    var question: String = "",

    @SerializedName("state")
    var state: Int = 0
)
