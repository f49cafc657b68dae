/*
 * Envelope whose data list of server-side section summaries defaults to empty when missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestSectionResponseModel(
    @SerializedName("data")
    var data: List<TestSectionServerModel> = ArrayList()
)
