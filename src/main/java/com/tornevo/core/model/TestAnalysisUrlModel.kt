/*
 * Reply whose data is a single string, empty when the key is missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestAnalysisUrlModel(
    @SerializedName("data")
    var data: String = ""
)
