/*
 * Holds a purchased dynamic notes PDF's link, save flag and title, and each defaults to "".
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class PurchasedPDFDynamicNotesModel(
    @SerializedName("pdfLink")
    var pdfLink: String = "",

    @SerializedName("saveFlag")
    var saveFlag: String = "",

    @SerializedName("title")
    var title: String = ""
)
