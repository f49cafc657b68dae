/*
 * One tile entry with its text colour, title and type, each empty when missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class Tile(
    @SerializedName("textColor")
    var textColor: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("type")
    var type: String = ""
)
