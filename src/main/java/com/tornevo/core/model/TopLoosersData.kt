/*
 * The list under top_loosers, empty when the key is missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TopLoosersData(
    @SerializedName("top_loosers")
    var top_loosers: List<TopLooser> = ArrayList()
)
