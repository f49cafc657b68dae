/*
 * One audio entry from JSON; every value is text, and each is empty when its key is missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class AudioModel(
    @SerializedName("dateAndTime")
    var dateAndTime: String = "",

    @SerializedName("decryptedDownloadLink")
    var decryptedDownloadLink: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("title")
    var title: String = ""
)
