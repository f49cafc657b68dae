/*
 * One commodity quote with name, last_price and change, all text and empty when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CommoditiesModel(
    @SerializedName("change")
    var change: String = "",

    @SerializedName("last_price")
    var last_price: String = "",

    @SerializedName("name")
    var name: String = ""
)
