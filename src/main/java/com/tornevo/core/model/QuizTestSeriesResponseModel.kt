/*
 * Wraps the "data" array of QuizTestSeriesDataModel items, which is empty when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class QuizTestSeriesResponseModel(
    @SerializedName("data")
    var data: List<QuizTestSeriesDataModel> = ArrayList()
)
