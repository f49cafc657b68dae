/*
 * An attempt's answer URL and whether the attempt is completed, which is false by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestAttemptModel(
    @SerializedName("answerUrl")
    var answerUrl: String = "",

    @SerializedName("isCompleted")
    var isCompleted: Boolean = false
)
