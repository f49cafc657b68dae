/*
 * Wraps the "currency" list; an absent key leaves an empty list.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CurrenciesData(
    @SerializedName("currency")
    var currency: List<CurrencyModel> = ArrayList()
)
