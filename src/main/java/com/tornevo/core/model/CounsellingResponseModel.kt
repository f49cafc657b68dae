/*
 * Wraps entries under "data"; an absent key leaves an empty list.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CounsellingResponseModel(
    @SerializedName("data")
    var data: List<CounsellingDataModel> = ArrayList()
)
