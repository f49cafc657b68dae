/*
 * Holds one category name, which is empty when the "category" key is missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CategorizedBookDataModel(
    @SerializedName("category")
    var category: String = ""
)
