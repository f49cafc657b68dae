/*
 * One poll option's text and a list of Long values under correctAnswer.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class LivePollOptionModel(
    @SerializedName("correctAnswer")
    var correctAnswer: List<Long> = ArrayList(),

    @SerializedName("option")
    var option: String = ""
)
