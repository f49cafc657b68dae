/*
 * Bundles what a PDF view needs: source URLs, key, title, save flag, and switches for screenshots,
 * toolbar, rotation and going back. It is Serializable, so it can travel through Java
 * serialization.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Boolean switches default to false and strings to "" when absent. getNotification is a function
 * with no backing field, so it adds no JSON key.
 */
data class PdfDataModel(
    @SerializedName("enableScreenshot")
    var enableScreenshot: Boolean = false,

    @SerializedName("goBack")
    var goBack: Boolean = false,

    @SerializedName("hideToolbar")
    var hideToolbar: Boolean = false,

    @SerializedName("key")
    var key: String = "",

    @SerializedName("pdfUrl")
    var pdfUrl: String = "",

    @SerializedName("rotate")
    var rotate: Boolean = false,

    @SerializedName("saveFlag")
    var saveFlag: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("url")
    var url: String = "",

    @SerializedName("isNotification")
    var isNotification: Boolean = false
) : Serializable {
    // Callers read this flag both as isNotification() and as getNotification().
    fun getNotification(): Boolean = isNotification
}
