/*
 * Wraps a rank value, sent as a plain String under "data".
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class RankResponse(
    @SerializedName("data")
    var data: String = ""
)
