/*
 * Attempt update body: test id, file URL and remaining time as strings, with marks as a Double
 * that defaults to 0.0.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class UpdateTestAttemptRequestModel(
    @SerializedName("testId")
    var testId: String = "",

    @SerializedName("fileUrl")
    var fileUrl: String = "",

    @SerializedName("timeRemaining")
    var timeRemaining: String = "",

    @SerializedName("marks")
    var marks: Double = 0.0
)
