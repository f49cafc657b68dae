/*
 * An id, a title and an Int icon that defaults to zero.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class IndexesModel(
    @SerializedName("icon")
    var icon: Int = 0,

    @SerializedName("id")
    var id: String = "",

    @SerializedName("title")
    var title: String = ""
)
