/*
 * One news item: publish date, title and link, kept as raw strings with no date parsing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TrendingNew(
    @SerializedName("pubDate")
    var pubDate: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("link")
    var link: String = ""
)
