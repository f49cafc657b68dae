/*
 * Wraps the "data" array of QuizTitleModel items, which is empty when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class QuizTitlesResponseModel(
    @SerializedName("data")
    var data: List<QuizTitleModel> = ArrayList()
)
