/*
 * Envelope whose data list of subcategories defaults to empty when missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class SubCategoryResponseModel(
    @SerializedName("data")
    var data: List<SubCategoryDataModel> = ArrayList()
)
