/*
 * One grid tile: a name, an image, an Int item id, and an Int background colour and padding, both
 * of which default to zero.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class GridModel(
    @SerializedName("backgroundColor")
    var backgroundColor: Int = 0,

    @SerializedName("image")
    var image: String = "",

    @SerializedName("itemID")
    var itemID: Int = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("padding")
    var padding: Int = 0
)
