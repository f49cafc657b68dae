/*
 * One course's name and five feature strings under course_feature_1 to course_feature_5. These are
 * separate properties, not a list, so adding a sixth feature means adding a new property and key.
 * The class is Serializable, so it can be put in a Bundle.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelAllCourseData(
    @SerializedName("course_feature_1")
    var course_feature_1: String = "",

    @SerializedName("course_feature_2")
    var course_feature_2: String = "",

    @SerializedName("course_feature_3")
    var course_feature_3: String = "",

    @SerializedName("course_feature_4")
    var course_feature_4: String = "",

    @SerializedName("course_feature_5")
    var course_feature_5: String = "",

    @SerializedName("course_name")
    var course_name: String = ""
) : Serializable
