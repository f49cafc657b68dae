/*
 * Wraps one TestSeriesModel under its own key, which is null when that key is absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestSeriesByIdResponseModel(
    @SerializedName("testSeriesModel")
    var testSeriesModel: TestSeriesModel? = null
)
