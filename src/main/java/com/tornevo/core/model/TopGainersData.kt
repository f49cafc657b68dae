/*
 * The list under top_gainers, empty when the key is missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TopGainersData(
    @SerializedName("top_gainers")
    var top_gainers: List<TopGainerX> = ArrayList()
)
