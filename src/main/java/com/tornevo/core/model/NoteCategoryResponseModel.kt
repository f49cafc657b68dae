/*
 * Wraps the "categoryList" array of NoteCategoryModel entries, which is empty when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class NoteCategoryResponseModel(
    @SerializedName("categoryList")
    var categoryList: List<NoteCategoryModel> = ArrayList()
)
