/*
 * One stock tracker entry from JSON, made of an id and its title.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class StockTrackerDataModel(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("title")
    var title: String = ""
)
