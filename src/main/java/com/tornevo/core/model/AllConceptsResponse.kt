/*
 * Response wrapper whose data is a single string, not a list.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class AllConceptsResponse(
    @SerializedName("data")
    var data: String = ""
)
