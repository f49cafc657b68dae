/*
 * Wraps one SearchSharesData under "data", which is null when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class SearchSharesResponseModel(
    @SerializedName("data")
    var data: SearchSharesData? = null
)
