/*
 * Holds a purchased test series' exam, id, first feature line, logo and title. Every one is a
 * String defaulting to "".
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class PurchasedTestSeriesModel(
    @SerializedName("exam")
    var exam: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("feature1")
    var feature1: String = "",

    @SerializedName("logo")
    var logo: String = "",

    @SerializedName("title")
    var title: String = ""
)
