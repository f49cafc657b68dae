/*
 * One question and its answer, as plain strings.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class FAQDataModel(
    @SerializedName("answer")
    var answer: String = "",

    @SerializedName("question")
    var question: String = ""
)
