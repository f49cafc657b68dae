/*
 * Envelope whose data list of teacher courses defaults to empty when missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TeacherPaidCourseResponseModel(
    @SerializedName("data")
    var data: List<TeacherPaidCourseModel> = ArrayList()
)
