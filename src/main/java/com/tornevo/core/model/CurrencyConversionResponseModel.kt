/*
 * Maps each JSON property name under "data" to a Double; the map is null if "data" is absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CurrencyConversionResponseModel(
    @SerializedName("data")
    var data: Map<String, Double>? = null
)
