/*
 * Wraps the losers data under data, null when the response lacks it.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TopLoosersResponseModel(
    @SerializedName("data")
    var data: TopLoosersData? = null
)
