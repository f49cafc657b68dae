/*
 * Wraps test series entries under "data"; an absent key gives an empty list.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CourseTestSeriesResponseModel(
    @SerializedName("data")
    var data: List<CourseTestSeriesDataModel> = ArrayList()
)
