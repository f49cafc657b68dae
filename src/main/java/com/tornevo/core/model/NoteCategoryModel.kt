/*
 * Holds one note category name, read from the "category" key.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class NoteCategoryModel(
    @SerializedName("category")
    var category: String = ""
)
