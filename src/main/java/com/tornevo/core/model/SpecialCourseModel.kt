/*
 * Holds a course id, logo and name. Serializable lets Java serialization write and read the whole
 * object.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SpecialCourseModel(
    @SerializedName("courseID")
    var courseID: String = "",

    @SerializedName("courseLogo")
    var courseLogo: String = "",

    @SerializedName("courseName")
    var courseName: String = ""
) : Serializable
