/*
 * A link target with an id, title and image, plus an AppLinkType that stays null unless it is set.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class DynamicLinkModel(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("type")
    var type: AppLinkType? = null,

    @SerializedName("image")
    var image: String = ""
)
