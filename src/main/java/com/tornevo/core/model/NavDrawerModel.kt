/*
 * A drawer entry's title and type, both plain strings.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class NavDrawerModel(
    @SerializedName("title")
    var title: String = "",

    @SerializedName("type")
    var type: String = ""
)
