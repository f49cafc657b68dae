/*
 * Serves as both request and response for S3 URL generation. The caller sets fileName,
 * clientApiUrl and type, and as the data of S3GenerationResponce it carries actualUrl and
 * presignedUrl from the JSON.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class S3GenerationModel(
    @SerializedName("actualUrl")
    var actualUrl: String = "",

    @SerializedName("presignedUrl")
    var presignedUrl: String = "",

    @SerializedName("fileName")
    var fileName: String = "",

    @SerializedName("clientApiUrl")
    var clientApiUrl: String = "",

    @SerializedName("type")
    var type: String = ""
) {
    /**
     * Null arguments become "", and actualUrl and presignedUrl are left at "".
     */
    constructor(fileName: String?, clientApiUrl: String?, type: String?) : this() {
        this.fileName = fileName ?: ""
        this.clientApiUrl = clientApiUrl ?: ""
        this.type = type ?: ""
    }
}
