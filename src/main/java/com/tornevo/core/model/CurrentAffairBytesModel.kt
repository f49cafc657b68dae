/*
 * One item with dateTime, imageUrl and link, each an empty string when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CurrentAffairBytesModel(
    @SerializedName("dateTime")
    var dateTime: String = "",

    @SerializedName("imageUrl")
    var imageUrl: String = "",

    @SerializedName("link")
    var link: String = ""
)
