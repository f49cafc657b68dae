/*
 * One course category item with id, examCategory, logo and gifDisplay, all text and empty when
 * absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CourseCategoryItem(
    @SerializedName("examCategory")
    var examCategory: String = "",

    @SerializedName("gifDisplay")
    var gifDisplay: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("logo")
    var logo: String = ""
)
