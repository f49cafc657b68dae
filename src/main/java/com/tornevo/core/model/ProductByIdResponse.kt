/*
 * Wraps a single ProductDataItem under "data", which is null when the key is absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class ProductByIdResponse(
    @SerializedName("data")
    var data: ProductDataItem? = null
)
