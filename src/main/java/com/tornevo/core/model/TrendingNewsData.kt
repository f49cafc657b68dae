/*
 * The list under trending_news, empty when the key is missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TrendingNewsData(
    @SerializedName("trending_news")
    var trending_news: List<TrendingNew> = ArrayList()
)
