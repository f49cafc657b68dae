/*
 * Wraps the "data" object; it is null when the key is missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CommoditiesResponseModel(
    @SerializedName("data")
    var data: CommoditiesData? = null
)
