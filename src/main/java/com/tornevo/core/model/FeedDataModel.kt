/*
 * One feed post: title, description, image url and an addedOn string, each empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class FeedDataModel(
    @SerializedName("addedOn")
    var addedOn: String = "",

    @SerializedName("description")
    var description: String = "",

    @SerializedName("imageUrl")
    var imageUrl: String = "",

    @SerializedName("title")
    var title: String = ""
)
