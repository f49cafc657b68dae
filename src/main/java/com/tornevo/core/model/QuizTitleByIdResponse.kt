/*
 * Wraps one QuizTitleModel under "data", which is null when the key is absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class QuizTitleByIdResponse(
    @SerializedName("data")
    var data: QuizTitleModel? = null
)
