/*
 * Envelope whose data list of shorts defaults to empty, not null, when missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class ShortsResponseModel(
    @SerializedName("data")
    var data: List<ShortsDataModel> = ArrayList()
)
