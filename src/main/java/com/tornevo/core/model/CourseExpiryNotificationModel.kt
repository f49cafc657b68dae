/*
 * Wraps a courseModel object, which is null when the payload lacks that key.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CourseExpiryNotificationModel(
    @SerializedName("courseModel")
    var courseModel: CourseModel? = null
)
