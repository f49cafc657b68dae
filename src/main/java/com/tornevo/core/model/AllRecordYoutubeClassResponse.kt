/*
 * Response wrapper holding the YouTube class rows, empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class AllRecordYoutubeClassResponse(
    @SerializedName("data")
    var data: List<AllRecordYoutubeClassModel> = ArrayList()
)
