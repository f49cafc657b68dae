/*
 * Holds one subcategory name read from the JSON key subCategory.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class SubCategoryDataModel(
    @SerializedName("subCategory")
    var subCategory: String = ""
)
