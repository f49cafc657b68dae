/*
 * A section label with the CourseModel items listed under it.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class MyCourseModel(
    @SerializedName("itemArrayList")
    var itemArrayList: ArrayList<CourseModel> = ArrayList(),

    @SerializedName("sectionLabel")
    var sectionLabel: String = ""
)
