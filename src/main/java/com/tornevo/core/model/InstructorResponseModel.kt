/*
 * A data list of InstructorDataItem, empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class InstructorResponseModel(
    @SerializedName("data")
    var data: List<InstructorDataItem> = ArrayList()
)
