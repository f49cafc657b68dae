/*
 * Envelope whose data list of subjects defaults to empty when missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestSeriesSubjectResponseModel(
    @SerializedName("data")
    var data: List<TestSeriesSubjectDataModel> = ArrayList()
)
