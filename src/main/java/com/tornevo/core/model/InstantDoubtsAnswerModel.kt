/*
 * The answer to an instant doubt: ocrText, subject, chapter, a videoUrlPrefix and answerVideo
 * pair, and a viewId. It is Serializable, so it can be put in a Bundle.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InstantDoubtsAnswerModel(
    @SerializedName("ocrText")
    var ocrText: String = "",

    @SerializedName("chapter")
    var chapter: String = "",

    @SerializedName("subject")
    var subject: String = "",

    @SerializedName("videoUrlPrefix")
    var videoUrlPrefix: String = "",

    @SerializedName("answerVideo")
    var answerVideo: String = "",

    @SerializedName("viewId")
    var viewId: String = ""
) : Serializable
