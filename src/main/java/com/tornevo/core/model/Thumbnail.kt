/*
 * A single image URL read from the url key, empty when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class Thumbnail(
    @SerializedName("url")
    var url: String = ""
)
