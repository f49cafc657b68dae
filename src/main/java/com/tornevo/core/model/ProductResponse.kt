/*
 * Wraps the "data" array of ProductDataItem entries, which is empty when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class ProductResponse(
    @SerializedName("data")
    var data: List<ProductDataItem> = ArrayList()
)
