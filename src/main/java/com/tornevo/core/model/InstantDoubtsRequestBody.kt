/*
 * Request body carrying only an imageUrl string.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class InstantDoubtsRequestBody(
    @SerializedName("imageUrl")
    var imageUrl: String = ""
)
