/*
 * One currency quote with name, lastPrice, change and percentChange, kept as text and empty when
 * missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CurrencyModel(
    @SerializedName("change")
    var change: String = "",

    @SerializedName("lastPrice")
    var lastPrice: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("percentChange")
    var percentChange: String = ""
)
