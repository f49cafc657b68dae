/*
 * A data list of MyCourseStudyModel, empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class MyCourseStudyResponse(
    @SerializedName("data")
    var data: List<MyCourseStudyModel> = ArrayList()
)
