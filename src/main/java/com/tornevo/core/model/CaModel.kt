/*
 * One entry with id, title and pdfLink, each empty when its key is absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CaModel(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("pdfLink")
    var pdfLink: String = "",

    @SerializedName("title")
    var title: String = ""
)
