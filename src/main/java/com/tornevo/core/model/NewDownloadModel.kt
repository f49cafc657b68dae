package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewDownloadModel(
    @SerializedName("courseId")
    var courseId: String = "",

    @SerializedName("downloadLink")
    var downloadLink: String = "",

    @SerializedName("encryption")
    var encryption: String = "",

    @SerializedName("expiration")
    var expiration: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("imageLink")
    var imageLink: String = "",

    @SerializedName("key")
    var key: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("savedPath")
    var savedPath: String = "",

    @SerializedName("type")
    var type: String = "",

    @SerializedName("ytFlag")
    var ytFlag: String = ""
) : Serializable
