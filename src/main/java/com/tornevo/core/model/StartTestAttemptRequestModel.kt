/*
 * Request body naming the test and user that start an attempt, with time and testPaper sent as
 * strings under matching JSON keys.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class StartTestAttemptRequestModel(
    @SerializedName("testId")
    var testId: String = "",

    @SerializedName("userId")
    var userId: String = "",

    @SerializedName("time")
    var time: String = "",

    @SerializedName("testPaper")
    var testPaper: String = ""
)
