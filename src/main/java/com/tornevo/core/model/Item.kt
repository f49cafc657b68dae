/*
 * An id and an optional ItemSnippet, which is null by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("snippet")
    var snippet: ItemSnippet? = null
)
