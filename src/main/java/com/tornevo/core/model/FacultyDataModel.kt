/*
 * A teacher's name, subject and image reference. It is Serializable, so it can be put in a Bundle.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FacultyDataModel(
    @SerializedName("image")
    var image: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("subject")
    var subject: String = ""
) : Serializable
