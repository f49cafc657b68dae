/*
 * Wraps the "data" object, which is null when that key is missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CurrenciesResponseModel(
    @SerializedName("data")
    var data: CurrenciesData? = null
)
