/*
 * Pairs a quality label with its URL, both defaulting to "".
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class QualityResponseDataItem(
    @SerializedName("quality")
    var quality: String = "",

    @SerializedName("url")
    var url: String = ""
)
