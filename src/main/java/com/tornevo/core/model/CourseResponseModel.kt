/*
 * Wraps courses under "data"; a missing key leaves an empty list.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CourseResponseModel(
    @SerializedName("data")
    var data: List<CourseModel> = ArrayList()
)
