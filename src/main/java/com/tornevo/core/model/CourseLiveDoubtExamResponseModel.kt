/*
 * Wraps exam entries under "data"; an absent key leaves the list empty.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CourseLiveDoubtExamResponseModel(
    @SerializedName("data")
    var data: List<DoubtExamDataModel> = ArrayList()
)
