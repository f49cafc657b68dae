/*
 * Wraps category items under "data"; an absent key gives an empty list.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CourseCategoriesModel(
    @SerializedName("data")
    var data: List<CourseCategoryItem> = ArrayList()
)
