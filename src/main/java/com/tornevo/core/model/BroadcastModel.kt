/*
 * Holds the "topics" string list, which is null, not empty, when the key is missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class BroadcastModel(
    @SerializedName("topics")
    var topics: List<String>? = null
)
