/*
 * One blog entry: an id, a title, a thumbnail and a contentUrl, each an empty string by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class NewBlogsDataModel(
    @SerializedName("contentUrl")
    var contentUrl: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("thumbnail")
    var thumbnail: String = "",

    @SerializedName("title")
    var title: String = ""
)
