/*
 * A data list of StudyModel, empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class MaterialResponse(
    @SerializedName("data")
    var data: List<StudyModel> = ArrayList()
)
