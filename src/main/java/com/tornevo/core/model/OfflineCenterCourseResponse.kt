/*
 * Wraps the "data" array of OfflineCenterCourseModel items, which is empty when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class OfflineCenterCourseResponse(
    @SerializedName("data")
    var data: List<OfflineCenterCourseModel> = ArrayList()
)
