/*
 * A data list of GoogleDriveCourseModel, empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class GoogleDriveCourseListResponse(
    @SerializedName("data")
    var data: List<GoogleDriveCourseModel> = ArrayList()
)
