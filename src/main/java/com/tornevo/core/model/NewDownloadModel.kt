/*
 * Holds one downloadable item as a Gson-mapped, Java-serializable record: its links, key,
 * encryption and save flags, and the course it belongs to. Gson fills it by JSON key name, while
 * Kotlin or Java callers can build it through the nullable secondary constructor.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a non-null String defaulting to "", so a JSON object missing a key yields ""
 * rather than null. Equals and copy cover all fifteen properties because each sits in the primary
 * constructor.
 */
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
    var ytFlag: String = "",

    @SerializedName("saveFlag")
    var saveFlag: String = "",

    @SerializedName("courseName")
    var courseName: String = "",

    @SerializedName("downloadUrlLowerVersion")
    var downloadUrlLowerVersion: String = "",

    @SerializedName("downloadUrlHigherVersion")
    var downloadUrlHigherVersion: String = ""
) : Serializable {
    /**
     * Each null argument becomes "". Expiration and savedPath are not parameters, so they stay ""
     * until set. The argument order (id, name, imageLink, downloadLink, key, ...) differs from the
     * property order, so positional calls must follow this list.
     */
    constructor(id: String?, name: String?, imageLink: String?, downloadLink: String?, key: String?, type: String?, encryption: String?, saveFlag: String?, courseName: String?, courseId: String?, ytFlag: String?, downloadUrlLowerVersion: String?, downloadUrlHigherVersion: String?) : this() {
        this.id = id ?: ""
        this.name = name ?: ""
        this.imageLink = imageLink ?: ""
        this.downloadLink = downloadLink ?: ""
        this.key = key ?: ""
        this.type = type ?: ""
        this.encryption = encryption ?: ""
        this.saveFlag = saveFlag ?: ""
        this.courseName = courseName ?: ""
        this.courseId = courseId ?: ""
        this.ytFlag = ytFlag ?: ""
        this.downloadUrlLowerVersion = downloadUrlLowerVersion ?: ""
        this.downloadUrlHigherVersion = downloadUrlHigherVersion ?: ""
    }
}
