/*
 * Holds the thumbnail found under the JSON key default, null when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class Thumbnails(
    @SerializedName("default")
    var default: Thumbnail? = null
)
