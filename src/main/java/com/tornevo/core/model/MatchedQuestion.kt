/*
 * A matched question's id with its ocrText, subject and chapter, all strings.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class MatchedQuestion(
    @SerializedName("chapter")
    var chapter: String = "",

    @SerializedName("ocrText")
    var ocrText: String = "",

    @SerializedName("questionId")
    var questionId: String = "",

    @SerializedName("subject")
    var subject: String = ""
)
