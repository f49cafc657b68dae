/*
 * One slider tile from JSON: its item id, title, URL, tile type and type flag, plus an optional
 * nested specialClass live video that stays null when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class SliderModel(
    @SerializedName("itemid")
    var itemid: String = "",

    @SerializedName("specialClass")
    var specialClass: LiveVideoModel? = null,

    @SerializedName("tileType")
    var tileType: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("typeflag")
    var typeflag: String = "",

    @SerializedName("url")
    var url: String = ""
)
