/*
 * One top-loser row: LTP is a nullable Double, while change and PChange stay strings.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TopLooser(
    @SerializedName("change")
    var change: String = "",

    @SerializedName("LTP")
    var LTP: Double? = null,

    @SerializedName("PChange")
    var PChange: String = "",

    @SerializedName("title")
    var title: String = ""
)
