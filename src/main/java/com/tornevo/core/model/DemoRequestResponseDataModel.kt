/*
 * One entry of a data list, holding only a course id string.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class DemoRequestResponseDataModel(
    @SerializedName("courseId")
    var courseId: String = ""
)
