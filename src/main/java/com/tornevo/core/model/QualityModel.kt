/*
 * Holds one quality label with its path and pathSecured variants, each defaulting to "".
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class QualityModel(
    @SerializedName("path")
    var path: String = "",

    @SerializedName("pathSecured")
    var pathSecured: String = "",

    @SerializedName("quality")
    var quality: String = ""
)
