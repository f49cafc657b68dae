/*
 * An instructor's id, name and picture reference. It is Serializable, so it can be placed in a
 * Bundle.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InstructorDataItem(
    @SerializedName("name")
    var name: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("picture")
    var picture: String = ""
) : Serializable
