/*
 * Wraps the gainers data under data, null when the response lacks it.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TopGainersResponseModel(
    @SerializedName("data")
    var data: TopGainersData? = null
)
