/*
 * Test series categories under data, each with an exam id, a name and a total count. The item type
 * is nested inside the response class.
 */
package com.tornevo.core.model.testSeriesModels

import com.google.gson.annotations.SerializedName

data class TestSeriesCategoriesResponse(
    @SerializedName("data")
    var data: List<TestSeriesCategoriesResponse.TestSeriesCategoriesData> = ArrayList()
) {

    /**
     * totalTestSeries is a string, so it needs parsing before any arithmetic.
     */
    data class TestSeriesCategoriesData(
        @SerializedName("examId")
        var examId: String = "",

        @SerializedName("examName")
        var examName: String = "",

        @SerializedName("totalTestSeries")
        var totalTestSeries: String = ""
    )
}
