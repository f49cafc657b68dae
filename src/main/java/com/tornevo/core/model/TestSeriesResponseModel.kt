/*
 * Envelope whose data list of test series defaults to empty when missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestSeriesResponseModel(
    @SerializedName("data")
    var data: List<TestSeriesModel> = ArrayList()
)
