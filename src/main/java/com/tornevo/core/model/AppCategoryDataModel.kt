/*
 * Holds one app category parsed from JSON; each missing key leaves its field as an empty string.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class AppCategoryDataModel(
    @SerializedName("description")
    var description: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("image")
    var image: String = "",

    @SerializedName("name")
    var name: String = ""
)
