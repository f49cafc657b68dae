/*
 * Request body that pairs a user and a test with two answer-PDF strings, each sent under its own
 * key.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestSubjectivePostRequestModel(
    @SerializedName("userId")
    var userId: String = "",

    @SerializedName("testId")
    var testId: String = "",

    @SerializedName("answerPdf")
    var answerPdf: String = "",

    @SerializedName("answerPdf2")
    var answerPdf2: String = ""
)
