/*
 * Holds one InstantDoubtsAnswerModel under data; it is null by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class InstantDoubtsAnswerResponse(
    @SerializedName("data")
    var data: InstantDoubtsAnswerModel? = null
)
