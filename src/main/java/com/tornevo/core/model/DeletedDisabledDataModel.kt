/*
 * Two lists of course identifiers as strings, one folder-wise and one normal, each empty by
 * default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class DeletedDisabledDataModel(
    @SerializedName("folder_wise_courses")
    var folder_wise_courses: List<String> = ArrayList(),

    @SerializedName("normal_courses")
    var normal_courses: List<String> = ArrayList()
)
