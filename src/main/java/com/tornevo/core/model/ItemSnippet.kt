/*
 * A title, a customUrl and optional Thumbnails, which stay null until set.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class ItemSnippet(
    @SerializedName("customUrl")
    var customUrl: String = "",

    @SerializedName("thumbnails")
    var thumbnails: Thumbnails? = null,

    @SerializedName("title")
    var title: String = ""
)
