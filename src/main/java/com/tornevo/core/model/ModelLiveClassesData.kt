/*
 * An exam and title pair. It is Serializable, so it can be put in a Bundle.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelLiveClassesData(
    @SerializedName("exam")
    var exam: String = "",

    @SerializedName("title")
    var title: String = ""
) : Serializable
