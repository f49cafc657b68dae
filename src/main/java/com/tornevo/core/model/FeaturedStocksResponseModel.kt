/*
 * A data list of FeaturedStocksModel, empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class FeaturedStocksResponseModel(
    @SerializedName("data")
    var data: List<FeaturedStocksModel> = ArrayList()
)
