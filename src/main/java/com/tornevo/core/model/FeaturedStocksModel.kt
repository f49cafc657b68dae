/*
 * Holds a single name string, empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class FeaturedStocksModel(
    @SerializedName("name")
    var name: String = ""
)
