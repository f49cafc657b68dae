/*
 * Wraps the trending news data under data, null when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TrendingNewsResponseModel(
    @SerializedName("data")
    var data: TrendingNewsData? = null
)
