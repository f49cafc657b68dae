/*
 * Envelope whose data list of study passes defaults to empty when missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class StudyPassResponse(
    @SerializedName("data")
    var data: List<StudyPassDataModel> = ArrayList()
)
