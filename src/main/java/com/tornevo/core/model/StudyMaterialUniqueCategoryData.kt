/*
 * Holds one category name read from the JSON key category.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class StudyMaterialUniqueCategoryData(
    @SerializedName("category")
    var category: String = ""
)
