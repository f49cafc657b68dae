/*
 * One entry with an id, an Int type code and a url.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class EligibilityListModel(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("type")
    var type: Int = 0,

    @SerializedName("url")
    var url: String = ""
)
