/*
 * Wraps the "commodities" list; a missing key leaves it empty.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CommoditiesData(
    @SerializedName("commodities")
    var commodities: List<CommoditiesModel> = ArrayList()
)
