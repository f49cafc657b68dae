/*
 * Envelope whose data list of category names defaults to empty when missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class StudyMaterialUniqueCategoryResponse(
    @SerializedName("data")
    var data: List<StudyMaterialUniqueCategoryData> = ArrayList()
)
