/*
 * An exam's id and name, both plain strings.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class DoubtExamDataModel(
    @SerializedName("examName")
    var examName: String = "",

    @SerializedName("id")
    var id: String = ""
)
