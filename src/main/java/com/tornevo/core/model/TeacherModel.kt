/*
 * Holds a teacher's name, which defaults to an empty string when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TeacherModel(
    @SerializedName("name")
    var name: String = ""
)
