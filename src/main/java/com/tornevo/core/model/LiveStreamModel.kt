/*
 * A stream path paired with its quality label.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class LiveStreamModel(
    @SerializedName("path")
    var path: String = "",

    @SerializedName("quality")
    var quality: String = ""
)
