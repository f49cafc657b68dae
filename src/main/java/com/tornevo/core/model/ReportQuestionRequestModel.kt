/*
 * Carries a question report: the user, the question, the test, the question type, the issue text
 * and clientApiUrl.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * All six fields are Strings defaulting to "", so unset ones are sent as empty strings.
 */
data class ReportQuestionRequestModel(
    @SerializedName("userId")
    var userId: String = "",

    @SerializedName("questionId")
    var questionId: String = "",

    @SerializedName("testId")
    var testId: String = "",

    @SerializedName("questionType")
    var questionType: String = "",

    @SerializedName("issue")
    var issue: String = "",

    @SerializedName("clientApiUrl")
    var clientApiUrl: String = ""
)
