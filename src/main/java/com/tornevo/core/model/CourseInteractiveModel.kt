/*
 * Holds a userId string, which is empty when the key is absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CourseInteractiveModel(
    @SerializedName("userId")
    var userId: String = ""
)
