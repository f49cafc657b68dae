/*
 * Response wrapper holding the list of record rows, empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class AllRecordResponse(
    @SerializedName("data")
    var data: List<AllRecordModel> = ArrayList()
)
