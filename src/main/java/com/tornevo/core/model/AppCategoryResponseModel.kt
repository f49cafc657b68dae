/*
 * Wraps categories under "data"; an absent key leaves an empty list.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class AppCategoryResponseModel(
    @SerializedName("data")
    var data: List<AppCategoryDataModel> = ArrayList()
)
