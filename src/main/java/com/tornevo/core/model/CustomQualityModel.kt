/*
 * Pairs a quality label with a url under two JSON spellings: quality/url and
 * quality_name/quality_url.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CustomQualityModel(
    @SerializedName("quality")
    var quality: String = "",

    @SerializedName("url")
    var url: String = "",

    @SerializedName("quality_name")
    var quality_name: String = "",

    @SerializedName("quality_url")
    var quality_url: String = ""
)
