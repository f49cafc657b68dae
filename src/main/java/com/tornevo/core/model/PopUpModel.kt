/*
 * Holds a pop-up's id, title, type flag and URL, and each one defaults to "".
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class PopUpModel(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("typeFlag")
    var typeFlag: String = "",

    @SerializedName("url")
    var url: String = ""
)
