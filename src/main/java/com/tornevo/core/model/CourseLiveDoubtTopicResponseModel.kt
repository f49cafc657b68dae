/*
 * Wraps topic entries under "data"; an absent key leaves the list empty.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CourseLiveDoubtTopicResponseModel(
    @SerializedName("data")
    var data: List<DoubtTopicDataModel> = ArrayList()
)
