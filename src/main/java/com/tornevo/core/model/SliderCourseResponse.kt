/*
 * Envelope whose data list of courses is null, not empty, when the key is missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class SliderCourseResponse(
    @SerializedName("data")
    var data: List<CourseModel>? = null
)
