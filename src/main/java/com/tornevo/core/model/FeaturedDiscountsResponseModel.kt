/*
 * A data list of FeaturedDiscountDataModel, empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class FeaturedDiscountsResponseModel(
    @SerializedName("data")
    var data: List<FeaturedDiscountDataModel> = ArrayList()
)
