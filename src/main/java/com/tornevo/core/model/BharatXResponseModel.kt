/*
 * Wraps the "data" object; it is null when the response has no such key.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class BharatXResponseModel(
    @SerializedName("data")
    var data: BharatXDataModel? = null
)
