/*
 * Envelope for slider tiles, where data defaults to an empty list when missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class SliderResponse(
    @SerializedName("data")
    var data: List<SliderModel> = ArrayList()
)
