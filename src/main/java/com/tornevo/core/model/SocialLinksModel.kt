/*
 * One social link from JSON, with its type as plain text and an integer position.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class SocialLinksModel(
    @SerializedName("position")
    var position: Int = 0,

    @SerializedName("type")
    var type: String = "",

    @SerializedName("url")
    var url: String = ""
)
